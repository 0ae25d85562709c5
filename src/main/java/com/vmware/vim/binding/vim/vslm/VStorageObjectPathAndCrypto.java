/*
 * Pairs a storage object path with an optional crypto key id, set through either constructor or
 * the setters, and formats both for debugging. Only the key id is marked optional, so a holder may
 * leave it null while path is expected to be present, though the class itself checks neither.
 * toString writes the inherited dynamic type and dynamic properties, then path, then keyId,
 * following the declared property order.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(v8_0_0_1.class)
@wsdlName("VStorageObjectPathAndCrypto")
@data
@propertyOrder({"path","keyId"})
public class VStorageObjectPathAndCrypto extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String path;

   public CryptoKeyId keyId;

   public VStorageObjectPathAndCrypto() {
   }

   // Assigns both arguments as given; pass null for keyId when no key applies.
   public VStorageObjectPathAndCrypto(
         String path,
         CryptoKeyId keyId
   ) {
      this.path = path;
      this.keyId = keyId;
   }

   @versionClass(v8_0_0_1.class)
   public String getPath() {
      return this.path;
   }

   @versionClass(v8_0_0_1.class)
   public void setPath(String val) {
      this.path = val;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public CryptoKeyId getKeyId() {
      return this.keyId;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setKeyId(CryptoKeyId val) {
      this.keyId = val;
   }

   @Override
   public String toString() {
      // 160 is just the starting capacity; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(
         160
      );
      objString.append("(vim.vslm.VStorageObjectPathAndCrypto) {\n");
      // Add dynamicType information
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // Add dynamicProperty information
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each property is indented and followed by a comma unless it is the last, so three
         // entries yield two commas.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("path").append(" = ").append(getPath()).append(",\n");
      // keyId is indented through its own toString only when non-null; otherwise the literal null
      // is written, which matches how path prints when unset.
      objString.append("   ").append("keyId").append(" = ").append(getKeyId() == null ? "null" : StringUtil.indent("" + getKeyId(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
