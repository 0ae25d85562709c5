/*
 * Defines a fault type that reports a VM together with one of its disks: two VM identifiers
 * (vmMoId and vmName), the disk type as text and an integer diskKey. Instances are filled either
 * by the five-argument constructor or by the no-argument constructor plus setters, and are read
 * through the getters. toString prints the three inherited fault fields first and then the four
 * added ones, one per line, in the order the propertyOrder annotation gives.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVmUnsupportedDiskType")
@propertyOrder({"vmMoId", "vmName", "diskType", "diskKey"})
@fullyQualifiedEvdatixName("hms.fault.VmUnsupportedDiskType")
public class VmUnsupportedDiskType extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   // This constructor leaves the three strings null and diskKey at 0. A 0 printed by toString can
   // therefore mean either an unset key or a key whose value is 0.
   public VmUnsupportedDiskType() {
   }

   /**
    * @param originalMessage Value to assign to .originalMessage
    * @param vmMoId Value to assign to .vmMoId
    * @param vmName Value to assign to .vmName
    * @param diskType Value to assign to .diskType
    * @param diskKey Value to assign to .diskKey
    */
   public VmUnsupportedDiskType(
      String originalMessage,
      String vmMoId,
      String vmName,
      String diskType,
      int diskKey
   ) {
      // Only originalMessage is passed up; the other four arguments are copied into this class's
      // fields in parameter order.
      super(originalMessage);
      this.vmMoId = vmMoId;
      this.vmName = vmName;
      this.diskType = diskType;
      this.diskKey = diskKey;
   }

   @versionClass(version7.class)
   private String vmMoId;


   @versionClass(version7.class)
   private String vmName;


   @versionClass(version7.class)
   private String diskType;


   // This is a primitive int, so the disk key has no null or absent state.
   @versionClass(version7.class)
   private int diskKey;


   @versionClass(version7.class)
   public String getVmMoId() {
      return this.vmMoId;
   }

   @versionClass(version7.class)
   public void setVmMoId(String vmMoId) {
      this.vmMoId = vmMoId;
   }

   @versionClass(version7.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version7.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @versionClass(version7.class)
   public String getDiskType() {
      return this.diskType;
   }

   @versionClass(version7.class)
   public void setDiskType(String diskType) {
      this.diskType = diskType;
   }

   @versionClass(version7.class)
   public int getDiskKey() {
      return this.diskKey;
   }

   @versionClass(version7.class)
   public void setDiskKey(int diskKey) {
      this.diskKey = diskKey;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; exceeding it just makes the builder grow.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.fault.VmUnsupportedDiskType) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as null; any other cause is rendered through its toString and
      // indented.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints as null; otherwise each element goes on its own line inside
      // brackets.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // A comma follows every element but the last, so with three messages only lines one
            // and two end in a comma.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ").append("vmMoId = ");
      // Plain strings are appended directly, so a null value shows as the text null rather than as
      // an indented block.
      objString.append(this.getVmMoId());
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ").append("diskType = ");
      objString.append(this.getDiskType());
      objString.append(",\n");
      objString.append("   ").append("diskKey = ");
      // diskKey is the final field, so no comma follows it before the closing brace.
      objString.append(this.getDiskKey());
      objString.append("\n}");
      return objString.toString();
   }

}
