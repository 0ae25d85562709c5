package com.vmware.openstack.apitypes;

import java.util.HashMap;
import java.util.Map;

/** A compute cluster of a provisioning spec: the cluster and the datastores (a regex) its node uses. */
public class ComputeCluster extends NovaCluster {
   private String datastoreRegex;

   public String getDatastoreRegex() {
      return datastoreRegex;
   }

   public void setDatastoreRegex(String datastoreRegex) {
      this.datastoreRegex = datastoreRegex;
   }

   /** The compute node's attributes, under the names NovaCluster reads them. */
   public Map<String, String> toNodeAttributes() {
      Map<String, String> attributes = new HashMap<String, String>();
      attributes.put("cluster_name", getClusterName());
      attributes.put("cluster_moid", getClusterMoid());
      attributes.put("datastore_regex", datastoreRegex);
      if (getVcenterIp() != null) {
         attributes.put("vcenter_ip", getVcenterIp());
      }
      return attributes;
   }
}
