/*
 * Data object carrying the one profile name that is to be validated.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class HostProfileNameValidationSpec
   extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String profileName;
}
