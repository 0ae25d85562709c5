/*
 * Data holder that pairs one License with an assigned flag and an array of ProductUsage entries,
 * on top of the dynamic fields inherited from DynamicDataImpl. It is filled either through the
 * three-argument constructor or through the setters after the no-argument constructor. Each setter
 * stores the given reference and each getter returns that same reference, so the arrays are shared
 * with the caller, not copied. toString renders the inherited dynamic fields and then license,
 * isLicenseAssigned and usage as a labelled, brace-delimited text block.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseUtilization;
import com.vmware.vim.binding.cis.license.ProductUsage;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseUtilizationImpl extends DynamicDataImpl implements LicenseUtilization {
   
   /**
    * Fixed serialized-form version. Changing it makes previously serialized instances fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   public LicenseUtilizationImpl() {
   }
   
   public LicenseUtilizationImpl(License license,
                               boolean isLicenseAssigned,
                               ProductUsage[] usage) {
      this.license = license;
      this.isLicenseAssigned = isLicenseAssigned;
      this.usage = usage;
   }
   
   private License license;
   
   public License getLicense() {
      return this.license;
   }
   
   public void setLicense(License license) {
      this.license = license;
   }
   
   private boolean isLicenseAssigned;
   
   public boolean isIsLicenseAssigned() {
      return this.isLicenseAssigned;
   }
   
   public void setIsLicenseAssigned(boolean isLicenseAssigned) {
      this.isLicenseAssigned = isLicenseAssigned;
   }
   
   /**
    * May be null. toString tells null apart from an empty array: null prints the word null, and an
    * empty array prints a bracket pair with no entries.
    */
   private ProductUsage[] usage;
   
   public ProductUsage[] getUsage() {
      return this.usage;
   }
   
   public void setUsage(ProductUsage[] usage) {
      this.usage = usage;
   }
   
  @Override
  public String toString() {
      // 200 is only the starting capacity. The builder grows when the text gets longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.LicenseUtilization) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
   if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
      // Each element goes on its own line with a six-space lead. The element text is passed
      // through StringUtil.indent with true, as every array element in these toString methods is.
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
         // A comma follows every element except the last. With three entries, commas follow
         // indices 0 and 1 only.
         if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("license = ");
   if (this.getLicense() == null) {
         objString.append("null");
      } else {
         // A single nested object is passed to indent with false, unlike the true used for array
         // elements. Its own toString text is embedded after the label.
         objString.append(StringUtil.indent("" + this.getLicense(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("isLicenseAssigned = ");
      // The primitive boolean is appended as the text true or false and needs no null check.
      objString.append(this.isIsLicenseAssigned());
      objString.append(",\n");
      objString.append("   ");
      objString.append("usage = ");
   if (this.getUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.ProductUsage) [\n");
      for (int i = 0; i < this.getUsage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getUsage()[i], true));
         if (i < this.getUsage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so the closing brace follows
      // directly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
