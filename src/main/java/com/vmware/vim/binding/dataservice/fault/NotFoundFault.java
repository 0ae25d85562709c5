/*
 * Fault type named InventoryServiceNotFoundFault on the wire. ProviderManager declares it for
 * unregisterProvider, reconfigureProviderIndex and reconfigureProvider when no provider has the
 * given UUID. It adds no fields and overrides only toString.
 */
package com.vmware.vim.binding.dataservice.fault;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The NotFoundFault indicates that the object with the specified identifier cannot be found.
 *
 */
@versionClass(version1.class)
@wsdlName("InventoryServiceNotFoundFault")
public class NotFoundFault extends MethodFault {

   private static final long serialVersionUID = 1L;

   /**
    * The result is the class name, a colon, a blank line, then "inherited from" followed by the
    * MethodFault text.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.dataservice.fault.NotFoundFault").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
