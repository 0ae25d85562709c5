/*
 * Signals that a fence limit was exceeded; as a FenceFault subtype it reuses the parent's code and
 * desc fields and adds nothing of its own.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fence exception for an exceeded limit.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFenceLimitExceededFault")
public class FenceLimitExceededFault extends FenceFault {
   private static final long serialVersionUID = 1L;

   public FenceLimitExceededFault() {
   }

   /**
    * Passes both values straight to FenceFault, which stores them without checks.
    */
   public FenceLimitExceededFault(
         int code,
         String desc
   ) {
      super(code,
            desc);
   }

   @Override
   public String toString() {
      // The output nests: this class name, then FenceFault's, then VsladFault's text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FenceLimitExceededFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
