package com.vmware.opsmgmt.vcops.model;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class VcopsInstallationMetadata extends DataObjectImpl {

   /**
    * Kept at 1 so serialized instances stay compatible while the fields are unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Flag to determine if vCenter is previously registered against vCOPS.
    */
   public boolean isVcopsRegistered;

   /**
    * Flag to determine if currently logged vCenter user has extension permissions.
    */
   public boolean hasExtensionPermissions;

   /**
    * Array of VcopsVappConnectionData.
    */
   public VcopsVappConnectionData[] vappConnectionData;

   /**
    * Connection data of the previously registered vCOPS instances.
    */
   public VcopsVappConnectionData[] registeredVcopsConnectionData;

   /**
    * Data about the linked vCenters.
    */
   public VCenterData[] linkedVcData;

   public String myVmwareURL;

   /**
    * Only myVmwareURL gets a value here; the three arrays stay null and both flags false until a
    * caller fills them.
    */
   public VcopsInstallationMetadata() {
      myVmwareURL = "";
   }
}
