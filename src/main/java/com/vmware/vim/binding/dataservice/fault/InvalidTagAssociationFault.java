/*
 * Fault type that exists only from version2 on and is sent as
 * InventoryServiceInvalidTagAssociationFault. It extends MethodFault, adds no fields and overrides
 * only toString.
 */
package com.vmware.vim.binding.dataservice.fault;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The InvalidTagAssociationFault indicates a tag association that doesn't make sense.
 */
@versionClass(version2.class)
@wsdlName("InventoryServiceInvalidTagAssociationFault")
public class InvalidTagAssociationFault extends MethodFault {

   private static final long serialVersionUID = 1L;

   /**
    * With no fields to print, the text is just the class name, a colon, a blank line, and
    * "inherited from" with the MethodFault description.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.dataservice.fault.InvalidTagAssociationFault").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
