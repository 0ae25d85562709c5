/*
 * Describes a VmConfigFault subtype carrying five string properties, id, category, label, type and
 * value, with a constructor that sets all of them, getter and setter pairs, and a text form. None
 * of the five is marked optional. toString prints the inherited faultCause and faultMessage, then
 * the five properties in the order propertyOrder lists them, so a new field must be added in both
 * places to keep them matching.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("VAppPropertyFault")
@propertyOrder({ "id", "category", "label", "type", "value" })
@fullyQualifiedEvdatixName("vim.fault.VAppPropertyFault")
public class VAppPropertyFault extends VmConfigFault
{
   private static final long serialVersionUID = 1L;

   // All five fields are plain strings that stay null until set; nothing here checks or trims
   // them.
   @versionClass(version5.class)
   private String id;

   @versionClass(version5.class)
   private String category;

   @versionClass(version5.class)
   private String label;

   @versionClass(version5.class)
   private String type;

   @versionClass(version5.class)
   private String value;

   public VAppPropertyFault()
   {
   }

   // Parameter order matches propertyOrder; because every argument is a String, swapping two of
   // them still compiles but stores the values in the wrong fields.
   public VAppPropertyFault(String id, String category, String label, String type, String value)
   {
      this.id = id;
      this.category = category;
      this.label = label;
      this.type = type;
      this.value = value;
   }

   @versionClass(version5.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version5.class)
   public void setId(String id) {
      this.id = id;
   }

   @versionClass(version5.class)
   public String getCategory() {
      return this.category;
   }

   @versionClass(version5.class)
   public void setCategory(String category) {
      this.category = category;
   }

   @versionClass(version5.class)
   public String getLabel() {
      return this.label;
   }

   @versionClass(version5.class)
   public void setLabel(String label) {
      this.label = label;
   }

   @versionClass(version5.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version5.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(version5.class)
   public String getValue() {
      return this.value;
   }

   @versionClass(version5.class)
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString()
   {
      // Starts with room for 280 characters because seven properties are printed; this is only a
      // hint and the builder grows beyond it.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.fault.VAppPropertyFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      // The comma after faultCause is written unconditionally because faultMessage always follows
      // it.
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {

         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // From here each property gets its own line, with a comma and newline before each one, so
      // the last one, value, is followed directly by the closing brace.
      objString.append("   ").append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ").append("category = ");
      objString.append(getCategory());
      objString.append(",\n");
      objString.append("   ").append("label = ");
      objString.append(getLabel());
      objString.append(",\n");
      objString.append("   ").append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ").append("value = ");
      // A null value appends the text null.
      objString.append(getValue());
      objString.append("\n}");

      return objString.toString();
   }
}
