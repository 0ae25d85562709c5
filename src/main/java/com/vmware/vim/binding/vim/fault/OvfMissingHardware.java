/*
 * Describes an import failure caused by missing virtual hardware. It holds a hardware name and an
 * integer resource type itself instead of getting them from a parent. Both values come from the
 * two-argument constructor or the setters. toString prints the inherited faultCause and
 * faultMessage, then name and resourceType in the order the propertyOrder annotation lists.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown on import when required virtual hardware, identified by name and
 * resource type, is missing.
 */
@versionClass(version5.class)
@wsdlName("OvfMissingHardware")
@propertyOrder({
   "name",
   "resourceType",
})
@fullyQualifiedEvdatixName("vim.fault.OvfMissingHardware")
public class OvfMissingHardware extends OvfImport {
   private static final long serialVersionUID = 1;
   @versionClass(version5.class)
   private String name;
   @versionClass(version5.class)
   private int resourceType;

   public OvfMissingHardware() {
   }

   // Calls no OvfImport constructor with arguments, so the inherited fields keep the implicit
   // superclass defaults and only the two fields here are set.
   public OvfMissingHardware(
      String name,
      int resourceType
   ) {
      this.name = name;
      this.resourceType = resourceType;
   }

   @versionClass(version5.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version5.class)
   public int getResourceType() {
      return this.resourceType;
   }

   @versionClass(version5.class)
   public void setResourceType(int resourceType) {
      this.resourceType = resourceType;
   }

   @Override
   public String toString() {
      // 160 characters is an initial guess; a long cause or many messages make the builder expand.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.OvfMissingHardware) {\n");
            objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // An element that is itself null prints as the text null, because string concatenation
            // converts it.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("name = ");
      // A null name prints as the text null.
      objString.append(getName());
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("resourceType = ");
      // Printed as a plain decimal number, for example 0 when the type was never set.
      objString.append(getResourceType());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
