/*
 * Fault that holds one optional vms string, set by the constructor or the setter. toString prints
 * it after the class name and before the parent's text. vms is the only ordered property and is
 * tagged with version1.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("RemovableDevicesAttachedFailure")
@propertyOrder("vms")
public class RemovableDevicesAttachedFailure extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   @optional
   private String vms;

   public RemovableDevicesAttachedFailure() {
   }

   public RemovableDevicesAttachedFailure(String vms) {
      this.vms = vms;
   }

   @versionClass(version1.class)
   @optional
   public String getVms() {
      return this.vms;
   }

   @versionClass(version1.class)
   @optional
   public void setVms(String vms) {
      this.vms = vms;
   }

   public String toString() {
      // Nothing checks the content of vms, and a null value appends "null". For example, vms "a,b"
      // yields the class name, ":\n", "vms = a,b", then "\ninherited from " and the parent's
      // toString.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.RemovableDevicesAttachedFailure");
      objString.append(":\n");
      objString.append("vms = ");
      objString.append(this.vms);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
