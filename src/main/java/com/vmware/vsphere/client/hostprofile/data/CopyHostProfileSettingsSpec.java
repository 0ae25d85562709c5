/*
 * Carries the source profile wrapper and the references of the target host profiles that its
 * settings are copied to.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

@data
public class CopyHostProfileSettingsSpec
      extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Source profile
    */
   public ProfileWrapper profileWrapper;

   /**
    * List of target profiles
    */
   public ManagedObjectReference[] targetHostProfilesRefs;
}
