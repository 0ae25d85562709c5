package com.vmware.vsphere.client.dscluster;

import com.vmware.vise.core.model.data;

/**
 * Specification for reconfiguring the VM overrides.
 */
@data
public class VmOverridesReconfigureSpec {

   /**
    * Possible types of operation to be done on the VM overrides.
    */
   public enum Operation {
      Add,
      Edit,
      Remove
   }

   /**
    * The single operation field below applies to every entry in this array.
    */
   public VmOverrideData[] vmOverrides;
   public Operation operation;
}
