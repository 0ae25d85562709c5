/*
 * Fault type that extends SecurityError and is named InventoryServiceNotAuthenticatedFault on the
 * wire from version1 on. It adds no fields, so all its state comes from the superclass, and it
 * overrides only toString.
 */
package com.vmware.vim.binding.dataservice.fault;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The NotAuthenticatedFault indicates that the user is not authenticated.
 *
 */
@versionClass(version1.class)
@wsdlName("InventoryServiceNotAuthenticatedFault")
public class NotAuthenticatedFault extends SecurityError {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.dataservice.fault.NotAuthenticatedFault").append(":\n");
         // The "\n" after the colon and the leading "\n" here leave one blank line before
         // "inherited from".
         objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
