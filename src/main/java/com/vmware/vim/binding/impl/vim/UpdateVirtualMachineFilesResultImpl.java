package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult;

/**
 * The Implementation for the 
 * <code>vim.UpdateVirtualMachineFilesResult</code> data object type.
 *
 */
public class UpdateVirtualMachineFilesResultImpl 
extends UpdateVirtualMachineFilesResult {

   private static final long serialVersionUID = 1L;

   /**
    * The array is shared, not copied. The constructor, getter and setter all pass the same
    * reference, so a caller's later changes to its entries are seen here. It may be null or empty.
    */
   private UpdateVirtualMachineFilesResult.FailedVmFileInfo[] failedVmFile;
   
   /**
    * The default constructor
    *
    */
   public UpdateVirtualMachineFilesResultImpl() {
      super();
   }
   
   /**
    * Fully parameterized constructor
    *
    * @param failedVmFile -
    */
   public UpdateVirtualMachineFilesResultImpl(
      UpdateVirtualMachineFilesResult.FailedVmFileInfo[] failedVmFile
   ) {
      super();
      this.failedVmFile = failedVmFile;
   }

   /**
    * @return the failedVmFile
    */
   public UpdateVirtualMachineFilesResult.FailedVmFileInfo[] getFailedVmFile() {
      return this.failedVmFile;
   }

   /**
    * @param failedVmFile the failedVmFile to set
    */
   public void setFailedVmFile(UpdateVirtualMachineFilesResult.FailedVmFileInfo[] failedVmFile) {
      this.failedVmFile = failedVmFile;
   }

   /**
    *
    * @return a faithful string representation of
    *    this <code>UpdateVirtualMachineFilesResultImpl</code> object. 
    */
   public String toString() {
      final StringBuilder sb = new StringBuilder (40);
      sb.append("com.vmware.vim.binding.impl.vim.UpdateVirtualMachineFilesResultImpl");
      sb.append(":\n");
      sb.append("failedVmFile = ");
      // Appending an array gives its type and hash code, not its entries, so the individual failed
      // files and faults are not listed here.
      sb.append(failedVmFile);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   /**
    * The Implementation for the 
    * <code>vim.UpdateVirtualMachineFilesResult.FailedVmFileInfo</code> data object type.
    *
    */
   public static class FailedVmFileInfoImpl 
   extends UpdateVirtualMachineFilesResult.FailedVmFileInfo {

      private static final long serialVersionUID = 1L;

      private String vmFile;
      /**
       * Any Exception subtype can be held; no check is made on what is stored.
       */
      private Exception fault;
      
      /**
       * The default constructor
       *
       */
      public FailedVmFileInfoImpl() {
         super();
      }
      
      /**
       * Fully parameterized constructor
       *
       * @param vmFile -
       * @param fault -
       */
      public FailedVmFileInfoImpl(
         String vmFile,
         Exception fault
      ) {
         super();
         // Both values are stored as given, and either may be null.
         this.vmFile = vmFile;
         this.fault = fault;
      }

      /**
       * @return the vmFile
       */
      public String getVmFile() {
         return this.vmFile;
      }

      /**
       * @param vmFile the vmFile to set
       */
      public void setVmFile(String vmFile) {
         this.vmFile = vmFile;
      }

      /**
       * @return the fault
       */
      public Exception getFault() {
         return this.fault;
      }

      /**
       * @param fault the fault to set
       */
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      /**
       *
       * @return a faithful string representation of
       *    this <code>UpdateVirtualMachineFilesResultImpl.FailedVmFileInfoImpl</code> object. 
       */
      public String toString() {
         final StringBuilder sb = new StringBuilder (80);
         sb.append("com.vmware.vim.binding.impl.vim.UpdateVirtualMachineFilesResultImpl.FailedVmFileInfoImpl");
         sb.append(":\n");
         sb.append("vmFile = ");
         sb.append(vmFile);
         sb.append(",\n");
         sb.append("fault = ");
         // The fault prints as class name and hash code only, so its message and stack trace stay
         // out of this output; null prints as "null".
         if (fault == null) {
            sb.append("null");
         } else {
            sb.append(fault.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(fault.hashCode()));
         }
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

}
