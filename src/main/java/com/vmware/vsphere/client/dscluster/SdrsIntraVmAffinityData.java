package com.vmware.vsphere.client.dscluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * This class contains information about SDRS per-vm intra vm affinity
 * configuration.
 */
@data
public class SdrsIntraVmAffinityData extends DataObjectImpl {
   /**
    * Kept fixed, since a change would stop earlier serialized instances from deserializing. The
    * fields have no defaults, so intraVmAffinity may be null.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Reference to the Virtual Machine that is configured with this SDRS
    * per-vm intra vm affinity configuration.
    */
   public ManagedObjectReference vmSor;

   /**
    * VM name. It is set for proposed override, as it may not exist in vc.
    */
   public String vmName;

   /**
    * The {@link IntraVmAffinity} value set for that VM.
    */
   public IntraVmAffinity intraVmAffinity;
}
