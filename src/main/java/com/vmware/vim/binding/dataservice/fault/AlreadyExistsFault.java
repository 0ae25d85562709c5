/*
 * Fault type, sent under the wire name InventoryServiceAlreadyExistsFault, that
 * ProviderManager.registerProvider declares for a product that already has a provider. It extends
 * MethodFault, adds no fields and overrides only toString.
 */
package com.vmware.vim.binding.dataservice.fault;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The AlreadyExistsFault indicates that the object cannot be created because it already exists.
 */
@versionClass(version1.class)
@wsdlName("InventoryServiceAlreadyExistsFault")
public class AlreadyExistsFault extends MethodFault {

   private static final long serialVersionUID = 1L;

   /**
    * The result is the class name, a colon, a blank line, then "inherited from" followed by the
    * MethodFault text.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
