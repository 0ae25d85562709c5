/*
 * Wraps a single string identifier for a key provider as a dynamic data object, and
 * KmipClusterInfo uses it as its clusterId. The id lives in a public field with a getter and
 * setter. toString lists the inherited dynamicType and dynamicProperty before the id.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A identifier for the key provider
 */
@wsdlName(value = "KeyProviderId")
@versionClass(value = version11.class)
@data
@propertyOrder(value = { "id" })
public class KeyProviderId extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // No format or emptiness check is made, so null and empty strings are stored as given.
   public String id;


   public KeyProviderId() {
   }

   public KeyProviderId(String id) {
      this.id = id;
   }

   @versionClass(value = version11.class)
   public String getId() {

      return this.id;

   }


   @versionClass(value = version11.class)
   public void setId(String id) {

      this.id = id;

   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.encryption.KeyProviderId) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma ends the dynamicProperty entry so that id can follow on its own line.
      objString.append(",\n");
      objString.append("   ").append("id = ");
      // Appended directly instead of through StringUtil.indent because it is a plain string.
      // StringBuilder.append writes a null id as the text null, so no null branch is needed.
      objString.append(getId()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
