package com.vmware.vsphere.client.vcextension.common;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A managed object's reference with its name.
 */
public class NamedMoRef {
   public ManagedObjectReference moRef;
   public String name;

   public NamedMoRef(ManagedObjectReference moRef, String name) {
      this.moRef = moRef;
      this.name = name;
   }
}
