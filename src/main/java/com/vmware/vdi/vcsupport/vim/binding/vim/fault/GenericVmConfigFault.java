package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Generic virtual machine configuration error, the reason is described
 * by the text.
 * @see "vim.fault"
 */
@versionClass(version2.class)
@wsdlName("GenericVmConfigFault")
@propertyOrder("reason")
public class GenericVmConfigFault extends VmConfigFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version2.class)
   private String reason;

   public GenericVmConfigFault() {
   }
   
   /**
    * Sets only reason. The superclass is built with its no-argument constructor, so inherited
    * fields stay at their defaults.
    */
   public GenericVmConfigFault(String reason) {
      this.reason = reason;
   }

   /**
    * The reason for configuration error.
    */
   @versionClass(version2.class)
   public String getReason() {
      return reason;
   }

   /**
    * The reason for configuration error.
    */
   @versionClass(version2.class)
   public void setReason(String reason) {
      this.reason = reason;
    }

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      // With one field the capacity is 40. A null reason prints as null.
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.GenericVmConfigFault").append(":\n");
      sb.append(  "reason").append(" = ").append(this.reason);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
