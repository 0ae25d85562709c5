/*
 * Signals that a requested fence could not be found; it is a FenceFault with no extra state, set
 * apart from the other fence faults only by its type.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fence exception for a fence that cannot be found.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFenceNotFoundFault")
public class FenceNotFoundFault extends FenceFault {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the inherited code at 0 and desc at null.
    */
   public FenceNotFoundFault() {
   }

   public FenceNotFoundFault(
         int code,
         String desc
   ) {
      super(code,
            desc);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      // The leading name line lets the printed chain show which fence subtype was raised.
      objString.append("com.vmware.vim.binding.vslad.fault.FenceNotFoundFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
