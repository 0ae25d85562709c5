/*
 * Extends LicenseDescriptionInfoImpl with a name, a content string and an array of KeyAnyValue
 * properties. All three are declared and stored in this class. The values are set by the
 * three-argument constructor or by the setters, and each getter returns the stored value or
 * reference. toString prints the inherited dynamic fields and then these three fields, expanding
 * the property array to one indented entry per line.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.SerialKeyLicenseDescriptionInfo;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SerialKeyLicenseDescriptionInfoImpl extends LicenseDescriptionInfoImpl
      implements SerialKeyLicenseDescriptionInfo {
   
   private static final long serialVersionUID = 1L;

   public SerialKeyLicenseDescriptionInfoImpl() {
   }
   
   /**
    * Assigns this class's own private fields directly. No superclass constructor with arguments is
    * called, so the implicit no-argument super() runs first.
    */
   public SerialKeyLicenseDescriptionInfoImpl(String name,
                                            String content,
                                            KeyAnyValue[] properties) {
      this.name = name;
      this.content = content;
      this.properties = properties;
   }
   
   /**
    * Declared privately here. getName and setName read and write this field, not any field of the
    * superclass.
    */
   private String name;
   
   public String getName() {
      return this.name;
   }
   
   public void setName(String name) {
      this.name = name;
   }
   
   private String content;
   
   public String getContent() {
      return this.content;
   }
   
   public void setContent(String content) {
      this.content = content;
   }
   
   /**
    * The properties array is kept by reference. A null value and an empty array print differently
    * in toString.
    */
   private KeyAnyValue[] properties;
   
   public KeyAnyValue[] getProperties() {
      return this.properties;
   }
   
   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }
   
  @Override
  public String toString() {
      // 200 is the initial capacity. Long content strings make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.SerialKeyLicenseDescriptionInfo) {\n");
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
      objString.append("content = ");
      // The content string is appended in full, unindented. A null value prints as null.
      objString.append(this.getContent());
      objString.append(",\n");
      objString.append("   ");
      objString.append("properties = ");
   if (this.getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
      // Each KeyAnyValue is turned into text through "" + element, so a null entry prints null.
      // Every entry except the last gets a trailing comma.
      for (int i = 0; i < this.getProperties().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getProperties()[i], true));
         if (i < this.getProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // properties is the last field, so it ends with a bare newline before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
