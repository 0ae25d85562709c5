/*
 * Carries the serial keys for adding a license, on top of the name kept by LicenseAddSpecImpl, and
 * formats the full object as nested text. The array is held by reference: the constructor and
 * setter keep the caller's array, and the getter hands that same array back. Changes made to it
 * afterwards therefore show up both in this object and in toString.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.SerialKeyLicenseAddSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SerialKeyLicenseAddSpecImpl extends LicenseAddSpecImpl
   implements SerialKeyLicenseAddSpec {

   private static final long serialVersionUID = 1L;


   /**
    * May be null or empty; toString prints these two cases differently.
    */
   private String[]                         serialKeys;


   public SerialKeyLicenseAddSpecImpl() {
      super();
   }


   public SerialKeyLicenseAddSpecImpl(
         final String name,
         final String[] serialKeys) {
      // The name goes to the parent, which exposes it through getName.
      super(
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
      final StringBuilder objString = new StringBuilder(160);
      // The first line names the type, and each later field sits on its own line with a
      // three-space prefix.
      objString.append("(cis.license.management.SerialKeyLicenseAddSpec) {\n");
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
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serialKeys = ");
      // Null prints as null. A key array such as {"A","B"} prints as two lines with six leading
      // spaces, A followed by a comma and then B, placed between the bracket lines.
      if (getSerialKeys() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSerialKeys().length; i++) {
            objString.append("      ");
            // Keys are appended as plain strings, without the StringUtil.indent call applied to
            // dynamic properties; a null key prints as null.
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
