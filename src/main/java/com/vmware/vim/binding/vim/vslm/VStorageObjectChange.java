/*
 * Carries one storage object change as three public fields, id, state and path, set through either
 * constructor or the setters, and renders them for debugging in toString. The nested enum lists
 * state names, but the state field is a plain String, so the stored text is kept exactly as given.
 * toString prints the inherited dynamic type and dynamic properties first, then the three fields
 * in the declared property order.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a change of a storage object: the storage object ID, its state
 * and the path of the corresponding virtual disk file.
 */
@internal
@versionClass(v7_0_3_0.class)
@wsdlName("VslmVStorageObjectChange")
@data
@propertyOrder({"id","state","path"})
public class VStorageObjectChange extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   @internal
   @versionClass(v7_0_3_0.class)
   @wsdlName("VslmVStorageObjectChangeVStorageObjectState")
   public static enum VStorageObjectState {
      /**
       * The order of these constants is what ordinal() and values() report, so reordering them
       * changes those results.
       */
      unknown,consumed,unconsumed,branched,snapshotted,gone,moved
   }

   public ID id;

   public String state;

   public String path;

   public VStorageObjectChange() {
   }

   // Stores the arguments as given with no checks, so a null for any of them is kept and later
   // printed as null.
   public VStorageObjectChange(
         ID id,
         String state,
         String path
   ) {
      this.id = id;
      this.state = state;
      this.path = path;
   }

   @versionClass(v7_0_3_0.class)
   public ID getId() {
      return this.id;
   }

   @versionClass(v7_0_3_0.class)
   public void setId(ID val) {
      this.id = val;
   }

   @versionClass(v7_0_3_0.class)
   public String getState() {
      return this.state;
   }

   @versionClass(v7_0_3_0.class)
   public void setState(String val) {
      this.state = val;
   }

   @versionClass(v7_0_3_0.class)
   public String getPath() {
      return this.path;
   }

   @versionClass(v7_0_3_0.class)
   public void setPath(String val) {
      this.path = val;
   }

   @Override
   public String toString() {
      // 200 is only the initial capacity; the builder grows if nested values print longer.
      StringBuilder objString = new StringBuilder(
         200
      );
      objString.append("(vim.vslm.VStorageObjectChange) {\n");
      // Add dynamicType information
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // Add dynamicProperty information
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every entry except the last: with two properties, index 0 gets a comma
         // and index 1 ends with only a newline.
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
      // id is the only field checked for null because it is indented through its own toString;
      // state and path are appended directly, and StringBuilder writes a null String as the text
      // null.
      objString.append("   ").append("id").append(" = ").append(getId() == null ? "null" : StringUtil.indent("" + getId(), false)).append(",\n");
      objString.append("   ").append("state").append(" = ").append(getState()).append(",\n");
      objString.append("   ").append("path").append(" = ").append(getPath()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
