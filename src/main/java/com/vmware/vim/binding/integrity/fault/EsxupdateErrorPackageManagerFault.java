/*
 * Declares a fault type that adds no fields to VcIntegrityFault and only overrides toString to put
 * its own class name ahead of the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorPackageManagerFault")
public class EsxupdateErrorPackageManagerFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorPackageManagerFault() {}

   @Override
   public String toString()
   {
      // The capacity of 0 only sets the starting buffer size, which grows as needed; the result is
      // the name line, a blank line, then "inherited from " and super.toString().
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorPackageManagerFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
