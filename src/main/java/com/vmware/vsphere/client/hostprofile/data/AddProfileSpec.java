package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vise.core.model.data;

/**
 * AddProfileSpec
 *
 * This class describes the specs need to represent a profile creation in the
 * UI.
 */
@data
public class AddProfileSpec
   extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The profile type is carried both as a TypeName and as a plain string.
    */
   public TypeName profileTypeName;

   public String profileType;
}
