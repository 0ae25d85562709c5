/*
 * Carries a license ID as a URI and a name, settable together through the two-argument constructor
 * or one at a time through the setters. Neither field is validated, so either may be null.
 * toString prints the inherited dynamic data block followed by licenseId and then name.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class LicenseUpdateSpecImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.binding.cis.license.management.LicenseUpdateSpec
{

   private static final long serialVersionUID = 1L;

   public LicenseUpdateSpecImpl() {
      super();
   }

   /**
    * Parameters come in the order licenseId then name; because their types differ, swapped
    * arguments fail to compile.
    */
   public LicenseUpdateSpecImpl(
         final java.net.URI licenseId,
         final String name)
   {
      this.licenseId = licenseId;
      this.name = name;
   }

   private java.net.URI licenseId;
   private String name;

   @Override
   public java.net.URI getLicenseId() {
      return licenseId;
   }

   @Override
   public void setLicenseId(final java.net.URI licenseId) {
      this.licenseId = licenseId;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.LicenseUpdateSpec) {\n");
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
      // licenseId takes a trailing comma because name follows it; name, as the last field, gets
      // none, so adding a field after name needs a comma appended on name's line as well.
      objString.append("   ").append("licenseId = ").append(getLicenseId()).append(",\n");
      objString.append("   ").append("name = ").append(getName());
      objString.append("\n}");
      return objString.toString();
   }

}
