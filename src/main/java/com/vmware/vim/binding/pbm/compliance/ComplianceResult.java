package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version14;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This class represents the result of a Compliance Check.<br>
 * <br>
 * The attribute complianceStatus has the overall Compliance Status and<br>
 * the attribute operationalStatus has the overall Operational Status
 */
@versionClass(version1.class)
@wsdlName(value = "PbmComplianceResult")
@data
@propertyOrder(value = { "checkTime", "entity", "profile", "complianceStatus", "mismatch", "violatedPolicies", "operationalStatus", "errorCause", "info" })
public class ComplianceResult extends DynamicDataImpl {
   // Time the compliance was checked. It is listed first in propertyOrder, and any new field must
   // be added to that list too.
   public Calendar checkTime;

   /**
    * The entity that has been checked for compliance.
    */
   public ServerObjectRef entity;

   /**
    * The Profile with which the entity has been checked for compliance.
    */
   public ProfileId profile;

   /**
    * overall compliance status of the entity.<br>
    *
    * @see ComplianceStatus
    */
   public String complianceStatus;

   /**
    * set to true if the profile on the entity is different from what is expected.
    */
   public boolean mismatch;

   /**
    * The per-policy compliance status for the violated policies on the specified entity.
    */
   public PolicyStatus[] violatedPolicies;

   /**
    * Operational status determines the status of the entity's policies in the Data-Service layer.
    */
   public OperationalStatus operationalStatus;

   /** The faults that kept the check from completing, if any. */
   public Exception[] errorCause;

   /** The description of the result (label and summary), localized by the client. */
   public com.vmware.vim.binding.pbm.ExtendedElementDescription info;

   // Leaves every reference field null and mismatch false until the setters or public fields are
   // used.
   public ComplianceResult() {
   }

   // Stores the given references as they are; the violatedPolicies array is not copied, so later
   // changes to it by the caller show through.
   public ComplianceResult(Calendar checkTime, ServerObjectRef entity, ProfileId profile, String complianceStatus, boolean mismatch, PolicyStatus[] violatedPolicies, OperationalStatus operationalStatus) {
      this.checkTime = checkTime;
      this.entity = entity;
      this.profile = profile;
      this.complianceStatus = complianceStatus;
      this.mismatch = mismatch;
      this.violatedPolicies = violatedPolicies;
      this.operationalStatus = operationalStatus;
   }

   /**
    * The overall compliance status of the entity.
    */
   @versionClass(version1.class)
   @wsdlName(value = "PbmComplianceStatus")
   public static enum ComplianceStatus {
      /** The specified entity is compliant. */
      compliant,
      /** The specified entity is not compliant. */
      nonCompliant,
      /** The compliance status of the entity is unknown. */
      unknown,
      /** Compliance status is not applicable to the specified entity. */
      notApplicable;
   }

   /**
    * Time when the compliance was checked.
    */
   @versionClass(version1.class)
   public Calendar getCheckTime() {
      return this.checkTime;
   }

   @versionClass(version1.class)
   public void setCheckTime(Calendar checkTime) {
      this.checkTime = checkTime;
   }

   /**
    * The entity that has been checked for compliance.
    */
   @versionClass(version1.class)
   public ServerObjectRef getEntity() {
      return this.entity;
   }

   @versionClass(version1.class)
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }

   /**
    * The Profile with which the entity has been checked for compliance.
    */
   @optional
   @versionClass(version1.class)
   public ProfileId getProfile() {
      return this.profile;
   }

   // Optional: null is an accepted value, and toString prints it as null.
   @optional
   @versionClass(version1.class)
   public void setProfile(ProfileId profile) {
      this.profile = profile;
   }

   /**
    * overall compliance status of the entity.
    *
    * @see ComplianceStatus
    */
   @versionClass(version1.class)
   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   // Accepts any string; nothing here checks it against the ComplianceStatus constant names, such
   // as "compliant" or "nonCompliant".
   @versionClass(version1.class)
   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   /**
    * set to true if the profile on the entity is different from
    * what is expected.
    */
   @versionClass(version1.class)
   public boolean isMismatch() {
      return this.mismatch;
   }

   @versionClass(version1.class)
   public void setMismatch(boolean mismatch) {
      this.mismatch = mismatch;
   }

   /**
    * The per-policy compliance status for the violated policies on the
    * specified entity.
    */
   @list
   @optional
   @versionClass(version1.class)
   public PolicyStatus[] getViolatedPolicies() {
      return this.violatedPolicies;
   }

   // Optional list: both null and an empty array pass. toString prints null for the first and an
   // empty labelled bracket pair for the second.
   @list
   @optional
   @versionClass(version1.class)
   public void setViolatedPolicies(PolicyStatus[] violatedPolicies) {
      this.violatedPolicies = violatedPolicies;
   }

   /**
    * Operational status determines the status of the entity's policies in the Data-Service layer.
    */
   @optional
   @versionClass(version1.class)
   public OperationalStatus getOperationalStatus() {
      return this.operationalStatus;
   }

   @optional
   @versionClass(version1.class)
   public void setOperationalStatus(OperationalStatus operationalStatus) {
      this.operationalStatus = operationalStatus;
   }

   @list
   @optional
   @versionClass(version14.class)
   public Exception[] getErrorCause() {
      return this.errorCause;
   }

   @list
   @optional
   @versionClass(version14.class)
   public void setErrorCause(Exception[] errorCause) {
      this.errorCause = errorCause;
   }

   @optional
   @versionClass(version14.class)
   public com.vmware.vim.binding.pbm.ExtendedElementDescription getInfo() {
      return this.info;
   }

   @optional
   @versionClass(version14.class)
   public void setInfo(com.vmware.vim.binding.pbm.ExtendedElementDescription info) {
      this.info = info;
   }

   public String toString() {
      // 360 is only an initial capacity; the builder grows as needed for longer output.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(pbm.compliance.ComplianceResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last: with three properties, commas come after
         // indexes 0 and 1.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Calendar goes through its own toString with no date formatting; null prints as null.
      objString.append("   ").append("checkTime = ").append(getCheckTime()).append(",\n");
      objString.append("   ").append("entity = "); 
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = "); 
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("complianceStatus = ").append(getComplianceStatus()).append(",\n");
      objString.append("   ").append("mismatch = ").append(isMismatch()).append(",\n");
      objString.append("   ").append("violatedPolicies = ");
      if (getViolatedPolicies() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.compliance.PolicyStatus) [\n");
         for (int i = 0; i < getViolatedPolicies().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getViolatedPolicies()[i], true));
            if (i < getViolatedPolicies().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operationalStatus = "); 
      if (getOperationalStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOperationalStatus(), false));
      }
      // The last field has no trailing comma, so a field appended after it needs ",\n" added
      // before this line.
      objString.append("\n}");
      return objString.toString();
   }

   // Fixed at 1L; changing it makes earlier Java-serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;
}
