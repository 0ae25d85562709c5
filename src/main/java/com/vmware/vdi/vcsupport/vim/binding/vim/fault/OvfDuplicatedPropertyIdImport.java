package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A fault thrown during ovf import if the OVF descriptor specifies duplicated
 * fully qualified property identifiers.
 */
@versionClass(version7.class)
@wsdlName("OvfDuplicatedPropertyIdImport")
public class OvfDuplicatedPropertyIdImport extends OvfExport {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // No own properties. The output is the header, then the text from OvfExport's toString.
      StringBuilder r = new StringBuilder(0);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfDuplicatedPropertyIdImport");
      r.append(":\n");
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
