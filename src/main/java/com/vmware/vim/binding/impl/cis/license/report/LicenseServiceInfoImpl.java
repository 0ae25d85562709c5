/*
 * Carries an id and a status string, alongside the dynamic type and properties inherited from
 * DynamicDataImpl. Both strings are set through the constructor or the setters and returned as
 * stored. toString lists the inherited fields, then id and status.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.LicenseServiceInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseServiceInfoImpl extends DynamicDataImpl
      implements LicenseServiceInfo {

   /**
    * For serialVersionUID
    */
   private static final long serialVersionUID = 1L;

   private String              id;
   private String              status;

   /**
    * Default constructor.
    */
   public LicenseServiceInfoImpl() {
   }

   /**
    * Either argument may be null; no check is made, and each value is kept as given.
    */
   public LicenseServiceInfoImpl(String              id,
                                 String              status) {
      this.id                              = id;
      this.status                          = status;
   }

   // Getters and setters.

   public String getId() {
      return this.id;
   }

   public void setId(String  id) {
      this.id                              = id;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String  status) {
      this.status                          = status;
   }

   /**
    * Generates a string representation of this LicenseServiceInfo object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      // Opening brace and newline
      objString.append("(cis.license.report.LicenseServiceInfo) {\n");

      // Print dynamicType
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // Print dynamicProperty
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is turned into a string with "" +, which yields null for a null array
            // slot instead of throwing, and the result is passed to StringUtil.indent before it is
            // appended.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Print id
      objString.append("   ").append("id = ");
      // A null id is appended as the text null, because StringBuilder.append writes that for a
      // null String.
      objString.append(getId());
      objString.append(",\n");

      // Print status
      objString.append("   ").append("status = ");
      objString.append(getStatus());
      // status is the last field, so it ends with a plain newline and no comma.
      objString.append("\n");

      // Closing brace
      objString.append("}");

      return objString.toString();
   }
}
