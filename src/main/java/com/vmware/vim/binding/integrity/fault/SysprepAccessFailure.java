/*
 * Fault that names a vm as a string, set by the constructor or the setter, and shows it in
 * toString before the parent's text. Neither the field nor its accessors carry @optional.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SysprepAccessFailure")
@propertyOrder("vm")
public class SysprepAccessFailure extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String vm;

   public SysprepAccessFailure() {
   }

   public SysprepAccessFailure(String vm) {
      this.vm = vm;
   }

   @versionClass(version1.class)
   public String getVm() {
      return this.vm;
   }

   @versionClass(version1.class)
   public void setVm(String vm) {
      this.vm = vm;
   }

   public String toString() {
      // The no-argument constructor leaves vm null, which prints as "null". For example, vm
      // "build-7" gives "vm = build-7" between the header and the inherited text.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.SysprepAccessFailure");
      objString.append(":\n");
      objString.append("vm = ");
      objString.append(this.vm);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
