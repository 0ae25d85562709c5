/*
 * Fault type that extends RuntimeFault and is sent under the wire name
 * InventoryServiceInternalErrorFault from version1 on. It holds no fields of its own and overrides
 * only toString.
 */
package com.vmware.vim.binding.dataservice.fault;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The InternalErrorFault indicates that an internal error has occurred.
 */
@versionClass(version1.class)
@wsdlName("InventoryServiceInternalErrorFault")
public class InternalErrorFault extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   /**
    * The result is the class name, a colon, a blank line, then "inherited from" followed by the
    * RuntimeFault text.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.dataservice.fault.InternalErrorFault").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
