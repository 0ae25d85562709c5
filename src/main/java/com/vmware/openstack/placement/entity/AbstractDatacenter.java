package com.vmware.openstack.placement.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The management-server resources that a cluster's nodes are placed on, as read once: the hosts
 * of the clusters given, each with its logical processors and datastores.
 */
public class AbstractDatacenter {
   private final List<AbstractHost> hosts = new ArrayList<AbstractHost>();

   public List<AbstractHost> getHosts() {
      return hosts;
   }

   /** A host: its name, the management-server cluster it is in, its logical processors and datastores. */
   public static class AbstractHost {
      private final String name;
      private final String clusterMoId;
      private final int numLogicalProcessors;
      private final List<String> datastores;

      public AbstractHost(String name, String clusterMoId, int numLogicalProcessors, List<String> datastores) {
         this.name = name;
         this.clusterMoId = clusterMoId;
         this.numLogicalProcessors = numLogicalProcessors;
         this.datastores = datastores;
      }

      public String getName() {
         return name;
      }

      public String getClusterMoId() {
         return clusterMoId;
      }

      public int getNumLogicalProcessors() {
         return numLogicalProcessors;
      }

      public List<String> getDatastores() {
         return datastores;
      }
   }
}
