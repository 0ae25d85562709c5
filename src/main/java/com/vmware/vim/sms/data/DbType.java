/*
 * Database kinds that select map config, driver and cache scripts.
 */
package com.vmware.vim.sms.data;

public enum DbType {
   ORACLE,
   SQL_SERVER,
   DB2,
   H2,
   POSTGRESQL,
   }
