/*
 * Connection settings a database client is built from; getPassword decrypts and can fail.
 */
package com.vmware.vim.sms.data;

import com.vmware.vim.common.DecryptionException;

public interface DbConnectionInfo {

   public DbType getDbType();
   
   public String getUrl();
   
   public String getDriver();
   
   public String getUsername();
   
   public String getPassword() throws DecryptionException;
   
   public String getSqlMapConfig();
}
