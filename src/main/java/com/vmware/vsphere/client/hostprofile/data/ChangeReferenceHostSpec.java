package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * ChangeReferenceHostSpec
 *
 * This class describes the specs for change the reference host of a
 * profile.
 */
@data
public class ChangeReferenceHostSpec
   extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The host that becomes the profile's new reference host.
    */
   public ManagedObjectReference host;
}
