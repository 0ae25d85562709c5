/*
 * Carries four string identifiers and two optional Exception arrays as a mutable data object.
 * ServiceInstance.setServiceInstanceCloudContent accepts this type, and setCloudContentIssues
 * takes the same warnings and errors shapes. Every member carries version21 instead of the
 * version0 used by the neighbouring data classes. Values go in through the six-argument
 * constructor or setters and come out through getters. toString reads the getters and lays out
 * fields in @propertyOrder order, printing null arrays differently from empty ones.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version21.class)
@wsdlName("DrServiceInstanceCloudContent")
@data
@propertyOrder({
    "agentHost",
    "agentId",
    "orgName",
    "orgId",
    "warnings",
    "errors"
})
public class ServiceInstanceCloudContent
    extends DynamicDataImpl  {


   private static final long serialVersionUID = 1L;


   // None of the string fields is checked for null or length; a null prints as "null" in toString.
   public String agentHost;
   public String agentId;
   public String orgName;
   public String orgId;
   // Both arrays are @optional and may be null, which toString handles separately from an empty
   // array.
   public Exception[] warnings;
   public Exception[] errors;


   public ServiceInstanceCloudContent() {}


   public ServiceInstanceCloudContent(
      final String agentHost,
      final String agentId,
      final String orgName,
      final String orgId,
      final Exception[] warnings,
      final Exception[] errors
   ) {
      this.agentHost = agentHost;
      this.agentId = agentId;
      this.orgName = orgName;
      this.orgId = orgId;
      // Array arguments are stored by reference, not copied, so later changes the caller makes to
      // these arrays show up in this object and in its toString output.
      this.warnings = warnings;
      this.errors = errors;
   }


   @versionClass(version21.class)
   public String getAgentHost() {
      return this.agentHost;
   }


   @versionClass(version21.class)
   public void setAgentHost(final String agentHost) {
      this.agentHost = agentHost;
   }


   @versionClass(version21.class)
   public String getAgentId() {
      return this.agentId;
   }


   @versionClass(version21.class)
   public void setAgentId(final String agentId) {
      this.agentId = agentId;
   }


   @versionClass(version21.class)
   public String getOrgName() {
      return this.orgName;
   }


   @versionClass(version21.class)
   public void setOrgName(final String orgName) {
      this.orgName = orgName;
   }


   @versionClass(version21.class)
   public String getOrgId() {
      return this.orgId;
   }


   @versionClass(version21.class)
   public void setOrgId(final String orgId) {
      this.orgId = orgId;
   }


   // Returns the stored array itself, so a caller writing into it changes this object's contents.
   @list
   @optional
   @versionClass(version21.class)
   public Exception[] getWarnings() {
      return this.warnings;
   }


   // Accepts null, which toString then prints as "warnings = null".
   @list
   @optional
   @versionClass(version21.class)
   public void setWarnings(final Exception[] warnings) {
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
   public void setErrors(final Exception[] errors) {
      this.errors = errors;
   }


   public String toString() {
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.ServiceInstanceCloudContent) {\n");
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
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("agentHost = ");
      objString.append(this.getAgentHost());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agentId = ");
      objString.append(this.getAgentId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("orgName = ");
      objString.append(this.getOrgName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("orgId = ");
      objString.append(this.getOrgId());
      objString.append(",\n");
      objString.append("   ");
      // Worked case: a null array prints "warnings = null", while an empty array prints the header
      // line followed directly by "   ]", since the loop body never runs.
      objString.append("warnings = ");
      if (this.getWarnings() == null) {
         objString.append("null");
      } else {
         // Elements are typed Exception but labelled evdatix.MethodFault in the output. Each goes
         // through string concatenation, so a null element prints as "null" rather than throwing.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getWarnings().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getWarnings()[i], true));
            // For a one-element array the test 0 < 0 is false, so the lone entry gets no trailing
            // comma.
            if (i < this.getWarnings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("errors = ");
      if (this.getErrors() == null) {
         objString.append("null");
      } else {
         // errors repeats the warnings layout exactly, including the same element label and comma
         // rule.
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
      // errors is the last property, so it closes with a newline and brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
