/*
 * A property-less fault type derived from VcIntegrityFault, mapped by annotation to its wire name
 * and version.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorMaintenanceModeFault")
public class EsxupdateErrorMaintenanceModeFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   /**
    * The parent's toString is appended after "inherited from ", so any properties set on the
    * parent print under this class's header.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorMaintenanceModeFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
