/*
 * Defines a fault value that adds one snapshot-info property to the five VM and group details kept
 * by its parent fault. The full constructor passes the shared details to the parent before it
 * stores the snapshot info. The getter and setter read and replace that field directly. toString
 * prints the fault cause, the messages, the inherited details and finally snapshotInfo as indented
 * multi-line text.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Migrating a VM that has snapshots is not supported. <p>
 */
@wsdlName("DrStorageProviderFaultVmMigrationWithSnapshotsNotSupported")
@versionClass(version0.class)
@propertyOrder("snapshotInfo")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmMigrationWithSnapshotsNotSupported")
public class VmMigrationWithSnapshotsNotSupported
   extends MigrationParametersBaseFault {

   private static final long serialVersionUID = 1L;

   /**
    * Snapshot information of the VM
    */
   @versionClass(version0.class)
   private SnapshotInfo snapshotInfo;

   /**
    * Leaves snapshotInfo null, and toString prints it as the bare word null.
    */
   public VmMigrationWithSnapshotsNotSupported() {
   }

   public VmMigrationWithSnapshotsNotSupported(
         String protectedVmId,
         String vmName,
         ManagedObjectReference vm,
         ManagedObjectReference group,
         String groupName,
         SnapshotInfo snapshotInfo) {
      // Java requires the parent call to come first, so snapshotInfo is assigned only after the
      // five shared details have been stored.
      super(protectedVmId,
            vmName,
            vm,
            group,
            groupName);
      this.snapshotInfo = snapshotInfo;
   }

   /**
    * @return the current value of snapshotInfo <p>
    * Snapshot information of the VM <p>
    */
   @versionClass(version0.class)
   public SnapshotInfo getSnapshotInfo() {
      return this.snapshotInfo;
   }

   /**
    * @param snapshotInfo
    * the new value of snapshotInfo to set <p>
    * Snapshot information of the VM <p>
    */
   @versionClass(version0.class)
   public void setSnapshotInfo(SnapshotInfo snapshotInfo) {
      // Stores the given reference as is; null is accepted here and appears as null in toString.
      this.snapshotInfo = snapshotInfo;
   }

   @Override
   public String toString() {
      // 320 is an initial capacity, a little above the 280 used by the linked-clone fault, which
      // prints one property fewer; going past it only makes the builder grow.
      StringBuilder objString =
            new StringBuilder(320);
      objString.append("(dr.storageProvider.fault.VmMigrationWithSnapshotsNotSupported) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i0 = 0; i0 < this.getFaultMessage().length; ++i0) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i0] + "", true));
            // Index i0 gets a comma unless it is the last, so three messages give commas after
            // indices 0 and 1 only.
            if (i0 < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedVmId = ");
      objString.append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      if(this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getGroup() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      // groupName ends with a comma here because snapshotInfo follows it; only the final property
      // ends with a bare newline, and that pattern must hold if a property is added.
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotInfo = ");
      if(this.getSnapshotInfo() == null) {
         objString.append("null");
      } else {
         // Like the other nested references, snapshotInfo is turned into text with + "" and passed
         // to StringUtil.indent with false, whereas message elements pass true.
         objString.append(StringUtil.indent(this.getSnapshotInfo() + "", false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
