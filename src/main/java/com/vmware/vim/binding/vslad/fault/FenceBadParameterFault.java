/*
 * Signals that a fence request had a bad parameter; it is a FenceFault with no extra fields, so
 * the code and desc pair from the parent holds all of its detail.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fence exception for a bad parameter.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFenceBadParameterFault")
public class FenceBadParameterFault extends FenceFault {
   private static final long serialVersionUID = 1L;

   public FenceBadParameterFault() {
   }

   /**
    * Forwards code and desc to FenceFault unchanged, with no range or null check.
    */
   public FenceBadParameterFault(
         int code,
         String desc
   ) {
      super(code,
            desc);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FenceBadParameterFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
