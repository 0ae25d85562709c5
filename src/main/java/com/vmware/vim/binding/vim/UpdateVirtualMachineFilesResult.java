package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Result data object for updating virtual machine files.
 */
@versionClass(version6.class)
@wsdlName("UpdateVirtualMachineFilesResult")
@data
@propertyOrder("failedVmFile")
public class UpdateVirtualMachineFilesResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Contains a list of virtual machine files that failed.
    * <p>
    * This is an optional property.
    *
    * @see FailedVmFileInfo
    */
   public FailedVmFileInfo[] failedVmFile;

   /**
    * Leaves failedVmFile null, so callers reading it must handle that.
    */
   public UpdateVirtualMachineFilesResult() {
   }

   public UpdateVirtualMachineFilesResult(
         FailedVmFileInfo[] failedVmFile) {
      // The array is kept by reference, not copied. Later changes to the caller's array show up
      // here.
      this.failedVmFile = failedVmFile;
   }

   /**
    * Specifies a virtual machine file that failed, together with the fault.
    */
   @versionClass(version6.class)
   @wsdlName("UpdateVirtualMachineFilesResultFailedVmFileInfo")
   @data
   @propertyOrder({
       "vmFile",
       "fault",
   })
   public static class FailedVmFileInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String vmFile;
      public Exception fault;

      public FailedVmFileInfo() {
      }

      public FailedVmFileInfo(
            String vmFile,
            Exception fault) {
         // vmFile and fault are stored unchecked, so either may be null.
         this.vmFile = vmFile;
         this.fault = fault;
      }

      /**
       * @return the value of the property
       */
      @versionClass(version6.class)
      public String getVmFile() {
         return this.vmFile;
      }

      /**
       * @param vmFile the new value of the property
       */
      @versionClass(version6.class)
      public void setVmFile(String vmFile) {
         this.vmFile = vmFile;
      }

      /**
       * @return the value of the property
       */
      @versionClass(version6.class)
      public Exception getFault() {
         return this.fault;
      }

      /**
       * @param fault the new value of the property
       */
      @versionClass(version6.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult.FailedVmFileInfo");
         objString.append(":\n");
         objString.append("vmFile = ");
         objString.append(this.vmFile);
         objString.append(",\n");
         objString.append("fault = ");
         // A missing fault prints "null" instead of throwing.
         if (this.fault == null) {
            objString.append("null");
         } else {
            // Only the fault's class name and hex hashCode are printed, not its message.
            objString.append(this.fault.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.fault.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * @return the value of the property
    */
   @list
   @optional
   @versionClass(version6.class)
   public FailedVmFileInfo[] getFailedVmFile() {
      // Marked optional, so this can be null as well as empty; check before iterating.
      return this.failedVmFile;
   }

   /**
    * @param failedVmFile the new value of the property
    */
   @list
   @optional
   @versionClass(version6.class)
   public void setFailedVmFile(FailedVmFileInfo[] failedVmFile) {
      this.failedVmFile = failedVmFile;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult");
      objString.append(":\n");
      objString.append("failedVmFile = ");
      // Appending an array prints its type and hash, not its entries, so empty and full lists look
      // alike. A null array prints "null".
      objString.append(this.failedVmFile);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
