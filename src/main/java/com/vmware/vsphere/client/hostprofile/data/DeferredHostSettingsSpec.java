package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * The data object used to transfer information about deferred customizations.
 */
@data
public class DeferredHostSettingsSpec
      extends DataObjectImpl {

   /**
    * Only one of formattedCustomizations and currentHostCustomizations is meant to be set.
    * currentHostCustomizations is flattened into key/value pairs, so its length is even; for
    * example, {"k1","v1","k2","v2"} holds two customizations.
    */
   private static final long serialVersionUID = 1758553704282159857L;

   /**
    * Array of host references to force validation on
    */
   public ManagedObjectReference[] forceValidationOnHosts;

   /**
    * Array of host references that should NOT be validated
    */
   public ManagedObjectReference[] skipValidationOnHosts;

   /**
    * Is wizard used to create 'Anwser' the values in host customizations (UI side).
    */
   public boolean isNewlyAssociatedProfile;

   /**
    * Host wizard profile that is used to apply (UiSide).
    */
   public ProfileWrapper hostApplyProfileWrapper;

   /**
    * Is deferred settings execute request or import request.
    */
   public boolean executeProfile;

   /**
    * String representation of the host customizations that should be applied during
    * execute request. (formattedCustomizations and currentHostCustomizations are mutually exclusive)
    */
   public String formattedCustomizations;

   /**
    * List of customizations that should be applied during execute request. Each element
    * of the list should be in the following order: key/value - both Strings. (formattedCustomizations
    * and currentHostCustomizations are mutually exclusive)
    */
   public Object[] currentHostCustomizations;
}
