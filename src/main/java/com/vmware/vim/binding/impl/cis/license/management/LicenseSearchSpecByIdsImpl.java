/*
 * Extends the license search spec with an array of license identifiers held as URIs, set through
 * the constructor or setter and returned unchanged by the getter. The text form repeats the
 * inherited dynamic type and property block, then lists each ID on its own line. IDs are appended
 * directly, not passed through StringUtil.indent as the property elements are.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class LicenseSearchSpecByIdsImpl
   extends
      com.vmware.vim.binding.impl.cis.license.management.LicenseSearchSpecImpl
   implements
      com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByIds
{

   private static final long serialVersionUID = 1L;

   public LicenseSearchSpecByIdsImpl() {
      super();
   }

   /**
    * The array reference is stored as given, so later changes the caller makes to its elements
    * show through getLicenseIds; null is accepted.
    */
   public LicenseSearchSpecByIdsImpl(
         final java.net.URI[] licenseIds)
   {
      this.licenseIds = licenseIds;
   }

   /**
    * Null and empty differ in toString: null prints null, while an empty array prints an empty
    * bracketed block.
    */
   private java.net.URI[] licenseIds;

   @Override
   public java.net.URI[] getLicenseIds() {
      return licenseIds;
   }

   @Override
   public void setLicenseIds(final java.net.URI[] licenseIds) {
      this.licenseIds = licenseIds;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.LicenseSearchSpecByIds) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                        + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the property block in both branches, so licenseIds always starts on its own line.
      objString.append(",\n");
      objString.append("   ").append("licenseIds = ");
      if (getLicenseIds() == null) {
         objString.append("null");
      } else {
         objString.append("(URI) [\n");
         // For two IDs this gives two lines indented six spaces with a comma after only the first,
         // then the closing bracket indented three.
         for (int i = 0; i < getLicenseIds().length; i++) {
            objString.append("      ").append(getLicenseIds()[i]);
            if (i < getLicenseIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
