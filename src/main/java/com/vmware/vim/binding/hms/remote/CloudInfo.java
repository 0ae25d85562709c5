/*
 * Holds the result of listing one cloud: the organization identity, the agent VM and its host,
 * plus any warnings and errors collected along the way. The six values sit in public fields that
 * the getters and setters also reach, so a caller may use either, and toString sees the same data.
 * The accessor annotations mark orgName, warnings and errors as optional and the two arrays as
 * lists, while orgId, agentId and agentHost carry no optional mark. toString prints the inherited
 * dynamic type and properties first, then the six fields in propertyOrder sequence.
 */
package com.vmware.vim.binding.hms.remote;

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
 * Contains information about a cloud.
 */
@internal
@versionClass(version21.class)
@wsdlName("HmsRemoteCloudInfo")
@data
@propertyOrder({"orgId", "orgName", "agentId", "agentHost", "warnings", "errors"})
public class CloudInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * External organization id.
    */
   public String orgId;

   /**
    * External organization name.
    */
   public String orgName;

   /**
    * Agent VM moId.
    */
   public String agentId;

   /**
    * Host of agent VM.
    */
   public String agentHost;

   /**
    * All warnings encountered during listing the cloud.
    */
   public Exception[] warnings;

   /**
    * All errors encountered during listing the cloud.
    */
   public Exception[] errors;

   // Leaves every field null, including both arrays, so toString prints null for warnings and
   // errors until they are set.
   public CloudInfo() {}

   // Stores both arrays by reference. Changing an element of the passed array later shows through
   // getWarnings and getErrors.
   public CloudInfo(String orgId, String orgName, String agentId, String agentHost, Exception[] warnings, Exception[] errors) {
      this.orgId = orgId;
      this.orgName = orgName;
      this.agentId = agentId;
      this.agentHost = agentHost;
      this.warnings = warnings;
      this.errors = errors;
   }

   @versionClass(version21.class)
   public String getOrgId() {
      return this.orgId;
   }

   @versionClass(version21.class)
   public void setOrgId(String orgId) {
      this.orgId = orgId;
   }

   @optional
   @versionClass(version21.class)
   public String getOrgName() {
      return this.orgName;
   }

   @optional
   @versionClass(version21.class)
   public void setOrgName(String orgName) {
      this.orgName = orgName;
   }

   @versionClass(version21.class)
   public String getAgentId() {
      return this.agentId;
   }

   @versionClass(version21.class)
   public void setAgentId(String agentId) {
      this.agentId = agentId;
   }

   @versionClass(version21.class)
   public String getAgentHost() {
      return this.agentHost;
   }

   @versionClass(version21.class)
   public void setAgentHost(String agentHost) {
      this.agentHost = agentHost;
   }

   // Returns the stored array itself, so a caller who edits its elements edits this object.
   @list
   @optional
   @versionClass(version21.class)
   public Exception[] getWarnings() {
      return this.warnings;
   }

   @list
   @optional
   @versionClass(version21.class)
   public void setWarnings(Exception[] warnings) {
      // A null array and an empty array print differently: null prints the word null, and empty
      // prints an empty bracket pair.
      this.warnings = warnings;
   }

   @list
   @optional
   @versionClass(version21.class)
   public Exception[] getErrors() {
      return this.errors;
   }

   @list
   @optional
   @versionClass(version21.class)
   public void setErrors(Exception[] errors) {
      this.errors = errors;
   }

   @Override
   public String toString() {
      // 320 chars presizes the buffer for the dynamic part plus six fields. Longer output just
      // grows it.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(hms.remote.CloudInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Dynamic properties come from DynamicDataImpl. A null array prints null, and otherwise each
      // element is indented and comma-separated like the arrays below.
      if (getDynamicProperty() == null) objString.append("null");
      else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("orgId = ");
      // orgId, agentId and agentHost print through their getters. A null value appears as the word
      // null.
      objString.append(getOrgId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("orgName = ");
      objString.append(getOrgName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("agentId = ");
      objString.append(getAgentId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("agentHost = ");
      objString.append(getAgentHost());
      objString.append(",\n");

      objString.append("   ");
      objString.append("warnings = ");
      if (getWarnings() == null) objString.append("null");
      else {
          // The label reads evdatix.MethodFault, while the Java element type is Exception.
          objString.append("(evdatix.MethodFault) [\n");
          for (int i = 0; i < getWarnings().length; i++) {
              objString.append("      ");
              // Here each element is joined by plain string concatenation instead of
              // String.valueOf. A null element still prints as null, since concatenating null
              // yields that word.
              objString.append(StringUtil.indent("" + getWarnings()[i], true));
              if (i < getWarnings().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      // warnings ends with a comma because errors follows it.
      objString.append(",\n");

      objString.append("   ");
      objString.append("errors = ");
      if (getErrors() == null) objString.append("null");
      else {
          objString.append("(evdatix.MethodFault) [\n");
          for (int i = 0; i < getErrors().length; i++) {
              objString.append("      ");
              // With two errors, index 0 gets a comma and index 1 does not.
              objString.append(StringUtil.indent("" + getErrors()[i], true));
              if (i < getErrors().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      // errors is the last field, so only a newline comes before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
