/*
 * Holds seven integer limits as a mutable data object built on DynamicDataImpl, read and written
 * through public fields or through matching getter/setter pairs. Both constructors only assign
 * fields, and the no-argument one leaves every limit at Java's default of 0. toString prints the
 * inherited dynamicType and dynamicProperty first. It then prints the seven limits in the order of
 * the @propertyOrder list and the field declarations, so keep those three orders aligned when
 * adding a field.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrParamLimits")
@data
@propertyOrder({
    "nameLimit",
    "descriptionLimit",
    "addressLimit",
    "userNameLimit",
    "passwordLimit",
    "fileNameLimit",
    "opaqueValueLimit"
})
public class ParamLimits
    extends DynamicDataImpl  {


   private static final long serialVersionUID = 1L;


   // All limits are public, so callers can bypass the setters, and nothing checks their range:
   // zero or negative values are stored as given.
   public int nameLimit;
   public int descriptionLimit;
   public int addressLimit;
   public int userNameLimit;
   public int passwordLimit;
   public int fileNameLimit;
   public int opaqueValueLimit;


   public ParamLimits() {}


   // Arguments map one-to-one onto the fields in declared order. All seven are int, so swapping
   // two arguments still compiles; match positions against the parameter names.
   public ParamLimits(
      final int nameLimit,
      final int descriptionLimit,
      final int addressLimit,
      final int userNameLimit,
      final int passwordLimit,
      final int fileNameLimit,
      final int opaqueValueLimit
   ) {
      this.nameLimit = nameLimit;
      this.descriptionLimit = descriptionLimit;
      this.addressLimit = addressLimit;
      this.userNameLimit = userNameLimit;
      this.passwordLimit = passwordLimit;
      this.fileNameLimit = fileNameLimit;
      this.opaqueValueLimit = opaqueValueLimit;
   }


   // Each getter returns its field unchanged and each setter overwrites it with no validation or
   // side effect; toString reads values through these getters rather than the fields.
   @versionClass(version0.class)
   public int getNameLimit() {
      return this.nameLimit;
   }


   @versionClass(version0.class)
   public void setNameLimit(final int nameLimit) {
      this.nameLimit = nameLimit;
   }


   @versionClass(version0.class)
   public int getDescriptionLimit() {
      return this.descriptionLimit;
   }


   @versionClass(version0.class)
   public void setDescriptionLimit(final int descriptionLimit) {
      this.descriptionLimit = descriptionLimit;
   }


   @versionClass(version0.class)
   public int getAddressLimit() {
      return this.addressLimit;
   }


   @versionClass(version0.class)
   public void setAddressLimit(final int addressLimit) {
      this.addressLimit = addressLimit;
   }


   @versionClass(version0.class)
   public int getUserNameLimit() {
      return this.userNameLimit;
   }


   @versionClass(version0.class)
   public void setUserNameLimit(final int userNameLimit) {
      this.userNameLimit = userNameLimit;
   }


   @versionClass(version0.class)
   public int getPasswordLimit() {
      return this.passwordLimit;
   }


   @versionClass(version0.class)
   public void setPasswordLimit(final int passwordLimit) {
      this.passwordLimit = passwordLimit;
   }


   @versionClass(version0.class)
   public int getFileNameLimit() {
      return this.fileNameLimit;
   }


   @versionClass(version0.class)
   public void setFileNameLimit(final int fileNameLimit) {
      this.fileNameLimit = fileNameLimit;
   }


   @versionClass(version0.class)
   public int getOpaqueValueLimit() {
      return this.opaqueValueLimit;
   }


   @versionClass(version0.class)
   public void setOpaqueValueLimit(final int opaqueValueLimit) {
      this.opaqueValueLimit = opaqueValueLimit;
   }


   public String toString() {
      // 360 is only the builder's starting capacity; longer output makes the builder grow, so the
      // number does not bound the text.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.ParamLimits) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as "null". An empty one prints
      // "(evdatix.DynamicProperty) [" with "   ]" on the next line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Worked case with two elements: at i=0 the test 0 < 1 holds, so a comma follows the
         // first entry; at i=1 the test 1 < 1 fails, so the last entry ends with only a newline.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns each element into text before
            // StringUtil.indent is applied with the true flag.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      // The seven limits follow in declaration order, each on its own line with a three-space
      // indent and a trailing comma except the last.
      objString.append("nameLimit = ");
      objString.append(this.getNameLimit());
      objString.append(",\n");
      objString.append("   ");
      objString.append("descriptionLimit = ");
      objString.append(this.getDescriptionLimit());
      objString.append(",\n");
      objString.append("   ");
      objString.append("addressLimit = ");
      objString.append(this.getAddressLimit());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userNameLimit = ");
      objString.append(this.getUserNameLimit());
      objString.append(",\n");
      objString.append("   ");
      objString.append("passwordLimit = ");
      objString.append(this.getPasswordLimit());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fileNameLimit = ");
      objString.append(this.getFileNameLimit());
      objString.append(",\n");
      objString.append("   ");
      objString.append("opaqueValueLimit = ");
      objString.append(this.getOpaqueValueLimit());
      // The final limit ends with a newline and closing brace instead of a comma, so a default
      // instance ends with "opaqueValueLimit = 0" then "}".
      objString.append("\n}");
      return objString.toString();
   }
}
