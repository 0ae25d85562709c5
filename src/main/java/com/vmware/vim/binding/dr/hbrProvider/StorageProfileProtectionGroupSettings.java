/*
 * Adds no state to the inherited replication-provider group settings and only overrides toString.
 * Its text form lists just the two inherited dynamic members, dynamicType and dynamicProperty,
 * under its own type label.
 */
package com.vmware.vim.binding.dr.hbrProvider;

import com.vmware.vim.binding.dr.replication.ProtectionGroup;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrHbrProviderStorageProfileProtectionGroupSettings")
@data
public class
StorageProfileProtectionGroupSettings extends ProtectionGroup.ReplicationProviderGroupSettings {
   private static final long serialVersionUID = 1L;


 
 


   @Override
   public String
   toString() {
      // Builds the text in one pass, reading each member through its getter. With dynamicProperty
      // null the result is the label line, then "   dynamicType = <value>,", then "
      // dynamicProperty = null", then a closing brace on its own line. The 80 is only a starting
      // capacity and the builder grows past it.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.hbrProvider.StorageProfileProtectionGroupSettings) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      

      objString.append("\n}");
      return objString.toString();
   }
}
