/*
 * Pairs a name string with a ManagedObjectReference to a virtual machine as public fields of a
 * data object.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

@data
public class VmInfo extends DataObjectImpl {

   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;

   public String name;

   public ManagedObjectReference vm;
}
