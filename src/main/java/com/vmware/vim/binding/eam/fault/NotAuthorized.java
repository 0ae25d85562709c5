/*
 * Runtime fault with no fields under EamRuntimeFault, carrying no data beyond what it inherits.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * Indicates that the caller is not authorized to access EAM.
 *
 */
@versionClass(version2.class)
@wsdlName("NotAuthorized")
public class NotAuthorized extends EamRuntimeFault {

   /**
    * Kept at 1L: changing it stops earlier serialized instances from deserializing against this
    * class.
    */
   private static final long serialVersionUID = 1L;

   public NotAuthorized() {
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vim.binding.eam.fault.NotAuthorized").append(":\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

}
