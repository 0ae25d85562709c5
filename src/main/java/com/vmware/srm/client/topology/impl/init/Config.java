package com.vmware.srm.client.topology.impl.init;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Settings of the replication client: addresses the topology is built from, limits and the
 * deployment it runs in.
 */
public final class Config {
   /** Path of the lookup service's SOAP endpoint. */
   public static final String LSPP_PATH = "/lookupservice/sdk";

   private static final Config INSTANCE = new Config();

   private Config() {
   }

   public static Config get() {
      return INSTANCE;
   }

   /** How many replications one request may configure at once (0: no limit). */
   public int getMaxConfigReplications() {
      return 20;
   }

   /** The client runs in a cloud deployment of the management server. */
   public boolean isVMwareCloudDeploy() {
      return false;
   }

   /** The key the replication server's extension is registered under. */
   public String getHmsExtensionKey() {
      return "com.vmware.vcHms";
   }

   /** Replication within one site (a server paired with itself) is offered. */
   public boolean getRoboEnabled() {
      return false;
   }

   /** The lookup service of a host and port: https://host:port/lookupservice/sdk. */
   public static URI createLsppUrl(String host, int port) throws URISyntaxException {
      return new URI("https", null, host, port, LSPP_PATH, null, null);
   }
}
