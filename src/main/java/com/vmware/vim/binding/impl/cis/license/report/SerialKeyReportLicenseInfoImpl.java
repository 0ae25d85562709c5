/*
 * Adds an array of serial key strings to the license info inherited from ReportLicenseInfoImpl and
 * renders both as indented text. The two-argument constructor hands the name to the parent
 * constructor and keeps the key array itself; the no-argument constructor leaves the keys null.
 * toString prints dynamic type, dynamic properties, the inherited name and then the keys.
 */
package com.vmware.vim.binding.impl.cis.license.report;

public class SerialKeyReportLicenseInfoImpl extends com.vmware.vim.binding.impl.cis.license.report.ReportLicenseInfoImpl implements com.vmware.vim.binding.cis.license.report.SerialKeyReportLicenseInfo {

////////////////////////////////////////////
// Class com.vmware.vim.binding.impl.cis.license.report.SerialKeyReportLicenseInfoImpl
//

   private static final long serialVersionUID = 1L;


////////////////////////////////////////////
// Property serialKeys of class com.vmware.vim.binding.impl.cis.license.report.SerialKeyReportLicenseInfoImpl
//

   private String[] serialKeys;


////////////////////////////////////////////
// Class com.vmware.vim.binding.impl.cis.license.report.SerialKeyReportLicenseInfoImpl constructors
//

   public SerialKeyReportLicenseInfoImpl() {
      super();
   }

   public SerialKeyReportLicenseInfoImpl(String _name, String[] _serialKeys) {
      // The name goes to the parent constructor, and this class reads it back only through
      // getName.
      super(_name);

      // The key array is kept by reference; edits the caller makes to it later show through
      // getSerialKeys and toString.
      this.serialKeys = _serialKeys;
   }


////////////////////////////////////////////
// Property accessors of class com.vmware.vim.binding.impl.cis.license.report.SerialKeyReportLicenseInfoImpl
//

   public String[] getSerialKeys() {
      return this.serialKeys;
   }

   public void setSerialKeys(String[] _serialKeys) {
      this.serialKeys = _serialKeys;
   }


////////////////////////////////////////////
// ToString method
//

   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(cis.license.report.SerialKeyReportLicenseInfo) {\n");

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
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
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
      // The name comes from the inherited getName and is appended as plain text, printing the word
      // null if getName returns null.
      objString.append(this.getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("serialKeys = ");
      if (this.getSerialKeys() == null) {
         objString.append("null");
      } else {
         // Keys are appended as raw strings, one per line, without passing through
         // StringUtil.indent, unlike the dynamic property entries above.
         objString.append("(STRING) [\n");
         for (int i=0; i<this.getSerialKeys().length; i++) {
            objString.append("      ");
            // A null entry is appended as the word null by append(String).
            objString.append(this.getSerialKeys()[i]);
            // For two keys only index 0 is followed by a comma.
            if (i < this.getSerialKeys().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
