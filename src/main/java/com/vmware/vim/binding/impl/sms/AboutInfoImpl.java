/*
 * A mutable data holder for six string properties, layered on the dynamic type and dynamic
 * property array inherited from DynamicDataImpl. Values arrive through the six-argument
 * constructor or the individual setters and are stored without any checking, so any of them may be
 * null. The getters return the stored references, and toString reads every value back through
 * those getters to build a multi-line, brace-delimited text dump.
 */
package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.AboutInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AboutInfoImpl extends DynamicDataImpl implements AboutInfo {
   /**
    * Kept at a fixed value; Java serialization compares it when reading, so changing it stops
    * earlier serialized instances from loading.
    */
   private static final long serialVersionUID = 1L;

   private String               name;
   private String               fullName;
   private String               vendor;
   private String               apiVersion;
   private String               instanceUuid;
   private String               vasaApiVersion;

   /**
    * Leaves every field null, so callers fill the object through the setters.
    */
   public AboutInfoImpl() {
   }

   /**
    * Arguments are assigned by position and all six are strings, so swapping two of them compiles
    * but silently stores values under the wrong properties.
    */
   public AboutInfoImpl(String name,
                        String fullName,
                        String vendor,
                        String apiVersion,
                        String instanceUuid,
                        String vasaApiVersion) {
      this.name = name;
      this.fullName = fullName;
      this.vendor = vendor;
      this.apiVersion = apiVersion;
      this.instanceUuid = instanceUuid;
      this.vasaApiVersion = vasaApiVersion;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getFullName() {
      return this.fullName;
   }

   @Override
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   @Override
   public String getVendor() {
      return this.vendor;
   }

   @Override
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   @Override
   public String getApiVersion() {
      return this.apiVersion;
   }

   @Override
   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   @Override
   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   @Override
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   @Override
   public String getVasaApiVersion() {
      return this.vasaApiVersion;
   }

   @Override
   public void setVasaApiVersion(String vasaApiVersion) {
      this.vasaApiVersion = vasaApiVersion;
   }

   @Override
   public String toString() {
      // 320 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(sms.AboutInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, with a comma after all but the last: for a
         // two-element array, i < 1 holds only at index 0, so exactly one comma is written.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent((getDynamicProperty()[i]) + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ").append(getName()).append(",\n");

      objString.append("   ").append("fullName = ").append(getFullName()).append(",\n");

      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");

      objString.append("   ").append("apiVersion = ").append(getApiVersion()).append(",\n");

      objString.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append(",\n");

      // The last property ends with a bare newline instead of a comma, so a property added after
      // it must change this line to end with a comma.
      objString.append("   ").append("vasaApiVersion = ").append(getVasaApiVersion()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
