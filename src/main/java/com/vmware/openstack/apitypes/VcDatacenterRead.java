package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * A management-server datacenter as the REST API reports it: name, reference, clusters.
 */
public class VcDatacenterRead {
   private String name;
   private String moref;
   private List<VcClusterRead> clusters;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getMoref() {
      return moref;
   }

   public void setMoref(String moref) {
      this.moref = moref;
   }

   public List<VcClusterRead> getClusters() {
      return clusters;
   }

   public void setClusters(List<VcClusterRead> clusters) {
      this.clusters = clusters;
   }
}
