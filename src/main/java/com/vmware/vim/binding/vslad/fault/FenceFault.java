/*
 * Base type for fence faults that holds an integer error code and a description, shared by
 * subclasses such as FenceBusyFault and FenceNotFoundFault. Each subclass constructor forwards
 * both values here. toString prints them before the VsladFault text, so a subclass's output shows
 * its own name, then this class's name, the two values, and finally the parent text.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Base class for fence exceptions.
 */
@propertyOrder({ "code", "desc" })
@versionClass(version1.class)
@wsdlName("VsladFaultFenceFault")
public class FenceFault extends VsladFault {
   private static final long serialVersionUID = 1L;

   /**
    * Error code associated with the concrete exception.
    */
   @versionClass(version1.class)
   private int code;

   /**
    * Textual description of the error.
    */
   @versionClass(version1.class)
   private String desc;

   // The defaults are code 0 and desc null; setCode and setDesc fill them in later.
   public FenceFault() {
   }

   public FenceFault(
         int code,
         String desc
   ) {
      // Any int is kept, including 0 and negative values, and desc may be null.
      this.code = code;
      this.desc = desc;
   }

   @versionClass(version1.class)
   public int getCode() {
      return this.code;
   }

   @versionClass(version1.class)
   public void setCode(int code) {
      this.code = code;
   }

   @versionClass(version1.class)
   public String getDesc() {
      return this.desc;
   }

   @versionClass(version1.class)
   public void setDesc(String desc) {
      this.desc = desc;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vslad.fault.FenceFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("code"); 
      objString.append(" = "); objString.append(this.code);
      objString.append(","); objString.append("\n");
      objString.append("desc"); 
      objString.append(" = "); objString.append(this.desc);

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
