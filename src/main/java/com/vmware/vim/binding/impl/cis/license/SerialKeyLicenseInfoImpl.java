/*
 * Extends LicenseInfoImpl with an array of serial key strings. The name, expiration and
 * restrictions are handed to the superclass constructor and read back through the inherited
 * getters. Only serialKeys is stored in this class. toString lists the dynamic fields, name,
 * expiration, restrictions and serialKeys in that order, and expands each array to one line per
 * entry.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.SerialKeyLicenseInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class SerialKeyLicenseInfoImpl extends LicenseInfoImpl implements SerialKeyLicenseInfo {
   
   private static final long serialVersionUID = 1L;

   public SerialKeyLicenseInfoImpl() {
   }
   
   public SerialKeyLicenseInfoImpl(String name,
                                 Calendar expiration,
                                 LicenseProductRestriction[] restrictions,
                                 String[] serialKeys) {
      // Java requires the super call to come first. It passes the three common values to
      // LicenseInfoImpl before serialKeys is stored here.
      super(name, expiration, restrictions);
      this.serialKeys = serialKeys;
   }
   
   /**
    * May be null or empty. The setter and getter share the array reference with the caller.
    */
   private String[] serialKeys;
   
   public String[] getSerialKeys() {
      return this.serialKeys;
   }
   
   public void setSerialKeys(String[] serialKeys) {
      this.serialKeys = serialKeys;
   }
   
  @Override
  public String toString() {
      // 240 is a starting capacity only. The builder grows with the number of restrictions and
      // keys.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.license.SerialKeyLicenseInfo) {\n");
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
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("expiration = ");
      // The Calendar is appended through String.valueOf, which gives its toString text, or the
      // text null when no expiration is set.
      objString.append(this.getExpiration());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restrictions = ");
   if (this.getRestrictions() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.LicenseProductRestriction) [\n");
      // Each restriction's toString text is indented with the true flag, with a comma after each
      // entry except the last.
      for (int i = 0; i < this.getRestrictions().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getRestrictions()[i], true));
         if (i < this.getRestrictions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("serialKeys = ");
   if (this.getSerialKeys() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
      for (int i = 0; i < this.getSerialKeys().length; i++) {
            objString.append("      ");
            // Plain strings are appended as-is, without StringUtil.indent. For keys A and B this
            // gives the lines "      A," and "      B".
            objString.append(this.getSerialKeys()[i]);
         if (i < this.getSerialKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // serialKeys is the final field, so it is followed by a newline and the closing brace, with
      // no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
