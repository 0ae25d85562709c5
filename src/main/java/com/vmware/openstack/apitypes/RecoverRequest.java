package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * The body of a recovery request: the names of the cluster's nodes to recover.
 */
public class RecoverRequest {
   private List<String> nodes;

   public List<String> getNodes() {
      return nodes;
   }

   public void setNodes(List<String> nodes) {
      this.nodes = nodes;
   }
}
