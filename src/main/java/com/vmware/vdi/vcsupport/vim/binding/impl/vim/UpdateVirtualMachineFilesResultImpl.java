package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult;

/**
 * Result of a file update, holding the per-file failures. A null or empty array is stored as
 * given.
 */
public class UpdateVirtualMachineFilesResultImpl extends UpdateVirtualMachineFilesResult {
   private static final long serialVersionUID = 1L;

   private UpdateVirtualMachineFilesResult.FailedVmFileInfo[] failedVmFile;
   public UpdateVirtualMachineFilesResultImpl()
   {
   }
   public UpdateVirtualMachineFilesResultImpl(
      UpdateVirtualMachineFilesResult.FailedVmFileInfo[] failedVmFile)
   {
      // The array is kept by reference, not copied, so later changes made through the caller's
      // array show up in getFailedVmFile().
      this.failedVmFile = failedVmFile;
   }
   /**
    * @see com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult#getFailedVmFile()
    */
   public UpdateVirtualMachineFilesResult.FailedVmFileInfo[] getFailedVmFile()
   {
      return failedVmFile;
   }
   /**
    * @see com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult#setFailedVmFile(UpdateVirtualMachineFilesResult.FailedVmFileInfo[])
    */
   public void setFailedVmFile(UpdateVirtualMachineFilesResult.FailedVmFileInfo[] failedVmFile)
   {
      this.failedVmFile = failedVmFile;
   }
   public String toString()
   {
      StringBuilder sb = new StringBuilder( 40 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.UpdateVirtualMachineFilesResultImpl" ).append( ":\n" );
      // Appending an array uses Object.toString. This prints the array type and identity hash, not
      // the elements.
      sb.append( "failedVmFile" ).append( " = " ).append( this.failedVmFile ).append( "\n" );
      sb.append( "inherited from " ).append( super.toString() );
      return sb.toString();
   }
   
   /**
    * One failed file: the file name and the Exception raised for it. Either may be null.
    */
   public static class FailedVmFileInfoImpl extends UpdateVirtualMachineFilesResult.FailedVmFileInfo {
      private static final long serialVersionUID = 1L;
      private String vmFile;
      private Exception fault;
      public FailedVmFileInfoImpl()
      {
      }
      public FailedVmFileInfoImpl(
         String vmFile,
         Exception fault)
      {
         this.vmFile = vmFile;
         this.fault = fault;
      }
      /**
       * @see com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult.FailedVmFileInfo#getVmFile()
       */
      public String getVmFile()
      {
         return vmFile;
      }
      /**
       * @see com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult.FailedVmFileInfo#setVmFile(String)
       */
      public void setVmFile(String vmFile)
      {
         this.vmFile = vmFile;
      }
      /**
       * @see com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult.FailedVmFileInfo#getFault()
       */
      public Exception getFault()
      {
         return fault;
      }
      /**
       * @see com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult.FailedVmFileInfo#setFault(Exception)
       */
      public void setFault(Exception fault)
      {
         this.fault = fault;
      }
      public String toString()
      {
         StringBuilder sb = new StringBuilder( 80 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.UpdateVirtualMachineFilesResultImpl.FailedVmFileInfoImpl" ).append( ":\n" );
         sb.append( "vmFile" ).append( " = " ).append( this.vmFile ).append( ",\n" );
         sb.append( "fault" ).append( " = " );
         // The fault is shown by class name and identity hash only, so its message and stack trace
         // never appear in this output.
         if (this.fault == null) {
            sb.append( "null" );
         } else {
            sb.append( this.fault.getClass().getName() )
               .append( "@" )
               .append( Integer.toHexString( this.fault.hashCode() ) );
         }
         // The newline goes before "inherited from" because the vmFile line already ended with
         // ",\n" and fault has none.
         sb.append( "\ninherited from " ).append( super.toString() );
         return sb.toString();
      }
   }
}
