package com.vmware.vsphere.client.vapp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vise.core.model.data;

/**
 * What a new vApp is: its name, the resource pool it is created in, its resource allocation and
 * the virtual machine folder it goes into (null: the datacenter's default).
 */
@data
public class VAppCreateSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public ManagedObjectReference resourcePool;
   public ResourceConfigSpec resourceConfigSpec;
   public ManagedObjectReference folder;
}
