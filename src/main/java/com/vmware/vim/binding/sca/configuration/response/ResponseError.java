/*
 * Pairs a name with a localized error message as one serializable data object, the element type of
 * the errors array in UpdateResponse. The annotations fix its wire name and the property order,
 * name first and then error. toString prints both fields after the inherited dynamic type and
 * dynamic properties as a multi-line block.
 */
package com.vmware.vim.binding.sca.configuration.response;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("ScaConfigurationResponseResponseError")
@data
@propertyOrder(value={"name","error"})
public class ResponseError extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String name;
   public LocalizableMessage error;

   public ResponseError() {
   }

   public ResponseError(String name,LocalizableMessage error)
   {
      this.name = name;
      this.error = error;
   }

   // Only the name accessors carry @optional, so name may be left out on the wire while error's
   // accessors have no such mark.
   @optional
   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   @optional
   @versionClass(version1.class)
   public void setName(String name)
   {
      this.name = name;
   }

   @versionClass(version1.class)
   public LocalizableMessage getError() {
      return error;
   }

   @versionClass(version1.class)
   public void setError(LocalizableMessage error)
   {
      this.error = error;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows on its own when the nested message
      // text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sca.configuration.response.ResponseError) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // A comma follows every element except the last, so with three properties commas
                  // come after the first and second only.
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      // StringBuilder.append prints a null name as the text null, so no separate null check is
      // needed here.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("error = ");
         // A null error prints null; otherwise the message's own toString is nested in through
         // StringUtil.indent, unlike name, which is appended as a plain string.
         if (getError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getError(), false));
         }
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
