/*
 * Records the path and changed block tracking id of a snapshot as two plain strings, each marked
 * optional on its getter and setter, so either may be absent. Values come in through the
 * constructor or setters unchanged and leave through the getters or toString. toString prints the
 * inherited dynamic type and dynamic properties, then path and changedBlockTrackingId in the
 * declared property order.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Details of a VStorageObject snapshot: the path of the snapshot and its
 * changed block tracking id. Both fields are optional.
 */
@versionClass(version12.class)
@wsdlName("VStorageObjectSnapshotDetails")
@data
@propertyOrder({"path","changedBlockTrackingId"})
public class VStorageObjectSnapshotDetails extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String path;

   public String changedBlockTrackingId;

   public VStorageObjectSnapshotDetails() {
   }

   // Keeps both strings as passed, including null or empty, with no validation.
   public VStorageObjectSnapshotDetails(
         String path,
         String changedBlockTrackingId
   ) {
      this.path = path;
      this.changedBlockTrackingId = changedBlockTrackingId;
   }

   @optional
   @versionClass(version12.class)
   public String getPath() {
      return this.path;
   }

   @optional
   @versionClass(version12.class)
   public void setPath(String val) {
      this.path = val;
   }

   @optional
   @versionClass(version12.class)
   public String getChangedBlockTrackingId() {
      return this.changedBlockTrackingId;
   }

   @optional
   @versionClass(version12.class)
   public void setChangedBlockTrackingId(String val) {
      this.changedBlockTrackingId = val;
   }

   @Override
   public String toString() {
      // The 160 figure sets only the initial buffer size, not a limit on output length.
      StringBuilder objString = new StringBuilder(
         160
      );
      objString.append("(vim.vslm.VStorageObjectSnapshotDetails) {\n");
      // Add dynamicType information
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // Add dynamicProperty information
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // With an empty dynamic property array the loop writes nothing, so only the type label
         // and the brackets appear.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("path").append(" = ").append(getPath()).append(",\n");
      // Neither string field is null-checked because StringBuilder writes a null String as the
      // text null; the last field ends with a newline rather than a comma before the closing
      // brace.
      objString.append("   ").append("changedBlockTrackingId").append(" = ").append(getChangedBlockTrackingId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
