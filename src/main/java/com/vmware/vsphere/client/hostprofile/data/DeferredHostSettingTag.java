package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vise.core.model.data;

/**
 * This class is used to hold on deferred customizations.
 */
@data
public class DeferredHostSettingTag
      extends DataObjectImpl {

   /**
    * Non-default serialization id; changing it breaks compatibility with previously serialized
    * instances.
    */
   private static final long serialVersionUID = -8932535160293500279L;

   /**
    * Array of deferred settings
    */
   public DeferredPolicyOptionParameter[] deferredSettings;
}
