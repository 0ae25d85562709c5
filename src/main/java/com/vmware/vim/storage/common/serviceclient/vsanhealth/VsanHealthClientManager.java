/*
 * Declares the vSAN health operations a client manager adds to ClientManager. These are
 * cluster-level queries for file service, object and network health, plus per-host pushes of SPBM
 * policy and datastore info and a hash lookup by datastore UUID.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.serviceclient.ClientManager;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterFileServiceHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkHealthResult;
import com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo;
import com.vmware.vim.vsan.binding.vim.host.HostSpbmHashInfo;
import com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;

public abstract interface VsanHealthClientManager
  extends ClientManager
{
  /**
   * Cluster queries take the cluster's managed object reference, and every method here reports
   * failure as a VsanHealthException.
   */
  public abstract VsanClusterFileServiceHealthSummary queryFileServiceHealthSummary(ManagedObjectReference clusterRef)
    throws VsanHealthException;
  
  public abstract VsanObjectOverallHealth queryObjectOverallHealth(ManagedObjectReference clusterRef, String[] objectUuids)
    throws VsanHealthException;
  
  public abstract VsanClusterNetworkHealthResult queryVsanNetworkHealth(ManagedObjectReference clusterRef)
          throws VsanHealthException;

  /**
   * Push methods address a host by its UUID string and return nothing, so a failure shows only as
   * a thrown VsanHealthException.
   */
  public abstract void pushPolicyInfo(String hostUuid, HostSpbmPolicyInfo[] policyInfos)
          throws VsanHealthException;

  public abstract void pushDatastoreInfo(String hostUuid,HostSpbmDatastoreInfo[] datastoreInfos)
          throws VsanHealthException;

  public abstract HostSpbmHashInfo getComputedHashInfo(String datastoreUuid)
          throws VsanHealthException;


	/**
	 * initialize and close redeclare ClientManager's methods with VsanHealthException as the
	 * thrown type.
	 */
	@Override
  public abstract void initialize()
    throws VsanHealthException;

  @Override
  public abstract void close()
    throws VsanHealthException;
}
