/*
 * A fault that carries one string, vm, beside the state of VcIntegrityFault. The field is not
 * transient, so default serialization stores it and no custom hooks are needed.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Guest tool communication failure
 */
@versionClass(version1.class)
@wsdlName("GuestInfoFault")
@propertyOrder({ "vm"})
public class GuestInfoFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   // A plain string set by the one-argument constructor or by setVm; its value is not checked or
   // trimmed.
   @versionClass(version1.class)
   private String vm;

   public GuestInfoFault() {}

   public GuestInfoFault(
      String vm)
   {
      this.vm = vm;
   }

   @versionClass(version1.class)
   public String getVm()
   {
      return this.vm;
   }

   @versionClass(version1.class)
   public void setVm(String vm)
   {
      this.vm = vm;
   }

   @Override
   public String toString()
   {
      // Appends vm as it is, so a null vm prints as "vm = null" before the inherited text.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.GuestInfoFault");
      objString.append(":\n");
      objString.append("vm = ");
      objString.append(this.vm);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
