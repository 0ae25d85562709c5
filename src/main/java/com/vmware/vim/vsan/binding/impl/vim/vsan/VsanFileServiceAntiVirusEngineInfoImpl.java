/*
 * Records which antivirus engine a file service uses: its vendor name and virus definition
 * version, both plain strings. The constructor or setters store them as given, and the getters
 * return them unchanged. toString prints the base dynamic type and dynamic properties before the
 * two fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

/**
 * Implementation of {@link com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceAntiVirusEngineInfo}
*/

public class VsanFileServiceAntiVirusEngineInfoImpl
extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
implements
com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceAntiVirusEngineInfo {

   private static final long serialVersionUID = 1L;

   private String vendorName;

   /**
    * Kept as an opaque string; no version is parsed or compared here.
    */
   private String virusDefinitionVersion;

   /**
    * Creates a new uninitialized instance
   */
   public VsanFileServiceAntiVirusEngineInfoImpl() {
      super();
    }

   /**
    * Creates an instance with specified arguments.
   */
   public VsanFileServiceAntiVirusEngineInfoImpl(
            String vendorName,
            String virusDefinitionVersion) {
      super();
      this.vendorName = vendorName;
      // Either argument may be null; nothing is validated, and each field takes the value as
      // passed.
      this.virusDefinitionVersion = virusDefinitionVersion;
    }

   /** {@inheritDoc} */
   public String getVendorName() {
      return this.vendorName;
    }

   /** {@inheritDoc} */
   public void setVendorName(String vendorName) {
      this.vendorName = vendorName;
      }

   /** {@inheritDoc} */
   public String getVirusDefinitionVersion() {
      return this.virusDefinitionVersion;
    }

   /** {@inheritDoc} */
   public void setVirusDefinitionVersion(String virusDefinitionVersion) {
      this.virusDefinitionVersion = virusDefinitionVersion;
      }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanFileServiceAntiVirusEngineInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // For a null dynamic property element, string concatenation yields null, so the entry
         // prints as null instead of throwing.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" +
            getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorName = ").append(getVendorName()).append(",\n");
      // This final field gets a bare newline instead of a comma so the closing brace follows
      // directly.
      objString.append("   ").append("virusDefinitionVersion = ").append(getVirusDefinitionVersion()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
