/*
 * Reports the protection outcome for a virtual machine. It combines the status string held by the
 * parent class with the disks that are protected, each carrying its own protection info, and the
 * keys of disks that are not. The constructor forwards the status to the parent and stores both
 * arrays as given. toString walks every field in order, nesting each protected-disk entry's
 * multi-line text and listing unprotected keys as bare integers.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.VirtualDiskProtectionInfo;
import com.vmware.vim.vsan.binding.dp.vpx.VirtualMachineProtectedEntityProtectionStatus;

public class VirtualMachineProtectedEntityProtectionStatusImpl extends ProtectedEntityProtectionStatusImpl implements VirtualMachineProtectedEntityProtectionStatus {
   /**
    * The serial version ID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Each element is a full VirtualDiskProtectionInfo with a key and vendor info. By contrast,
    * unprotectedDiskKeys carries only the keys.
    */
   private VirtualDiskProtectionInfo[] protectedDisks;
   private int[] unprotectedDiskKeys;

   /**
    * Default constructor for VirtualMachineProtectedEntityProtectionStatus.
    */
   public VirtualMachineProtectedEntityProtectionStatusImpl() {}

   /**
    * VirtualMachineProtectedEntityProtectionStatus constructor with all
    * properties.
    */
   public VirtualMachineProtectedEntityProtectionStatusImpl(
         String protectionStatus,
         VirtualDiskProtectionInfo[] protectedDisks,
         int[] unprotectedDiskKeys) {
      // This call must come first. The status is kept by the parent and read back in toString
      // through the inherited getProtectionStatus.
      super(protectionStatus);
      this.protectedDisks = protectedDisks;
      this.unprotectedDiskKeys = unprotectedDiskKeys;
   }

   @Override
   public VirtualDiskProtectionInfo[] getProtectedDisks() {
      return this.protectedDisks;
   }

   @Override
   public void setProtectedDisks(VirtualDiskProtectionInfo[] protectedDisks) {
      this.protectedDisks = protectedDisks;
   }

   @Override
   public int[] getUnprotectedDiskKeys() {
      return this.unprotectedDiskKeys;
   }

   @Override
   public void setUnprotectedDiskKeys(int[] unprotectedDiskKeys) {
      this.unprotectedDiskKeys = unprotectedDiskKeys;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.VirtualMachineProtectedEntityProtectionStatus) {\n");

      // Dynamic Properties
      objString.append("   ").append("dynamicType = ").
            append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(""+this.getDynamicProperty()[i],
                        true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("protectionStatus = ");
      // A null status appends the text null, because StringBuilder.append with a null String
      // writes those four characters.
      objString.append(this.getProtectionStatus());
      objString.append(",\n");
      objString.append("   ").append("protectedDisks = ");
      if (this.getProtectedDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.VirtualDiskProtectionInfo) [\n");
         for (int i = 0; i < this.getProtectedDisks().length; i++) {
            // Concatenating with the empty string turns a null array element into the text null
            // instead of throwing, so an array with null slots still prints.
            objString.append("      ").append(
                  StringUtil.indent(""+this.getProtectedDisks()[i],
                        true));
            if (i < this.getProtectedDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("unprotectedDiskKeys = ");
      if (this.getUnprotectedDiskKeys() == null) {
         objString.append("null");
      } else {
         // Keys are ints, so they are appended raw without an indent call. The two-key array {7,
         // 9} gives 7 and a comma on one line, then 9, then the closing bracket.
         objString.append("(INT) [\n");
         for (int i = 0; i < this.getUnprotectedDiskKeys().length; i++) {
            objString.append("      ")
                  .append(this.getUnprotectedDiskKeys()[i]);
            if (i < this.getUnprotectedDiskKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }

}
