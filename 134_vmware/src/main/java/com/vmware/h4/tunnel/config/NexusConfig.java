/*
 * Builds the tunnel's routing table and starts the tunnel server on it. The routing table is
 * persisted under a configurable database folder, and the forward and reverse access rules from
 * properties are applied to it before it is returned. The TunnelNexus bean takes that table as a
 * parameter, so Spring builds the table first, and the nexus is started within its own bean
 * method.
 */
package com.vmware.h4.tunnel.config;

import com.vmware.tnexus.TunnelNexus;
import com.vmware.tnexus.model.RoutingTable;
import com.vmware.tnexus.persistence.PersistentRoutingTable;
import com.vmware.tnexus.persistence.Persister;

import java.io.IOException;
import java.security.KeyStore;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class NexusConfig {

   @Bean
   public RoutingTable routingTable(
         @Value("${forward.access:}") String forwardAccessRules,
         @Value("${reverse.access:}") String reverseAccessRules,
         @Value("${tnexus.db.folder:/opt/vmware/h4/tunnel/db}") String dbFolder) throws IOException {
      // Stores the table through a Persister rooted at dbFolder, which defaults to
      // /opt/vmware/h4/tunnel/db.
      RoutingTable table = new PersistentRoutingTable(new Persister(dbFolder), true);
      table.setForwardAccess(forwardAccessRules);
      table.setReverseAccess(reverseAccessRules);
      return table;
   }

   @Bean
   public TunnelNexus tunnelNexus(@Value("${tnexus.listen.port:8048}") int listenPort,
                                  @Value("${tnexus.listen.extra.port:0}") int extraPort,
                                  @Value("${tnexus.thread.count:2}") int threadCount,
                                  @Value("${tnexus.reverse.transport.count:6}") int reverseTransportCount,
                                  @Value("${keystore.keypassword}") String keyPassword,
                                  KeyStore tunnelKeystore,
                                  RoutingTable routingTable) throws Exception {
      TunnelNexus nexus = new TunnelNexus(listenPort, extraPort, threadCount, reverseTransportCount, routingTable, tunnelKeystore, keyPassword);
      // run() is called during bean creation, so the nexus is started as the context builds. An
      // exception here fails the startup, and the bean is never returned.
      nexus.run();
      return nexus;
   }
}
