/*
 * Marks a storage object identifier as a file share without adding any state, since the id string
 * is kept by StorageObjectIdImpl. The only change in behaviour is the header label in toString.
 * Apart from that label it prints the same dynamic fields and id as the parent.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.vasa.data.policy.FileShareId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FileShareIdImpl extends StorageObjectIdImpl implements FileShareId {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;

   public FileShareIdImpl() {
   }

   /**
    * Passes the id straight to the parent constructor, while the no-argument form leaves it null.
    */
   public FileShareIdImpl(String id) {
      super(id);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vasa.data.policy.FileShareId) {\n");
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
      // The id is read through the inherited getter, so a null id prints as null.
      objString.append("   ").append("id = ").append(getId())
                      .append("\n}");
      return objString.toString();
   }
}
