/*
 * Data object holding a single host profile reference for a compliance check request.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

@data
public class HostProfileComplianceCheckSpec
   extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public ManagedObjectReference hostProfile;
}
