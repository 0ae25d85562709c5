/*
 * Declares a fault type with no fields of its own; all its state comes from VcIntegrityFault, and
 * toString puts this class name in front.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorVibSigMissingFault")
public class EsxupdateErrorVibSigMissingFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorVibSigMissingFault() {}

   @Override
   public String toString()
   {
      // The output joins the qualified name, ":\n", "\ninherited from " and super.toString(), so
      // the inherited text follows a blank line.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorVibSigMissingFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
