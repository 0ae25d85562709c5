/*
 * Declares a fault type with no state of its own, built with the no-argument constructor; toString
 * adds its class name ahead of the text from VcIntegrityFault.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorVisorSetupFault")
public class EsxupdateErrorVisorSetupFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorVisorSetupFault() {}

   @Override
   public String toString()
   {
      // The output is the qualified name, ":\n", then a blank line beginning "inherited from " and
      // super.toString(), always in this order.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorVisorSetupFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
