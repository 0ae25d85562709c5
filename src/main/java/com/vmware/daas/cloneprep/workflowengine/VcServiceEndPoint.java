package com.vmware.daas.cloneprep.workflowengine;

/**
 * A management server's cluster as the place actions run against: actions on the same cluster of
 * the same server share one end point.
 */
public class VcServiceEndPoint extends ServiceEndPoint {
   private final String clusterMoid;
   private final int clusterSize;

   public VcServiceEndPoint(String serviceUrl, String clusterMoid, int clusterSize) {
      super(ServiceEndPointType.VirtualCenter, serviceUrl + "#" + clusterMoid);
      this.clusterMoid = clusterMoid;
      this.clusterSize = clusterSize;
   }

   public String getClusterMoid() {
      return clusterMoid;
   }

   /** The number of hosts in the cluster. */
   public int getClusterSize() {
      return clusterSize;
   }
}
