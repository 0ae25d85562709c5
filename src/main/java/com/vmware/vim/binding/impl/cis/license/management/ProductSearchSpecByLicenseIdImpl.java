/*
 * Narrows the product search spec to a single license ID held as a URI, set through the
 * constructor or setter. toString prints the inherited dynamic data block, then the license ID as
 * the final field.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class ProductSearchSpecByLicenseIdImpl
   extends
      com.vmware.vim.binding.impl.cis.license.management.ProductSearchSpecImpl
   implements
      com.vmware.vim.binding.cis.license.management.ProductSearchSpecByLicenseId
{

   private static final long serialVersionUID = 1L;

   public ProductSearchSpecByLicenseIdImpl() {
      super();
   }

   /**
    * The no-argument ProductSearchSpecImpl constructor runs implicitly, then the URI is stored;
    * nothing rejects null.
    */
   public ProductSearchSpecByLicenseIdImpl(
         final java.net.URI licenseId)
   {
      this.licenseId = licenseId;
   }

   private java.net.URI licenseId;

   @Override
   public java.net.URI getLicenseId() {
      return licenseId;
   }

   @Override
   public void setLicenseId(final java.net.URI licenseId) {
      this.licenseId = licenseId;
   }

   @Override
   public String toString() {
      // 120 is only an initial capacity; a long property list makes the builder grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.ProductSearchSpecByLicenseId) {\n");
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
      objString.append(",\n");
      // The URI is appended through its toString, and a null licenseId becomes the text null; as
      // the last field it takes no trailing comma.
      objString.append("   ").append("licenseId = ").append(getLicenseId());
      objString.append("\n}");
      return objString.toString();
   }

}
