package com.vmware.ph.common.net;

import javax.net.ssl.TrustManager;

/**
 * The HTTP connection settings of the phone-home clients: pool limits, the timeout (milliseconds,
 * used for connecting and reading) and the trust managers for TLS (null: the JDK's default).
 */
public final class HttpConnectionConfig {

   private final int maxConnectionsPerRoute;
   private final int maxConnectionsTotal;
   private final int connectionTimeout;
   private final TrustManager[] trustManagers;

   public HttpConnectionConfig(int maxConnectionsPerRoute, int maxConnectionsTotal,
         int connectionTimeout, TrustManager[] trustManagers) {
      this.maxConnectionsPerRoute = maxConnectionsPerRoute;
      this.maxConnectionsTotal = maxConnectionsTotal;
      this.connectionTimeout = connectionTimeout;
      this.trustManagers = trustManagers;
   }

   public int getMaxConnectionsPerRoute() {
      return maxConnectionsPerRoute;
   }

   public int getMaxConnectionsTotal() {
      return maxConnectionsTotal;
   }

   public int getConnectionTimeout() {
      return connectionTimeout;
   }

   public TrustManager[] getTrustManagers() {
      return trustManagers;
   }
}
