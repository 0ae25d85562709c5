/*
 * Records a provider identifier and a schema identifier as two plain strings, on top of the
 * dynamic type and properties from DynamicDataImpl. The two-argument constructor sets both
 * together, or the setters set them one at a time, with no checks, and toString renders all four
 * values.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityProviderInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CapabilityProviderInfoImpl extends DynamicDataImpl
                                        implements CapabilityProviderInfo {

   private static final long serialVersionUID = 1L;

   private String                    providerUuid;
   private String                    schemaId;

   // CapabilityProviderInfo part begins
   @Override
   public String getProviderUuid() {
      return this.providerUuid;
   }

   @Override
   public void setProviderUuid(String newProviderUuid) {
      this.providerUuid = newProviderUuid;
   }

   @Override
   public String getSchemaId() {
      return this.schemaId;
   }

   @Override
   public void setSchemaId(String newSchemaId) {
      this.schemaId = newSchemaId;
   }

   // CapabilityProviderInfo part ends

   public CapabilityProviderInfoImpl() {
   }

   public CapabilityProviderInfoImpl(
         String newProviderUuid,
         String newSchemaId) {
      this.providerUuid = newProviderUuid;
      this.schemaId = newSchemaId;
   }

   /**
    * Both string fields pass straight to StringBuilder.append, so unset values print as "null"
    * without a branch. Only the inherited dynamicProperty array needs an explicit null check and a
    * loop.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(pbm.capability.provider.CapabilityProviderInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType());

      objString.append(",\n").append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n"); 
         // Each property gets a six-space prefix and is indented, and a comma follows every one
         // except the last. An empty array leaves just the opening and closing bracket lines.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n").append("   ").append("providerUuid = ").append(this.getProviderUuid());

      objString.append(",\n").append("   ").append("schemaId = ").append(this.getSchemaId());

      objString.append("\n}");
      return objString.toString();
   }

}
