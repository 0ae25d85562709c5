package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("IpHostnameGeneratorError")
public class IpHostnameGeneratorError extends CustomizationFault {

   private static final long serialVersionUID = 1L;

   /**
    * Sample shape: class name, ":\n", an empty line, "inherited from ", then the
    * CustomizationFault text appended by super.toString().
    */
   public String toString()
   {
      StringBuilder buf = new StringBuilder(0);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IpHostnameGeneratorError");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
