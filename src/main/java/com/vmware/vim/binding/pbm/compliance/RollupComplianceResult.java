package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Rollup compliance result for an entity. propertyOrder gives the property order, so a new field
 * must be added to that list too.
 */
@versionClass(version1.class)
@wsdlName(value = "PbmRollupComplianceResult")
@data
@propertyOrder(value = { "oldestCheckTime", "entity", "overallComplianceStatus", "result", "profileMismatch" })
public class RollupComplianceResult extends DynamicDataImpl {
   // Printed straight through Calendar's toString; null prints as null.
   public Calendar oldestCheckTime;

   /**
    * The entity that has been checked for compliance.
    */
   public ServerObjectRef entity;

   /**
    * Rollup compliance status of the entity and all entities associated with it.
    */
   public String overallComplianceStatus;

   /**
    * The compliance results for the entities associated with the specified object.
    */
   public ComplianceResult[] result;

   /**
    * set to true if the profile on any entity associated with the reference
    * entity is different from what is expected.
    */
   public boolean profileMismatch;

   public RollupComplianceResult() {
   }

   // Keeps the passed result array itself, not a copy, so later changes by the caller show
   // through.
   public RollupComplianceResult(Calendar oldestCheckTime, ServerObjectRef entity, String overallComplianceStatus, ComplianceResult[] result, boolean profileMismatch) {
      this.oldestCheckTime = oldestCheckTime;
      this.entity = entity;
      this.overallComplianceStatus = overallComplianceStatus;
      this.result = result;
      this.profileMismatch = profileMismatch;
   }

   /**
    * Oldest time at which the compliance was checked.
    */
   @versionClass(version1.class)
   public Calendar getOldestCheckTime() {
      return this.oldestCheckTime;
   }

   @versionClass(version1.class)
   public void setOldestCheckTime(Calendar oldestCheckTime) {
      this.oldestCheckTime = oldestCheckTime;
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
    * Rollup compliance status of the entity and all entities associated with it.
    */
   @versionClass(version1.class)
   public String getOverallComplianceStatus() {
      return this.overallComplianceStatus;
   }

   // Accepts any string; nothing here checks it against the ComplianceResult.ComplianceStatus
   // constant names.
   @versionClass(version1.class)
   public void setOverallComplianceStatus(String overallComplianceStatus) {
      this.overallComplianceStatus = overallComplianceStatus;
   }

   /**
    * The compliance results for the entities associated with the specified object.
    */
   @list
   @optional
   @versionClass(version1.class)
   public ComplianceResult[] getResult() {
      return this.result;
   }

   // Optional list: in toString, null prints as null and an empty array as an empty labelled
   // bracket pair.
   @list
   @optional
   @versionClass(version1.class)
   public void setResult(ComplianceResult[] result) {
      this.result = result;
   }

   /**
    * set to true if the profile on any entity associated with the reference
    * entity is different from what is expected.
    */
   @versionClass(version1.class)
   public boolean isProfileMismatch() {
      return this.profileMismatch;
   }

   @versionClass(version1.class)
   public void setProfileMismatch(boolean profileMismatch) {
      this.profileMismatch = profileMismatch;
   }

   public String toString() {
      // 280 is only an initial capacity; the builder grows for longer output, such as many nested
      // results.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(pbm.compliance.RollupComplianceResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("oldestCheckTime = ").append(getOldestCheckTime()).append(",\n");
      objString.append("   ").append("entity = "); 
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("overallComplianceStatus = ").append(getOverallComplianceStatus()).append(",\n");
      objString.append("   ").append("result = ");
      if (getResult() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.compliance.ComplianceResult) [\n");
         for (int i = 0; i < getResult().length; i++) {
            // Each nested ComplianceResult prints through its own toString, and a null element
            // prints as null.
            objString.append("      ").append(StringUtil.indent("" + getResult()[i], true));
            if (i < getResult().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // This is the last field and has no trailing comma, so a field appended after it needs ",\n"
      // here.
      objString.append("   ").append("profileMismatch = ").append(isProfileMismatch());
      objString.append("\n}");
      return objString.toString();
   }

   // Fixed at 1L; changing it breaks deserialization of earlier Java-serialized instances.
   private static final long serialVersionUID = 1L;
}
