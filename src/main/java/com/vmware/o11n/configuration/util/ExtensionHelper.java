package com.vmware.o11n.configuration.util;

import ch.dunes.util.VSOPathConstants;
import ch.dunes.util.network.IPHelper;

import com.vmware.o11n.configuration.postinstaller.PropertiesSynchronizer;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Collections;

/**
 * Base of the helpers that keep the orchestrator's extension registered with a management server:
 * the address this node is reached at.
 */
public abstract class ExtensionHelper {
   /** The setting naming the host name or address this node is reached at. */
   public static final String HOST_KEY = "com.vmware.o11n.host";
   /** The setting naming the HTTPS port this node is reached at. */
   public static final String PORT_KEY = "com.vmware.o11n.https.port";

   /** Updates the orchestrator's entries of the extension where this node is registered. */
   public abstract void updateVcoServer();

   /**
    * The host name or address this node is reached at: the setting {@value #HOST_KEY} of the
    * host's settings file, else the name of this machine.
    */
   protected String getConfiguredIp() {
      String host = settings().getProperty(HOST_KEY);
      if (host != null && !host.trim().isEmpty()) {
         return host.trim();
      }
      try {
         return InetAddress.getLocalHost().getCanonicalHostName();
      } catch (UnknownHostException e) {
         return InetAddress.getLoopbackAddress().getHostAddress();
      }
   }

   /** The base URIs of this node's server, for the given host name or address. */
   protected Collection<String> getVcoUri(String host) {
      String port = settings().getProperty(PORT_KEY);
      return Collections.singletonList("https://" + IPHelper.escapeHost(host)
            + (port == null || port.trim().isEmpty() ? "" : ":" + port.trim()));
   }

   private static java.util.Properties settings() {
      return new PropertiesSynchronizer(new File(VSOPathConstants.getConfigFile())).getProperties();
   }
}
