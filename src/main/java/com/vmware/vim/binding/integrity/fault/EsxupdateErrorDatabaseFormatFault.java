/*
 * Defines a fault subclass of VcIntegrityFault without fields, so everything it reports comes from
 * the parent plus its own class name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorDatabaseFormatFault")
public class EsxupdateErrorDatabaseFormatFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   /**
    * For this class the result starts
    * "com.vmware.vim.binding.integrity.fault.EsxupdateErrorDatabaseFormatFault:" followed by a
    * blank line and "inherited from ".
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorDatabaseFormatFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
