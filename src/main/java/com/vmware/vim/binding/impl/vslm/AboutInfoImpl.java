/*
 * Holds five descriptive strings (name, full name, vendor, API version, instance identifier) as a
 * mutable data object and renders them as an indented multi-line text block, together with the
 * dynamic type and dynamic properties from DynamicDataImpl. Values arrive through the
 * five-argument constructor or the setters and are stored without checks. toString reads every
 * value through the getters, so its output reflects the latest setter calls.
 */
package com.vmware.vim.binding.impl.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vslm.AboutInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * AboutInfo data object type has Vslm specific properties
 */
public class AboutInfoImpl extends DynamicDataImpl implements AboutInfo {

   /**
    * Fixed serialization version: keeping it at 1 lets streams written by compatible builds of
    * this class still deserialize, while changing it makes older streams fail with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private String name;
   private String fullName;
   private String vendor;
   private String apiVersion;
   private String instanceUuid;

   /**
    * Leaves all five strings null, and each prints as null in toString until a setter fills it.
    */
   public AboutInfoImpl() {
   }

   /**
    * Arguments map to fields by position, and all five are Strings, so a swapped pair compiles and
    * silently stores values under the wrong names.
    */
   public AboutInfoImpl(String name, String fullName, String vendor, String apiVersion,
         String instanceUuid) {
      this.name = name;
      this.fullName = fullName;
      this.vendor = vendor;
      this.apiVersion = apiVersion;
      this.instanceUuid = instanceUuid;
   }

   /**
    * {@inheritDoc}
    */

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * {@inheritDoc}
    */

   public String getFullName() {
      return fullName;
   }

   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   /**
    * {@inheritDoc}
    */

   public String getVendor() {
      return vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * {@inheritDoc}
    */

   public String getApiVersion() {
      return apiVersion;
   }

   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   /**
    * {@inheritDoc}
    */

   public String getInstanceUuid() {
      return instanceUuid;
   }

   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(70 * 4);
      objString.append("(vslm.AboutInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length-1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("fullName = ").append(getFullName()).append(",\n");
      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
      objString.append("   ").append("apiVersion = ").append(getApiVersion()).append(",\n");
      // The last field ends with a bare newline, so no comma comes before the closing brace.
      objString.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
