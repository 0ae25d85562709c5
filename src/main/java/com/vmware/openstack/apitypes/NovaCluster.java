package com.vmware.openstack.apitypes;

import java.util.Map;
import java.util.Objects;

/**
 * The management-server cluster a compute node serves, from the node's attributes: the server
 * ({@code vcenter_ip}; none: the management server), the cluster's managed-object id
 * ({@code cluster_moid}) and name ({@code cluster_name}). Two are equal when all three are.
 */
public class NovaCluster {
   private String vcenterIp;
   private String clusterMoid;
   private String clusterName;

   public NovaCluster() {
   }

   public NovaCluster(Map<String, String> nodeAttributes) {
      this.vcenterIp = nodeAttributes.get("vcenter_ip");
      this.clusterMoid = nodeAttributes.get("cluster_moid");
      this.clusterName = nodeAttributes.get("cluster_name");
   }

   public String getVcenterIp() {
      return vcenterIp;
   }

   public void setVcenterIp(String vcenterIp) {
      this.vcenterIp = vcenterIp;
   }

   public String getClusterMoid() {
      return clusterMoid;
   }

   public void setClusterMoid(String clusterMoid) {
      this.clusterMoid = clusterMoid;
   }

   public String getClusterName() {
      return clusterName;
   }

   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof NovaCluster)) {
         return false;
      }
      NovaCluster other = (NovaCluster) o;
      return Objects.equals(vcenterIp, other.vcenterIp) && Objects.equals(clusterMoid, other.clusterMoid)
            && Objects.equals(clusterName, other.clusterName);
   }

   @Override
   public int hashCode() {
      return Objects.hash(vcenterIp, clusterMoid, clusterName);
   }

   @Override
   public String toString() {
      return clusterName + "(" + clusterMoid + ")" + (vcenterIp == null ? "" : "@" + vcenterIp);
   }
}
