/*
 * Describes a request to take a snapshot of a protected entity, holding a vendor id, the entity, a
 * snapshot type string and a base snapshot UUID. It is built in one call with the four-argument
 * constructor or field by field after the empty one. There is no validation, so any field may stay
 * null. toString renders the inherited dynamic fields followed by the four own fields, one per
 * line.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.dp.vpx.SnapshotOpSpec;

public class SnapshotOpSpecImpl extends DynamicDataImpl
   implements SnapshotOpSpec {

   private static final long           serialVersionUID = 1L;
   private String vendorId;
   private ProtectedEntity pe;
   private String snapshotType;
   /**
    * No code here checks this value against snapshotType, so any pairing of the two is left to
    * whoever reads the spec.
    */
   private String baseSnapshotUuid;

   public SnapshotOpSpecImpl() {
   }

   public SnapshotOpSpecImpl(
      String vendorId,
      ProtectedEntity pe,
      String snapshotType,
      String baseSnapshotUuid)
   {
      this.vendorId = vendorId;
      this.pe = pe;
      this.snapshotType = snapshotType;
      this.baseSnapshotUuid = baseSnapshotUuid;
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

   public String getSnapshotType() {
      return this.snapshotType;
   }

   public void setSnapshotType(String snapshotType) {
      this.snapshotType = snapshotType;
   }

   public String getBaseSnapshotUuid() {
      return this.baseSnapshotUuid;
   }

   public void setBaseSnapshotUuid(String baseSnapshotUuid) {
      this.baseSnapshotUuid = baseSnapshotUuid;
   }


   public String toString() {
      // This is a starting capacity only, and the builder grows past 240 characters as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dp.vpx.SnapshotOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      objString.append("   ").append("pe = ");
      if (getPe() == null) {
         objString.append("null");
      } else {
         // The entity's toString output is passed through StringUtil.indent with false, while a
         // null entity prints null without being called.
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("snapshotType = ").append(getSnapshotType()).append(",\n");
      // The final field is followed by a newline, and the closing brace is then appended on its
      // own line.
      objString.append("   ").append("baseSnapshotUuid = ").append(getBaseSnapshotUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
