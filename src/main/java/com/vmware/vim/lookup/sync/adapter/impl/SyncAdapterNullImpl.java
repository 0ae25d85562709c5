/*
 * No-op SyncAdapter for setups that need no change tracking, meant to be given to
 * SyncAdapterFactory. Each callback writes one fixed info log line and ignores the service id, and
 * initialize throws nothing.
 */
package com.vmware.vim.lookup.sync.adapter.impl;

import com.vmware.vim.lookup.sync.adapter.SyncAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Provides a empty implementation for Sync Adapter interface */
public class SyncAdapterNullImpl implements SyncAdapter {

   public void initialize() {
      logger.info("NullImpl - initializing.");
   }

   public void updateMetaData(String serviceId) {
      logger.info("NullImpl - updating metadata.");
   }

   public void addMetaData(String serviceId) {
      logger.info("NullImpl - adding metadata.");
   }

   public void deleteMetaData(String serviceId) {
      logger.info("NullImpl - deleting metadata.");
   }

   private final static Logger logger = LoggerFactory.getLogger(SyncAdapterNullImpl.class);
}
