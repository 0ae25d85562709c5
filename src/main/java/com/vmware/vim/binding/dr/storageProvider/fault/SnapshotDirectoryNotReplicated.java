/*
 * Describes a fault naming a virtual machine, by reference and by name, together with its snapshot
 * directory. The three-argument constructor passes the VM fields up to CannotProtectVm, and
 * snapshotDir is the only state this class keeps itself. The getter and setter store and return
 * snapshotDir without checks. toString prints the inherited fault cause and messages, then vm,
 * vmName and snapshotDir in that order, inside a block wrapped in braces.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A fault indicating that the snapshot directory of this virtual machine is not replicated.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultSnapshotDirectoryNotReplicated")
@propertyOrder("snapshotDir")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.SnapshotDirectoryNotReplicated")
public class SnapshotDirectoryNotReplicated
   extends CannotProtectVm {
   /**
    * Fixed serialization version; changing it breaks reading back instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String snapshotDir;

   public SnapshotDirectoryNotReplicated() {
   }

   /**
    * vm and vmName go to the superclass constructor, which Java requires to run first, before
    * snapshotDir is stored here.
    */
   public SnapshotDirectoryNotReplicated(
         ManagedObjectReference vm,
         String vmName,
         String snapshotDir) {
      super(
            vm,
            vmName);
      this.snapshotDir = snapshotDir;
   }

   /**
    * Snapshot directory name.
    */
   @versionClass(version0.class)
   public String getSnapshotDir() {
      return this.snapshotDir;
   }

   /**
    * Snapshot directory name.
    */
   @versionClass(version0.class)
   public void setSnapshotDir(String snapshotDir) {
      this.snapshotDir = snapshotDir;
   }

   @Override
   public String toString() {
    // The starting capacity of 200 is larger than in the other faults here because this one prints
    // five fields; the builder still grows if needed.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(dr.storageProvider.fault.SnapshotDirectoryNotReplicated) {\n");
    
    objString.append("   ");
    objString.append("faultCause = ");
    if (getFaultCause() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("faultMessage = ");
    if (getFaultMessage() == null) {
        objString.append("null");
    } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Each message is indented six spaces and, except the last, is followed by a comma.
        for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("vm = ");
    if (getVm() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + getVm(), false));
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("vmName = ");
    // A null vmName or snapshotDir is appended as the text null, so these string fields need no
    // null branch.
    objString.append(getVmName());
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("snapshotDir = ");
    objString.append(getSnapshotDir());
    objString.append("\n}");
    return objString.toString();
}
}
