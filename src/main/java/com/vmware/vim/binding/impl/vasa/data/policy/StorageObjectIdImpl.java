/*
 * Holds one string id on top of DeviceIdImpl and prints it together with the dynamic-data fields.
 * It is the parent of FileShareIdImpl, which reuses the field and the accessors and changes only
 * the printed header.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.impl.sms.storage.replication.DeviceIdImpl;
import com.vmware.vim.binding.vasa.data.policy.StorageObjectId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StorageObjectIdImpl extends DeviceIdImpl implements StorageObjectId {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Private, so subclasses reach it only through getId and setId.
    */
   private String id;

   public StorageObjectIdImpl() {
   }

   public StorageObjectIdImpl(String id) {
      this.id = id;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String toString() {
      // The header names the StorageObjectId type, and FileShareIdImpl overrides toString so that
      // its own header appears instead.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vasa.data.policy.StorageObjectId) {\n");
      objString.append("   ").append("dynamicType = ")
                      .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString
                         .append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property's text goes through StringUtil.indent on its own line, with a
         // comma after all but the last. An empty array prints the opening line and then the
         // bracket line directly.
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
      objString.append("   ").append("id = ").append(getId())
                      .append("\n}");
      return objString.toString();
   }
}
