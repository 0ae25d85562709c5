/*
 * Holds the three inputs for cancelling a snapshot: a vendor id string, a protected entity and a
 * snapshot UUID string, kept as plain mutable fields. The no-argument constructor leaves all three
 * null for later setter calls, and the three-argument constructor stores the given references as
 * they are. toString prints the inherited dynamic values first, then the three fields in
 * declaration order.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.CancelSnapshotOpSpec;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;

/**
 * Input parameters to dp.vpx.Provider.cancelSnapshot.
 */
public class CancelSnapshotOpSpecImpl extends DynamicDataImpl implements CancelSnapshotOpSpec
{
   private static final long serialVersionUID = 1L;

   @SuppressWarnings("hiding")
   private String vendorId;

   @SuppressWarnings("hiding")
   private ProtectedEntity pe;

   @SuppressWarnings("hiding")
   private String snapshotUuid;

   public CancelSnapshotOpSpecImpl() {
      super();
   }

   /**
    * Stores the given references without checking them, so any of them may be null and the
    * caller's entity object is shared with this one.
    */
   public CancelSnapshotOpSpecImpl(String vendorId,
                                   ProtectedEntity pe,
                                   String snapshotUuid) {
      super();
      this.vendorId = vendorId;
      this.pe = pe;
      this.snapshotUuid = snapshotUuid;
   }

   public String getVendorId() {
      return this.vendorId;
   }

   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   public ProtectedEntity getPe() {
      return this.pe;
   }

   public void setPe(ProtectedEntity pe) {
      this.pe = pe;
   }

   public String getSnapshotUuid() {
      return this.snapshotUuid;
   }

   public void setSnapshotUuid(String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }

   /**
    * Returns the string representation of the CancelSnapshotOpSpec.
    */
   public String toString() {
      // The capacity of 200 is only a sizing hint; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append(
         "(dp.vpx.CancelSnapshotOpSpec) {\n"
      );
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma is appended here, after the dynamicProperty block, so every field that follows
      // starts on its own line.
      objString.append(",\n");
      // A null String passed to StringBuilder.append is written as null, so an unset vendorId
      // prints as the word null.
      objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      objString.append("   ").append("pe = ");
      // A null entity is written explicitly as null. Otherwise the entity's own toString text goes
      // through StringUtil.indent before it is appended.
      if (getPe() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      // The last field ends with a plain newline instead of a comma, directly before the closing
      // brace.
      objString.append("   ").append("snapshotUuid = ").append(getSnapshotUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
