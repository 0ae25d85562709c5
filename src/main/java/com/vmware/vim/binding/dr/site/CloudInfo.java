/*
 * Carries cloud agent and organization details together with lists of warnings and errors, as a
 * serializable data object whose public fields are also reached through getters and setters.
 * Constructors and setters store the given values as they are, arrays included. The object
 * therefore holds the caller's array rather than a copy, and later changes to that array show
 * through. The warnings and errors lists are optional and may be null. toString prints every
 * property, expanding the dynamic properties and both lists element by element.
 */
package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Cloud information
 * 
 */
@versionClass(version21.class)
@wsdlName("DrSiteCloudInfo")
@data
@propertyOrder({
    "agentHost",
    "agentId",
    "orgName",
    "orgId",
    "warnings",
    "errors",
})
public class CloudInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String agentHost;

   public String agentId;

   public String orgName;

   public String orgId;

   // This list is optional, and null and an empty array stay distinct: toString prints them
   // differently.
   public Exception[] warnings;

   public Exception[] errors;

   public CloudInfo() {
   }

   public CloudInfo(
      String agentHost,
      String agentId,
      String orgName,
      String orgId,
      Exception[] warnings,
      Exception[] errors) {

      this.agentHost = agentHost;
      this.agentId = agentId;
      this.orgName = orgName;
      this.orgId = orgId;
      // Arrays are assigned by reference here, not copied.
      this.warnings = warnings;
      this.errors = errors;
   }

   /**
    * Optional the agent host if the url in the connection data is with IP address.
    * 
    */
   @versionClass(version21.class)
   public String getAgentHost() {
      return agentHost;
   }

   /**
    * Optional the agent host if the url in the connection data is with IP address.
    * 
    */
   @versionClass(version21.class)
   public void setAgentHost(
      String agentHost
   ) {
      this.agentHost = agentHost;
   }

   /**
    * The cloud agent ID.
    * 
    */
   @versionClass(version21.class)
   public String getAgentId() {
      return agentId;
   }

   /**
    * The cloud agent ID.
    * 
    */
   @versionClass(version21.class)
   public void setAgentId(
      String agentId
   ) {
      this.agentId = agentId;
   }

   /**
    * The organization name in cloud.
    * 
    */
   @versionClass(version21.class)
   public String getOrgName() {
      return orgName;
   }

   /**
    * The organization name in cloud.
    * 
    */
   @versionClass(version21.class)
   public void setOrgName(
      String orgName
   ) {
      this.orgName = orgName;
   }

   /**
    * The organization ID in cloud.
    * 
    */
   @versionClass(version21.class)
   public String getOrgId() {
      return orgId;
   }

   /**
    * The organization ID in cloud.
    * 
    */
   @versionClass(version21.class)
   public void setOrgId(
      String orgId
   ) {
      this.orgId = orgId;
   }

   /**
    * Any warnings associated with the cloud agent. For example, if the agent version
    * is not certified.
    * 
    */
   @list
   @optional
   @versionClass(version21.class)
   public Exception[] getWarnings() {
      // Returns the stored array itself, so a caller changing its elements changes this object.
      return warnings;
   }

   /**
    * Any warnings associated with the cloud agent. For example, if the agent version
    * is not certified.
    * 
    */
   @list
   @optional
   @versionClass(version21.class)
   public void setWarnings(
      Exception[] warnings
   ) {
      this.warnings = warnings;
   }

   /**
    * Any errors associated with the cloud agent.
    * 
    */
   @list
   @optional
   @versionClass(version21.class)
   public Exception[] getErrors() {
      return errors;
   }

   /**
    * Any errors associated with the cloud agent.
    * 
    */
   @list
   @optional
   @versionClass(version21.class)
   public void setErrors(
      Exception[] errors
   ) {
      this.errors = errors;
   }

   // Writes a header, then dynamicType, dynamicProperty, the four string properties and the two
   // lists. Each list goes through the same loop, producing a bracketed block with one indented
   // element per line.
   public String toString() {
      // 320 is a starting capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.site.CloudInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() != null) {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      objString.append(",\n");
      objString.append("   ").append("agentHost = ").append(getAgentHost()).append(",\n");
      objString.append("   ").append("agentId = ").append(getAgentId()).append(",\n");
      objString.append("   ").append("orgName = ").append(getOrgName()).append(",\n");
      objString.append("   ").append("orgId = ").append(getOrgId()).append(",\n");
      objString.append("   ").append("warnings = ");
      if (getWarnings() != null) {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getWarnings().length; i++) {
            // With three warnings, indexes 0 and 1 are followed by a comma and index 2 is not,
            // since 2 equals length - 1.
            objString.append("      ").append(StringUtil.indent("" + getWarnings()[i], true));
            if (i < getWarnings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         // A null warnings list prints null; an empty one prints an opening bracket line and then
         // the closing bracket with nothing between.
         objString.append("null");
      }
      objString.append(",\n");
      objString.append("   ").append("errors = ");
      if (getErrors() != null) {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getErrors().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
            if (i < getErrors().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      // errors is the last property, so its line ends without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
