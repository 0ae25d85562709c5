/*
 * Base type for the authentication specs. It declares no fields, and AuthCertificateSpec,
 * AuthPublicKeySpec and AuthNoneSpec extend it, so an AuthSpec reference can hold any of them.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The authentication spec to use if none or any credential
 * based authentication mechanism is
 * being used.
 *
 */
@data
@versionClass(version11.class)
@wsdlName("HbrAuthSpec")
public class AuthSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Prints only the DynamicDataImpl state. The subclasses override this method and re-emit these
    * same two lines themselves, so a change to the layout here does not reach their output.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hbr.replica.AuthSpec) {\n");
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
         // Elements are joined with a comma after every index but the last. An empty array prints
         // the bracket line followed by "   ]".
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
