/*
 * Extends the storage alarm data of StorageAlarmImpl with compliance details: a status string, a
 * profile id, the violated policies and an operational status. The full constructor hands its
 * first ten arguments to the superclass constructor and keeps the last four itself; setters can
 * change any of these four afterwards. toString prints the inherited dynamic data, then the ten
 * alarm fields through inherited getters, then the four compliance fields, in that fixed order.
 */
package com.vmware.vim.binding.impl.vasa.data.notification;

import com.vmware.vim.binding.impl.sms.storage.StorageAlarmImpl;
import com.vmware.vim.binding.pbm.compliance.OperationalStatus;
import com.vmware.vim.binding.pbm.compliance.PolicyStatus;
import com.vmware.vim.binding.sms.storage.NameValuePair;
import com.vmware.vim.binding.vasa.data.notification.ComplianceAlarm;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Implementation of ComplianceAlarm interface.
 */
public class ComplianceAlarmImpl extends StorageAlarmImpl implements ComplianceAlarm {
   private static final long serialVersionUID = 1L;
   private String complianceStatus;
   private String profileId;
   /**
    * Kept by reference, since neither the constructor nor the setter copies the array. Edits the
    * caller makes later show through the getter and toString.
    */
   private PolicyStatus[] violatedPolicy;
   private OperationalStatus operationalStatus;

   public ComplianceAlarmImpl() {
      super();
   }

   /**
    * The first ten parameters must match the superclass constructor's order. complianceStatus and
    * profileId are adjacent Strings, so swapping them still compiles.
    */
   public ComplianceAlarmImpl(long alarmId,
                              String alarmType,
                              String containerId,
                              String objectId,
                              String objectType,
                              String status,
                              Calendar alarmTimeStamp,
                              String messageId,
                              NameValuePair[] parameterList,
                              Object alarmObject,
                              String complianceStatus,
                              String profileId,
                              PolicyStatus[] violatedPolicy,
                              OperationalStatus operationalStatus) {
      // Alarm fields go to StorageAlarmImpl and are read back here only through its getters, such
      // as getAlarmId.
      super(alarmId,
            alarmType,
            containerId,
            objectId,
            objectType,
            status,
            alarmTimeStamp,
            messageId,
            parameterList,
            alarmObject);
      this.complianceStatus = complianceStatus;
      this.profileId = profileId;
      this.violatedPolicy = violatedPolicy;
      this.operationalStatus = operationalStatus;
   }

   public String getComplianceStatus() {
      return complianceStatus;
   }

   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   public String getProfileId() {
      return profileId;
   }

   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   public PolicyStatus[] getViolatedPolicy() {
      return violatedPolicy;
   }

   public void setViolatedPolicy(PolicyStatus[] violatedPolicy) {
      this.violatedPolicy = violatedPolicy;
   }

   public OperationalStatus getOperationalStatus() {
      return operationalStatus;
   }

   public void setOperationalStatus(OperationalStatus operationalStatus) {
      this.operationalStatus = operationalStatus;
   }

   public String toString() {
      // 640 is an initial capacity sized for the larger field set; the builder still grows if the
      // text runs longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vasa.data.notification.ComplianceAlarm) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Gives each list element its own line: six spaces, then the element's text passed
         // through StringUtil.indent with true. A comma follows every element except the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").
                append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length-1)
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The fields from here through alarmObject are read through getters inherited from
      // StorageAlarmImpl.
      objString.append("   ").append("alarmId = ").append(getAlarmId()).append(",\n");
      objString.append("   ").append("alarmType = ").append(getAlarmType()).append(",\n");
      objString.append("   ").append("containerId = ").append(getContainerId()).append(",\n");
      objString.append("   ").append("objectId = ").append(getObjectId()).append(",\n");
      objString.append("   ").append("objectType = ").append(getObjectType()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("alarmTimeStamp = ").append(getAlarmTimeStamp()).append(",\n");
      objString.append("   ").append("messageId = ").append(getMessageId()).append(",\n");
      objString.append("   ").append("parameterList = ");
      if (getParameterList() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.NameValuePair) [\n");
         for (int i = 0; i < getParameterList().length; i++) {
                objString.append("      ").
                append(StringUtil.indent("" + getParameterList()[i], true));
             if (i < getParameterList().length-1)
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("alarmObject = ");
      // A single nested value is passed to StringUtil.indent with false and gets no leading
      // spaces. List elements, by contrast, use true and six spaces.
      if (getAlarmObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAlarmObject(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("complianceStatus = ").append(getComplianceStatus()).append(",\n");
      objString.append("   ").append("profileId = ").append(getProfileId()).append(",\n");
      objString.append("   ").append("violatedPolicy = ");
      // Uses the same list layout as parameterList. For two policies p1 and p2 it writes
      // "(pbm.compliance.PolicyStatus) [", then six spaces plus p1's text and a comma, then p2's
      // text with no comma, then "   ]".
      if (getViolatedPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.compliance.PolicyStatus) [\n");
         for (int i = 0; i < getViolatedPolicy().length; i++) {
                objString.append("      ").
                append(StringUtil.indent("" + getViolatedPolicy()[i], true));
             if (i < getViolatedPolicy().length-1)
                objString.append(",");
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
      // operationalStatus is the last field, so only a newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
