package com.vmware.vsphere.client.common.vapp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The IP pools of the networks a vApp is attached to: one entry per network, in the order of
 * the vApp's networks (a network with no pool has a null name and id).
 */
@data
public class VAppIpPoolData extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference[] networks;
   public String[] ipPoolNames;
   public Integer[] ipPoolIds;
}
