/*
 * Adds no state to AuthSpec, so it differs from a plain AuthSpec only in its runtime type and in
 * the header label its toString prints.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The authentication spec to use the none authentication.
 *
 */
@data
@versionClass(version11.class)
@wsdlName("HbrAuthNoneSpec")
public class AuthNoneSpec extends AuthSpec {

   private static final long serialVersionUID = 1L;

   /**
    * With a null dynamicProperty this yields four lines: the header, "dynamicType = …,",
    * "dynamicProperty = null" and the closing brace.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hbr.replica.AuthNoneSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every dynamic property except the last is followed by a comma, so a single property
         // prints with no comma at all.
         for (int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
       }
       objString.append("\n}");
       return objString.toString();

   }
}
