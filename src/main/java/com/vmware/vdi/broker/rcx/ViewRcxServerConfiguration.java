/*
 * Supplies the RCX server's settings from the broker's configuration: host and port are read from
 * ServerConfiguration on each call, the SSL context comes from RcxSslContextFactory, and the
 * worker thread limit comes from CommonConfiguration. One lazily created instance is shared.
 */
package com.vmware.vdi.broker.rcx;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.rcx.security.RcxSslContextFactory;
import com.vmware.vdi.rcx.api.RcxServerConfiguration;

import javax.net.ssl.SSLContext;

/**
 * An implementation of the RcxServerConfiguration interface backed by the broker's configuration
 */
public class ViewRcxServerConfiguration implements RcxServerConfiguration {
   private static ViewRcxServerConfiguration instance;

   /**
    * Synchronized so concurrent first calls still create a single instance.
    */
   public static synchronized ViewRcxServerConfiguration getInstance() {
      if (instance == null) {
         instance = new ViewRcxServerConfiguration();
      }
      return instance;
   }

   private ViewRcxServerConfiguration() {
   }

   @Override
   public String getHost() {
      ServerConfiguration config = ServerConfiguration.getServerConfiguration();
      return config.getRcxServerHost();
   }

   @Override
   public int getPort() {
      ServerConfiguration config = ServerConfiguration.getServerConfiguration();
      return config.getRcxServerPort();
   }

   @Override
   public SSLContext getSSLContext() {
      return RcxSslContextFactory.getInstance().getServerSslContext();
   }

   @Override
   public int getMaxThreads() {
      CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
      // "rcx-max-threads" defaults to 100 and is floored at 20, so a setting of 5 yields 20 while
      // 150 yields 150.
      int maxThreads = commonConfig.getIntNvp("rcx-max-threads", 100);
      // limit to a sensible lower bound
      return Math.max(maxThreads, 20);
   }
}
