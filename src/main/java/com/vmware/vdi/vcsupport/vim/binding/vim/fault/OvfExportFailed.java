/*
 * Fault for a failed OVF package creation; it carries no data beyond OvfExport and only overrides
 * toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when creating OVF package fails.
 */
@versionClass(version6.class)
@wsdlName("OvfExportFailed")
public class OvfExportFailed extends OvfExport {

   /**
    * Fixed version id; changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(0);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfExportFailed");
      r.append(":\n");
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
