/*
 * Intra-VM affinity setting: keep a VM's VMDKs together, keep them apart, or use the cluster
 * default.
 */
package com.vmware.vsphere.client.dscluster;

public enum IntraVmAffinity {
   KeepVmdksTogether,
   DoNotKeepVmdksTogether,
   ClusterDefault
}
