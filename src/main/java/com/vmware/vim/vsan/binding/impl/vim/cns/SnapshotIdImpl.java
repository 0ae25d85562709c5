/*
 * Wraps a single string id, set through the constructor or setId with no checks, and prints it
 * along with the inherited dynamic type and properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotId;

public class SnapshotIdImpl extends SnapshotId {
   public SnapshotIdImpl() {
   }

   public SnapshotIdImpl(String id) {
      this.id = id;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public void setId(String id) {
      this.id = id;
   }

   @Override
   public String toString() {
      // 120 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cns.SnapshotId) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The loop puts a comma after every dynamic property except the last, so three properties
         // print two commas.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
      	 }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("id = ");
      // A null id prints as null, since StringBuilder.append renders a null String that way.
      objString.append(getId());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
   private String id;
}
