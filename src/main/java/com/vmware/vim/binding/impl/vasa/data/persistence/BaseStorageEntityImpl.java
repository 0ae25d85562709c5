/*
 * Holds one string identifier on top of the dynamic-data base and renders it as an indented,
 * multi-line text block. The no-argument constructor leaves the identifier null, while the
 * one-argument constructor and the setter store the given value unchanged. toString reads the
 * value back through the getter, so a subclass that overrides the getter changes what is printed.
 */
package com.vmware.vim.binding.impl.vasa.data.persistence;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.persistence.BaseStorageEntity;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class BaseStorageEntityImpl extends DynamicDataImpl implements
                BaseStorageEntity {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Starts null unless it is set, and no format or emptiness check is applied.
    */
   private String uniqueIdentifier;

   public BaseStorageEntityImpl() {
   }

   public BaseStorageEntityImpl(String uniqueIdentifier) {
      this.uniqueIdentifier = uniqueIdentifier;
   }

   public String getUniqueIdentifier() {
      return uniqueIdentifier;
   }

   public void setUniqueIdentifier(String uniqueIdentifier) {
      this.uniqueIdentifier = uniqueIdentifier;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vasa.data.persistence.BaseStorageEntity) {\n");

      objString.append("   ").append("dynamicType = ")
                      .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString
                         .append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own line, with a comma after every one but the last,
         // so two properties print as "[", first + ",", second, then "   ]".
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
      // A null identifier prints as the word null, because StringBuilder.append does that for a
      // null String.
      objString.append("   ").append("uniqueIdentifier = ")
                      .append(getUniqueIdentifier()).append("\n}");
      return objString.toString();
   }
}
