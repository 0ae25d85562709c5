/*
 * Signals a busy resource during a fence operation; it is typed as a FenceFault, so code that
 * handles fence faults receives it along with the other fence subtypes.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fence exception for a busy resource.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFenceBusyFault")
public class FenceBusyFault extends FenceFault {
   private static final long serialVersionUID = 1L;

   /**
    * With this constructor, code reads 0 and desc reads null until the inherited setters are
    * called.
    */
   public FenceBusyFault() {
   }

   public FenceBusyFault(
         int code,
         String desc
   ) {
      super(code,
            desc);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FenceBusyFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
