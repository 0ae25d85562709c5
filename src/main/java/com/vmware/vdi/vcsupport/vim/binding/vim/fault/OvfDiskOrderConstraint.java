/*
 * Fault for a violated disk order constraint; it adds no fields of its own, passes the descriptor
 * line number and element name straight to OvfConstraint, and its toString puts its own name
 * before the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Indicates that a disk order constraint is violated.
 */
@versionClass(version6.class)
@wsdlName("OvfDiskOrderConstraint")
public class OvfDiskOrderConstraint extends OvfConstraint {

   private static final long serialVersionUID = 1L;

   public OvfDiskOrderConstraint() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfDiskOrderConstraint(int lineNumber, String elementName) {
      // All state lives in OvfConstraint; this class keeps no copy of either value.
      super(lineNumber, elementName);
   }

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(0);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfDiskOrderConstraint");
      r.append(":\n");
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
