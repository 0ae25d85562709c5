package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information about all files used for this virtual machine
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineFileInfo")
@data
@propertyOrder({"vmPathName", "snapshotDirectory", "suspendDirectory",
                "logDirectory"})
public interface FileInfo extends DynamicData {
   /**
    * the path to the configuration file
    */
   @optional
   @versionClass(version1.class)
   String getVmPathName();

   /**
    * the path to the configuration file
    */
   @optional
   @versionClass(version1.class)
   void setVmPathName(String vmPathName);

   /**
    * the path to the snapshot directory
    */
   @optional
   @versionClass(version1.class)
   String getSnapshotDirectory();

   /**
    * the path to the snapshot directory
    */
   @optional
   @versionClass(version1.class)
   void setSnapshotDirectory(String snapshotDirectory);

   /**
    * the path to the directory where a suspended virtual machine is saved
    */
   @optional
   @versionClass(version1.class)
   String getSuspendDirectory();

   /**
    * the path to the directory where a suspended virtual machine is saved
    */
   @optional
   @versionClass(version1.class)
   void setSuspendDirectory(String suspendDirectory);

   /**
    * Path to the directory where the log files are saved.
    */
   @optional
   @versionClass(version1.class)
   String getLogDirectory();

   /**
    * Path to the directory where the log files are saved.
    */
   @optional
   @versionClass(version1.class)
   void setLogDirectory(String logDirectory);
}
