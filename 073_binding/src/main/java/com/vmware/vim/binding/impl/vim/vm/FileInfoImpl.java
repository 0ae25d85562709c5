package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FileInfo;

/**
 * The files backing a virtual machine. Also includes other information related to virtual machine.
 */
public class FileInfoImpl
   extends DynamicDataImpl
   implements FileInfo {

   /**
    * Keep this at 1. Changing it breaks deserialization of instances written earlier.
    */
   private static final long serialVersionUID = 1L;
   private String vmPathName;
   private String snapshotDirectory;
   private String suspendDirectory;
   private String logDirectory;

   /**
    * All four paths start null, and nothing here checks that they are later set.
    */
   public FileInfoImpl() {
   }

   /**
    * Values are stored exactly as given, with no validation, trimming or null check.
    */
   public FileInfoImpl(String vmPathName,
      String snapshotDirectory,
      String suspendDirectory,
      String logDirectory) {
      this.vmPathName = vmPathName;
      this.snapshotDirectory = snapshotDirectory;
      this.suspendDirectory = suspendDirectory;
      this.logDirectory = logDirectory;
   }

   /**
    * Path name of configuration file for the virtual machine in datastore path format.
    */
   @Override
   public String getVmPathName() {
      return this.vmPathName;
   }

   @Override
   public void setVmPathName(String vmPathName) {
      this.vmPathName = vmPathName;
   }

   /**
    * Directory name where snapshots, .vmsn files for this virtual machine.
    */
   @Override
   public String getSnapshotDirectory() {
      return this.snapshotDirectory;
   }

   @Override
   public void setSnapshotDirectory(String snapshotDirectory) {
      this.snapshotDirectory = snapshotDirectory;
   }

   /**
    * Directory name of the <virtual machine name>.vmss file that stores the suspended
    *
    *
    * state of the virtual machine.
    * If not suspended directory is reset.
    */
   @Override
   public String getSuspendDirectory() {
      return this.suspendDirectory;
   }

   @Override
   public void setSuspendDirectory(String suspendDirectory) {
      this.suspendDirectory = suspendDirectory;
   }

   /**
    * Directory name containing the <vmname>.log file.
    */
   @Override
   public String getLogDirectory() {
      return this.logDirectory;
   }

   @Override
   public void setLogDirectory(String logDirectory) {
      this.logDirectory = logDirectory;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity. The builder grows for longer paths.
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vim.binding.impl.vim.vm.FileInfoImpl").append(":\n");
      // StringBuilder renders a null String as the text "null", so an unset path and the literal
      // name "null" print the same.
      buf.append("vmPathName").append(" = ").append(this.vmPathName).append(",\n");
      buf.append("snapshotDirectory").append(" = ").append(this.snapshotDirectory).append(",\n");
      buf.append("suspendDirectory").append(" = ").append(this.suspendDirectory).append(",\n");
      buf.append("logDirectory").append(" = ").append(this.logDirectory);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

}
