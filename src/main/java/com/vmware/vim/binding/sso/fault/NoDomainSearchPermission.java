/*
 * Extends RuntimeServiceFault under version1_5 with a WSDL type name and adds no fields. Its
 * toString only puts the class name in front of the parent's text.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1_5.class)
@wsdlName("SsoFaultNoDomainSearchPermission")
public class NoDomainSearchPermission extends RuntimeServiceFault {
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.sso.fault.NoDomainSearchPermission");
      objString.append(":\n");
      // This label directly follows the colon and newline, so a blank line sits between the class
      // name and the label.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
