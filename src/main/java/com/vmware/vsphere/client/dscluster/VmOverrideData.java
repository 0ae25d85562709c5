package com.vmware.vsphere.client.dscluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Entry in VmOverridesReconfigureSpec.vmOverrides. vmName is kept beside vmSor because the VM of a
 * proposed override may not exist yet; isPrimary is primitive, so unset means false.
 */
@data
public class VmOverrideData extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Specifies the SDRS automation level, which can be overriden for this VM.
    */
   public enum SdrsAutomationLevel {
      Automated,
      Manual,
      Disabled,
      ClusterDefault
   }

   /**
    * Reference to the Virtual Machine that is configured with this SDRS
    * override.
    */
   public ManagedObjectReference vmSor;

   /**
    * VM name. It is set for proposed override, as it may not exist in vc.
    */
   public String vmName;

   /**
    * Defines if this is one of the vms which the user has selected to set
    * override for.
    */
   public boolean isPrimary;

   /**
    * SDRS automation level override for this vm.
    */
   public SdrsAutomationLevel sdrsAutomationLevel;

   /**
    * SDRS intra vm affinity override for this vm.
    */
   public IntraVmAffinity intraVmAffinity;
}
