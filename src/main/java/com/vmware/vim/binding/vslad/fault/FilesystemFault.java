/*
 * Base type for filesystem faults that stores the affected file name and an error text. Subclasses
 * such as FileLocked and FileNotReadable pass both values up through their two-argument
 * constructors. toString prints the two values between this class's name and the VsladFault text,
 * so a subclass's output shows the subclass name, then this class name, the values, and finally
 * the parent text.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * The base class for all filesystem error.
 */
@propertyOrder({ "filename", "error" })
@versionClass(version1.class)
@wsdlName("VsladFaultFilesystemFault")
public class FilesystemFault extends VsladFault {
   private static final long serialVersionUID = 1L;

   /**
    * Name of the file where error occur.
    */
   @versionClass(version1.class)
   private String filename;

   /**
    * Text description of the error.
    */
   @versionClass(version1.class)
   private String error;

   // Both fields stay null until the setters run.
   public FilesystemFault() {
   }

   public FilesystemFault(
         String filename,
         String error
   ) {
      this.filename = filename;
      this.error = error;
   }

   @versionClass(version1.class)
   public String getFilename() {
      return this.filename;
   }

   @versionClass(version1.class)
   public void setFilename(String filename) {
      this.filename = filename;
   }

   @versionClass(version1.class)
   public String getError() {
      return this.error;
   }

   @versionClass(version1.class)
   public void setError(String error) {
      this.error = error;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vslad.fault.FilesystemFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("filename"); 
      objString.append(" = "); objString.append(this.filename);
      // A comma and a newline separate the two values; the error line has no trailing comma.
      objString.append(","); objString.append("\n");
      objString.append("error"); 
      objString.append(" = "); objString.append(this.error);

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
