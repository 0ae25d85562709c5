/*
 * Carries one public key string as a subtype of AuthSpec, so it can fill any AuthSpec-typed slot.
 * The public publicKey field and its getter and setter share one slot, and toString prints the
 * inherited dynamic fields and then the key.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The authentication spec to use the public key authentication.
 *
 */
@data
@versionClass(version11.class)
@wsdlName("HbrAuthPublicKeySpec")
@propertyOrder("publicKey")
public class AuthPublicKeySpec extends AuthSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Held as an opaque String: no format is checked here, and null is accepted by both the
    * constructor and the setter.
    */
   public String publicKey;

   public AuthPublicKeySpec() {
   }

   public AuthPublicKeySpec(String publicKey) {
      this.publicKey = publicKey;
   }

   @versionClass(version11.class)
   public String getPublicKey() {
      return publicKey;
   }

   @versionClass(version11.class)
   public void setPublicKey(String publicKey) {
      this.publicKey = publicKey;
   }

   /**
    * Duplicates AuthSpec's rendering of dynamicType and dynamicProperty instead of delegating to
    * super, then adds the publicKey line.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.AuthPublicKeySpec) {\n");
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
       objString.append(",\n");
       objString.append("   ");
       objString.append("publicKey = ");
       // When publicKey is null, StringBuilder.append writes the text null, so the dump still
       // completes.
       objString.append(getPublicKey());
       objString.append("\n}");
       return objString.toString();

   }
}
