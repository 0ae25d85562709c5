/*
 * Holds the cloud-side description of a service instance: tenant id and name, agent id and host,
 * an sddc id, lists of warning and error exceptions, and a numeric content version, on top of the
 * dynamic type and properties inherited from DynamicDataImpl. Values go in through the
 * eight-argument constructor or the setters, and come out through the getters or by reading the
 * public fields directly, since the accessors add no checks. toString renders the inherited
 * dynamic data first and then each field in the same order as the property-order annotation and
 * the constructor parameters.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Cloud content properties of a service instance.
 */
@internal
@versionClass(version21.class)
@wsdlName("HmsServiceInstanceCloudContent")
@data
@propertyOrder({
   "orgId",
   "orgName",
   "agentId",
   "agentHost",
   "sddcId",
   "warnings",
   "errors",
   "contentVersion"
})
public class ServiceInstanceCloudContent extends DynamicDataImpl {
   // Fixed serial version for Java serialization; toString deliberately leaves it out.
   private static final long serialVersionUID = 1L;
   public String orgId;
   public String orgName;
   public String agentId;
   public String agentHost;
   public String sddcId;
   // Arrays are kept by reference, so a caller that later changes an element changes this object
   // too; null and an empty array are both accepted and print differently in toString.
   public Exception[] warnings;
   public Exception[] errors;
   // Boxed, so it can be left null; toString then prints the word null.
   public Long contentVersion;

   // Leaves every field null, to be filled afterwards by setters or direct field writes.
   public ServiceInstanceCloudContent() {
   }

   // Arguments follow the same order as the property-order list; nothing is copied or validated,
   // so null is accepted for every field.
   public ServiceInstanceCloudContent(
      String orgId,
      String orgName,
      String agentId,
      String agentHost,
      String sddcId,
      Exception[] warnings,
      Exception[] errors,
      Long contentVersion
   )
   {
      this.orgId = orgId;
      this.orgName = orgName;
      this.agentId = agentId;
      this.agentHost = agentHost;
      this.sddcId = sddcId;
      this.warnings = warnings;
      this.errors = errors;
      this.contentVersion = contentVersion;
   }

   /**
    * The id of the tenant that this service instance exists under.
    *
    */
   @versionClass(version21.class)
   public String getOrgId() {
      return this.orgId;
   }

   /**
    * The id of the tenant that this service instance exists under.
    *
    */
   @versionClass(version21.class)
   public void setOrgId(String orgId) {
      // Assigns without any check, so a null is stored as given.
      this.orgId = orgId;
   }

   /**
    * The name of the tenant that this service instance exists under.
    *
    */
   @optional
   @versionClass(version21.class)
   public String getOrgName() {
      return this.orgName;
   }

   /**
    * The name of the tenant that this service instance exists under.
    *
    */
   @optional
   @versionClass(version21.class)
   public void setOrgName(String orgName) {
      this.orgName = orgName;
   }

   /**
    * The agent id of this service instance.
    *
    */
   @versionClass(version21.class)
   public String getAgentId() {
      return this.agentId;
   }

   /**
    * The agent id of this service instance.
    *
    */
   @versionClass(version21.class)
   public void setAgentId(String agentId) {
      this.agentId = agentId;
   }

   /**
    * The agent host of this service instance.
    *
    */
   @versionClass(version21.class)
   public String getAgentHost() {
      return this.agentHost;
   }

   /**
    * The agent host of this service instance.
    *
    */
   @versionClass(version21.class)
   public void setAgentHost(String agentHost) {
      this.agentHost = agentHost;
   }

   /**
    * The sddc id.
    *
    */
   @optional
   @versionClass(version21.class)
   public String getSddcId() {
      return this.sddcId;
   }

   /**
    * The sddc id.
    *
    */
   @optional
   @versionClass(version21.class)
   public void setSddcId(String sddcId) {
      this.sddcId = sddcId;
   }

   /**
    * List of warnings.
    *
    */
   @list
   @optional
   @versionClass(version21.class)
   public Exception[] getWarnings() {
      return this.warnings;
   }

   /**
    * List of warnings.
    *
    */
   @list
   @optional
   @versionClass(version21.class)
   public void setWarnings(Exception[] warnings) {
      // Stores the caller's array itself; getWarnings hands back that same reference.
      this.warnings = warnings;
   }

   /**
    * List of errors.
    *
    */
   @list
   @optional
   @versionClass(version21.class)
   public Exception[] getErrors() {
      return this.errors;
   }

   /**
    * List of errors.
    *
    */
   @list
   @optional
   @versionClass(version21.class)
   public void setErrors(Exception[] errors) {
      this.errors = errors;
   }

   /**
    * The content version.
    *
    */
   @optional
   @versionClass(version21.class)
   public Long getContentVersion() {
      return this.contentVersion;
   }

   /**
    * The content version.
    *
    */
   @optional
   @versionClass(version21.class)
   public void setContentVersion(Long contentVersion) {
      this.contentVersion = contentVersion;
   }

   /**
    * Massive string for debugging.
    *
    */
   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(400);

      // Every field line below starts with three spaces and ends with a comma and newline, except
      // the last.
      objString.append("(hms.ServiceInstanceCloudContent) {\n");

      //print fields in parent class

      // static final long serialVersionUID - not printing
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // A null array prints as the word null; otherwise each element goes on its own line,
      // prefixed by six spaces and passed through StringUtil.indent, between an opening header
      // line and a closing bracket.
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last: with three elements, indexes 0 and 1 get
         // one and index 2 does not; an empty array prints only the header line and the closing
         // bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // String.valueOf turns a null element into the text null instead of throwing.
            objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      //print fields in this class
      objString.append("   "); objString.append("orgId = "); objString.append(this.getOrgId()); objString.append(",\n");
      objString.append("   "); objString.append("orgName = "); objString.append(this.getOrgName()); objString.append(",\n");
      objString.append("   "); objString.append("agentId = "); objString.append(this.getAgentId()); objString.append(",\n");
      objString.append("   "); objString.append("agentHost = "); objString.append(this.getAgentHost()); objString.append(",\n");
      objString.append("   "); objString.append("sddcId = "); objString.append(this.getSddcId()); objString.append(",\n");
      // Warnings use the same layout as the dynamic properties; the string concatenation likewise
      // prints a null element as null.
      objString.append("   "); objString.append("warnings = "); if (this.getWarnings() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getWarnings().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getWarnings()[i], true));
            if (i < this.getWarnings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      // Same layout as the warnings block, applied to the error list.
      objString.append("   "); objString.append("errors = "); if (this.getErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getErrors().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getErrors()[i], true));
            if (i < this.getErrors().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      // As the last field it ends with a bare newline rather than a comma, so the closing brace
      // sits on its own line.
      objString.append("   "); objString.append("contentVersion = "); objString.append(this.getContentVersion()); objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
