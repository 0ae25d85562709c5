/*
 * Signals that the fence to be created already exists; the class only adds a type over FenceFault,
 * whose code and desc fields carry the details.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fence exception for an already existing fence.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFenceExistsFault")
public class FenceExistsFault extends FenceFault {
   private static final long serialVersionUID = 1L;

   public FenceExistsFault() {
   }

   public FenceExistsFault(
         int code,
         String desc
   ) {
      super(code,
            desc);
   }

   @Override
   public String toString() {
      // The printed text is this class name and a colon, followed by the FenceFault text with its
      // code and desc lines.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FenceExistsFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
