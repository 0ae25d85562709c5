/*
 * Returns the single injected RemoteHost for every datastore, ignoring the datastore argument.
 * Error reports are ignored, so a host passed to hostHadError keeps being returned. The result is
 * null until setRemoteHost is called.
 */
package com.vmware.vslm.globalcache;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.io.IOException;

import org.slf4j.Logger;

/**
 * A simple implementation
 */
public class RemoteHostLocatorImpl implements RemoteHostLocator {
   private static final Logger logger = SPSLoggerFactory.getLogger(RemoteHostLocatorImpl.class);
   private RemoteHost remoteHost;

   public RemoteHostLocatorImpl()
   {
      logger.debug("RemoteHostLocatorImpl initialized");
   }

   @Override
   public RemoteHost getRemoteHostForDatastore(FCDDatastore datastoreInfo) throws IOException {
      return getRemoteHost();
   }

   @Override
   public void hostHadError(RemoteHost hostToRetrieveFrom)
   {
   }

   public RemoteHost getRemoteHost() {
      return remoteHost;
   }

   public void setRemoteHost(RemoteHost remoteHost) {
      this.remoteHost = remoteHost;
   }
}
