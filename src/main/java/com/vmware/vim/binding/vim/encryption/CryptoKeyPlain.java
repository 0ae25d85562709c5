/*
 * Carries a plaintext crypto key: a CryptoKeyId that names it, an algorithm string and the key
 * material as a string. These are public fields with getters and setters tied to version11. The
 * key material accessors are annotated secret, and toString follows this by printing a placeholder
 * instead of keyData whenever it is non-null. keyId is printed as a nested block built from
 * CryptoKeyId's own toString. The annotations fix the property order as keyId, algorithm, keyData.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data structure used to carry a plaintext crypto key and its metadata.
 */
@wsdlName("CryptoKeyPlain")
@versionClass(version11.class)
@data
@propertyOrder({"keyId", "algorithm", "keyData"})
public class CryptoKeyPlain extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
   * ID of the key.
   */
	public CryptoKeyId keyId;
   /**
   * Encryption algorithm associated with the key.
   */
	public String algorithm;
   /**
   * Key data.
   */
	public String keyData;

   // Leaves keyId, algorithm and keyData all null until they are set.
   public CryptoKeyPlain() {
   }

   // Assigns the references as given, so the CryptoKeyId passed in is shared rather than copied,
   // and later changes to that object show up here.
   public CryptoKeyPlain(
      CryptoKeyId _keyId,
      String _algorithm,
      String _keyData) {
      super();
      this.keyId = _keyId;
      this.algorithm = _algorithm;
      this.keyData = _keyData;
   }

   @versionClass(version11.class)
   public CryptoKeyId getKeyId() {
      return this.keyId;
   }

   @versionClass(version11.class)
   public void setKeyId(CryptoKeyId _keyId) {
      this.keyId = _keyId;
   }

   @versionClass(version11.class)
   public String getAlgorithm() {
      return this.algorithm;
   }

   @versionClass(version11.class)
   public void setAlgorithm(String _algorithm) {
      this.algorithm = _algorithm;
   }

   // Returns the stored plaintext unchanged; the masking happens only inside toString.
   @secret
   @versionClass(version11.class)
   public String getKeyData() {
      return this.keyData;
   }

   @secret
   @versionClass(version11.class)
   public void setKeyData(String _keyData) {
      this.keyData = _keyData;
   }

   @Override
   public String toString() {
      // The capacity of 200 is a sizing hint only, a bit larger than CryptoKeyId's because there
      // are three fields.
      StringBuilder bld = new StringBuilder(200);
      bld.append("(vim.encryption.CryptoKeyPlain) {\n");
      bld.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      bld.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         bld.append("null");
      } else {
         bld.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            bld.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ").append("]");
      }
      bld.append(",\n");
      bld.append("   ").append("keyId = ");
      if (getKeyId() == null) {
         bld.append("null");
      } else {
         // The nested id is rendered by its own toString and passed to StringUtil.indent with
         // false, so it appears as a block under this one.
         bld.append(StringUtil.indent(getKeyId() + "", false));
      }
      bld.append(",\n");
      bld.append("   ").append("algorithm = ").append(getAlgorithm()).append(",\n");
      bld.append("   ").append("keyData = ");
      // Output shows whether key material is present without revealing it. For example, keyData
      // "abc" prints (not shown), while null prints null.
      if (getKeyData() == null) {
         bld.append("null");
      } else {
         bld.append("(not shown)");
      }
      bld.append("\n");
      bld.append("}");
      return bld.toString();
   }
}
