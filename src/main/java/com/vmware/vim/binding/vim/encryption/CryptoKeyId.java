/*
 * Holds an identifier for a crypto key as a string, plus an optional provider identifier, as
 * public fields that are also reachable through getters and setters. toString renders both fields
 * in an indented text block, along with the dynamic type and dynamic properties inherited from
 * DynamicDataImpl. The annotations fix the property order as keyId then providerId and tie every
 * accessor to version11, and they mark the provider accessors optional.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A unique identifier for a crypto key.
 */
@wsdlName("CryptoKeyId")
@versionClass(version11.class)
@data
@propertyOrder({"keyId", "providerId"})
public class CryptoKeyId extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
   * A unique identifier for a crypto key
   */
	public String keyId;
   /**
   * The crypto key provider
   */
	public KeyProviderId providerId;

   // Leaves both fields null, so callers fill them afterwards through the setters or direct field
   // access.
   public CryptoKeyId() {
   }

   // Stores both arguments as given, with no checks, so null is accepted for either one.
   public CryptoKeyId(
      String _keyId,
      KeyProviderId _providerId) {
      super();
      this.keyId = _keyId;
      this.providerId = _providerId;
   }

   @versionClass(version11.class)
   public String getKeyId() {
      return this.keyId;
   }

   @versionClass(version11.class)
   public void setKeyId(String _keyId) {
      this.keyId = _keyId;
   }

   @optional
   @versionClass(version11.class)
   public KeyProviderId getProviderId() {
      return this.providerId;
   }

   @optional
   @versionClass(version11.class)
   public void setProviderId(KeyProviderId _providerId) {
      this.providerId = _providerId;
   }

   @Override
   public String toString() {
      // The capacity of 160 is only a sizing hint, and the builder grows as needed for longer
      // output.
      StringBuilder bld = new StringBuilder(160);
      bld.append("(vim.encryption.CryptoKeyId) {\n");
      bld.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      bld.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         bld.append("null");
      } else {
         bld.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own indented line, with a comma after every entry but
         // the last. An empty array yields just the opening and closing brackets.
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
      // keyId is appended directly, so a null id prints as null through StringBuilder.
      bld.append("   ").append("keyId = ").append(getKeyId()).append(",\n");
      bld.append("   ").append("providerId = ");
      // A null provider prints the literal null. Otherwise the provider's own toString goes
      // through StringUtil.indent with false, unlike the true used for dynamic properties.
      if (getProviderId() == null) {
         bld.append("null");
      } else {
         bld.append(StringUtil.indent(getProviderId() + "", false));
      }
      bld.append("\n");
      bld.append("}");
      return bld.toString();
   }
}
