/*
 * Declares an OVF fault type with no fields of its own, whose text form puts its class name ahead
 * of the parent fault's description.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A generic OVF system fault.
 */
@versionClass(version5.class)
@wsdlName("OvfSystemFault")
public class OvfSystemFault extends OvfFault {

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfSystemFault instance.
   */
  public OvfSystemFault() {
  }

   @Override
   public String toString() {
     // Capacity zero because there are no own fields to print; the builder grows as needed.
     StringBuilder sb = new StringBuilder(0);
     // Output is the class name, ":\n", a blank line, "inherited from ", then the parent's text.
     sb.append(OvfSystemFault.class.getName())
       .append(":\n")
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
