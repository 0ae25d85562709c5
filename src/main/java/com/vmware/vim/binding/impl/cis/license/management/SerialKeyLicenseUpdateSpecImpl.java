/*
 * Carries the serial keys for updating an existing license, adding them to the license identifier
 * and name kept by LicenseUpdateSpecImpl, and renders every field as nested text. The serial key
 * array is stored by reference, so later edits to the caller's array are visible here and in
 * toString. No field is checked, so a spec with a null licenseId or null keys can be built and
 * printed.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.SerialKeyLicenseUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class SerialKeyLicenseUpdateSpecImpl extends LicenseUpdateSpecImpl
   implements SerialKeyLicenseUpdateSpec {

   private static final long serialVersionUID = 1L;


   /**
    * May be null, empty or contain null entries; each case prints distinctly in toString.
    */
   private String[]                         serialKeys;


   public SerialKeyLicenseUpdateSpecImpl() {
      super();
   }


   public SerialKeyLicenseUpdateSpecImpl(
         final URI licenseId,
         final String name,
         final String[] serialKeys) {
      // licenseId and name are passed to the parent in that order; only serialKeys is held in this
      // class.
      super(
         licenseId,
         name);
      this.serialKeys = serialKeys;
   }


   /**
    * Getter for serialKeys
    *
    * @return Property serialKeys.
    */
   public String[] getSerialKeys() {
      return serialKeys;
   }


   /**
    * Setter for serialKeys
    *
    * @param serialKeys
    */
   public void setSerialKeys(final String[] serialKeys) {
      this.serialKeys = serialKeys;
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.SerialKeyLicenseUpdateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("licenseId = ");
      // The URI is appended in its string form; an unset identifier prints as null.
      objString.append(getLicenseId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serialKeys = ");
      // Null and empty arrays print differently: null gives the word null, while an empty array
      // gives an opening line and a closing bracket with nothing between them.
      if (getSerialKeys() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSerialKeys().length; i++) {
            objString.append("      ");
            // Keys are appended as they are, without StringUtil.indent; a null key prints as null.
            objString.append(getSerialKeys()[i]);
            if (i < getSerialKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
