/*
 * A data object that subtypes ProtectionGroup.ReplicationProviderGroupSettings without adding any
 * properties. Its only behaviour is a toString that prints a type label followed by the inherited
 * dynamicType and dynamicProperty values in an indented block.
 */
package com.vmware.vim.binding.dr.spAbrProvider;

import com.vmware.vim.binding.dr.replication.ProtectionGroup;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version0.class)
@wsdlName(value = "DrSpAbrProviderGroupSettings")
@data
public class GroupSettings extends ProtectionGroup.ReplicationProviderGroupSettings {
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public GroupSettings() {
   }

   @Override
   public String toString() {
      // 80 is an initial capacity hint; a long dynamic property list simply makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.spAbrProvider.GroupSettings) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own line, with a comma after every one but the last.
         // An empty array prints just the header and the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
