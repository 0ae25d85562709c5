/*
 * Declares a fault type with no state of its own, adding only annotations, a serial version and a
 * labelled toString on top of VcIntegrityFault.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorVibIOFault")
public class EsxupdateErrorVibIOFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorVibIOFault() {}

   @Override
   public String toString()
   {
      // The result joins the class name, ":\n", "\ninherited from " and the parent's string, so a
      // blank line always comes before the inherited part.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorVibIOFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
