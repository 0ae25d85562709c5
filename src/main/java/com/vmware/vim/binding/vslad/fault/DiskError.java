/*
 * Carries a disk operation failure as an integer code plus a text description, and extends
 * VsladFault directly rather than the filesystem branch. Callers build it with both values, or
 * with the no-argument constructor and then the setters. toString prints the two values before the
 * parent text, in the same code-then-desc order that @propertyOrder lists.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Disk operates error.
 */
@propertyOrder({ "code", "desc" })
@versionClass(version1.class)
@wsdlName("VsladFaultDiskError")
public class DiskError extends VsladFault {
   private static final long serialVersionUID = 1L;

   /**
    * Error code that indicate disk operation problem.
    */
   @versionClass(version1.class)
   private int code;

   /**
    * Error description.
    */
   @versionClass(version1.class)
   private String desc;

   // code starts at 0 and desc at null, which are Java's defaults for these field types.
   public DiskError() {
   }

   public DiskError(
         int code,
         String desc
   ) {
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
      // With code 5 and desc "io", the text begins
      // "com.vmware.vim.binding.vslad.fault.DiskError:", then a newline, "code = 5,", a newline,
      // and "desc = io".
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vslad.fault.DiskError"); 
      objString.append(":"); objString.append("\n");

      objString.append("code"); 
      objString.append(" = "); objString.append(this.code);
      objString.append(","); objString.append("\n");
      objString.append("desc"); 
      // A null desc is appended as the four letters "null".
      objString.append(" = "); objString.append(this.desc);

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
