/*
 * Shared property paths, serialization null markers, a preset resource config spec and a privilege
 * name used across the resource pool tree code.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.SharesInfo;

public class Constants {

   public static final String RESOURCE_POOL_PROP = "resourcePool";
   public static final String VM_PROP = "vm";
   public static final String CONFIG_PROP = "config";
   public static final String NAME_PROP = "name";
   public static final String DRS_ENABLED_PROP =
         "configurationEx[@type='ClusterConfigInfoEx'].drsConfig.enabled";

   public static final ResourceConfigSpec EMPTY_RESOURCE_CONFIG_SPEC;

   static {

      // One allocation object is built once and assigned to both the CPU and memory fields, so
      // both fields of EMPTY_RESOURCE_CONFIG_SPEC refer to the same instance.
      ResourceAllocationInfo emptyResourceAllocationInfo = new ResourceAllocationInfo(
            Long.valueOf(0), Boolean.valueOf(true), Long.valueOf(-1), new SharesInfo(4000,
                  SharesInfo.Level.custom), null);
      EMPTY_RESOURCE_CONFIG_SPEC = new ResourceConfigSpec();
      EMPTY_RESOURCE_CONFIG_SPEC.cpuAllocation = emptyResourceAllocationInfo;
      EMPTY_RESOURCE_CONFIG_SPEC.memoryAllocation = emptyResourceAllocationInfo;

   }

   /**
    * Marker bytes written before optional values by MorSerDes and ResourceConfigSpecSerDes;
    * readers treat any byte other than NON_NULL_BYTE as null.
    */
   public static final byte NULL_BYTE = (byte) 0;
   public static final byte NON_NULL_BYTE = (byte) 1;
   
   public static final String RESOURCE_ASSIGN_VM_TO_POOL_PRIVILEGE = 
      "Resource.AssignVMToPool";

}
