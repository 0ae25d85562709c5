package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FileInfo;

/**
 * Holds vmPathName and the snapshot, suspend and log directory strings. All four start null.
 */
@SuppressWarnings("rawtypes")
public class FileInfoImpl extends FileInfo {
   /**
    * Changing this value breaks deserialization of instances written earlier.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Paths are stored as given; nothing here checks their syntax or whether they exist.
    */
   private   String   vmPathName;
   private   String   snapshotDirectory;
   private   String   suspendDirectory;
   private   String   logDirectory;

   /**
    * No-arg constructor
    */
   public FileInfoImpl() {
   }

   /**
    * All-arg constructor
    */
   public FileInfoImpl (
      String vmPathName,
      String snapshotDirectory,
      String suspendDirectory,
      String logDirectory)
   {
      this.vmPathName = vmPathName;
      this.snapshotDirectory = snapshotDirectory;
      this.suspendDirectory = suspendDirectory;
      this.logDirectory = logDirectory;
   }

     @Override
   public String getVmPathName() {
      return this.vmPathName;
   }

     @Override
   public void setVmPathName(String vmPathName) {
      this.vmPathName = vmPathName;
   }

     @Override
   public String getSnapshotDirectory() {
      return this.snapshotDirectory;
   }

     @Override
   public void setSnapshotDirectory(String snapshotDirectory) {
      this.snapshotDirectory = snapshotDirectory;
   }

     @Override
   public String getSuspendDirectory() {
      return this.suspendDirectory;
   }

     @Override
   public void setSuspendDirectory(String suspendDirectory) {
      this.suspendDirectory = suspendDirectory;
   }

     @Override
   public String getLogDirectory() {
      return this.logDirectory;
   }

     @Override
   public void setLogDirectory(String logDirectory) {
      this.logDirectory = logDirectory;
   }

   /**
    * Prints the four paths in declaration order, with null ones as "null", then the parent's text
    * after "inherited from".
    */
   @Override
   public String toString() {
      // A capacity of 160 is only a starting size; long paths make the builder grow rather than
      // truncate.
      StringBuilder s = new StringBuilder(160);
      s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FileInfoImpl");
      s.append(":\n");
      s.append("vmPathName = ");
      s.append(this.vmPathName);
      s.append(",\n");
      s.append("snapshotDirectory = ");
      s.append(this.snapshotDirectory);
      s.append(",\n");
      s.append("suspendDirectory = ");
      s.append(this.suspendDirectory);
      s.append(",\n");
      s.append("logDirectory = ");
      s.append(this.logDirectory);
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

}
