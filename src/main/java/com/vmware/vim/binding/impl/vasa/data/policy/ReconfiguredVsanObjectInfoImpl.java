/*
 * Carries a reference to a storage object identifier on top of ReconfiguredObjectInfoImpl. The id
 * is stored as given by the constructor or setter. toString prints it as a nested block, because
 * the id is itself an object with its own multi-line toString.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.vasa.data.policy.ReconfiguredVsanObjectInfo;
import com.vmware.vim.binding.vasa.data.policy.StorageObjectId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReconfiguredVsanObjectInfoImpl extends ReconfiguredObjectInfoImpl
                implements ReconfiguredVsanObjectInfo {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Declared with the interface type, so any StorageObjectId implementation, such as a
    * FileShareIdImpl, can be held here.
    */
   private StorageObjectId id;

   public ReconfiguredVsanObjectInfoImpl() {
   }

   public ReconfiguredVsanObjectInfoImpl(StorageObjectId id) {
      this.id = id;
   }

   public StorageObjectId getId() {
      return id;
   }

   public void setId(StorageObjectId id) {
      this.id = id;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vasa.data.policy.ReconfiguredVsanObjectInfo) {\n");
      objString.append("   ").append("dynamicType = ")
                      .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString
                         .append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                            + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null id is printed directly as null and does not go through StringUtil.indent. Otherwise
      // the id's own block, for example the StorageObjectId header with its id line, follows "id =
      // ".
      objString.append("   ").append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId(), false));
      }
      // The closing brace goes on its own line after the nested id text.
      objString.append("\n}");
      return objString.toString();
   }
}
