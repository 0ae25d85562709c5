/*
 * Declares a fault type that adds nothing to VcIntegrityFault but version and name annotations, a
 * serial version and a toString prefixed with its own name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorUnsatisfiedDependenciesFault")
public class EsxupdateErrorUnsatisfiedDependenciesFault extends
                                                       VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorUnsatisfiedDependenciesFault() {}

   @Override
   public String toString()
   {
      // The empty starting capacity just makes the builder grow as each piece is added; the output
      // is the class name, a blank line, "inherited from " and then the parent's string.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorUnsatisfiedDependenciesFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
