/*
 * Describes a request to retire one snapshot, holding a vendor id, the protected entity and the
 * snapshot UUID as plain fields. It can be built in one step with the three-argument constructor
 * or filled field by field after the no-argument one. No field is checked, so any of them may be
 * null. toString lays out the inherited dynamic fields and then the three own fields, one per
 * line.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.dp.vpx.RetireSnapshotOpSpec;

public class RetireSnapshotOpSpecImpl extends DynamicDataImpl
   implements RetireSnapshotOpSpec {

   private static final long           serialVersionUID = 1L;
   private String vendorId;
   /**
    * The reference is kept as passed, so the same ProtectedEntity object is shared with the caller
    * rather than copied.
    */
   private ProtectedEntity pe;
   private String snapshotUuid;

   public RetireSnapshotOpSpecImpl() {
   }

   public RetireSnapshotOpSpecImpl(
      String vendorId,
      ProtectedEntity pe,
      String snapshotUuid)
   {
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


   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.RetireSnapshotOpSpec) {\n");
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
         // The nested entity goes through StringUtil.indent with false, unlike array elements,
         // which use true. A null entity prints null without its toString being called.
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      // As the last field, it ends with a bare newline and no comma before the closing brace.
      objString.append("   ").append("snapshotUuid = ").append(getSnapshotUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
