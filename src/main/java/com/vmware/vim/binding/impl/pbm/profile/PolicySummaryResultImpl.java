package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.PolicySummaryResult;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PbmPolicySummaryResult provides summary result of an entity and profile association.
 */
public class PolicySummaryResultImpl extends DynamicDataImpl implements PolicySummaryResult {
   /**
    * No-args constructor
    */
   public PolicySummaryResultImpl() {
   }
   
   /**
    * All-args constructor
    */
   public PolicySummaryResultImpl(
      final ProfileId profile,
      final int assigned,
      final int compliant,
      final int nonCompliant,
      final int notApplicable,
      final int outOfDate,
      final int unknown,
      final Exception fault) {
      // The six int arguments are positional, so swapping two counts still compiles. Keep call
      // sites in this order: assigned, compliant, nonCompliant, notApplicable, outOfDate, unknown.
      this.profile = profile;
      // Counts are stored as given. Nothing here checks that they are non-negative or that the
      // status counts add up to assigned.
      this.assigned = assigned;
      this.compliant = compliant;
      this.nonCompliant = nonCompliant;
      this.notApplicable = notApplicable;
      this.outOfDate = outOfDate;
      this.unknown = unknown;
      // fault is kept independently of the counts. A non-null fault does not clear or zero them.
      this.fault = fault;
   }
   
   /**
    * Changing this value makes previously serialized instances of this class fail to deserialize
    * with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Input criteria to Summary API.
    */
   private ProfileId profile;
   
   /**
    * Number of assigned objects for profile.
    */
   private int assigned;
   
   /**
    * Number of entities with COMPLIANT status.
    */
   private int compliant;
   
   /**
    * Number of entities with NON_COMPLIANT status.
    */
   private int nonCompliant;
   
   /**
    * Number of entities with NOT_APPLICABLE status.
    */
   private int notApplicable;
   
   /**
    * Number of entities with OUT_OF_DATE status.
    */
   private int outOfDate;
   
   /**
    * Number of entities with UNKNOWN status.
    */
   private int unknown;
   
   /**
    * The fault to indicate the failure in the Compliance check for the Storage Profile.
    */
   private Exception fault;
   
   /**
    * Get the profile property value.
    * 
    * Input criteria to Summary API.
    * 
    * @return the profile property value
    */
   @Override
   public ProfileId getProfile() {
      return profile;
   }
   
   /**
    * Set the profile property value.
    * 
    * Input criteria to Summary API.
    * 
    * @param profile New property value
    */
   @Override
   public void setProfile(final ProfileId profile) {
      this.profile = profile;
   }
   
   /**
    * Get the assigned property value.
    * 
    * Number of assigned objects for profile.
    * 
    * @return the assigned property value
    */
   @Override
   public int getAssigned() {
      return assigned;
   }
   
   /**
    * Set the assigned property value.
    * 
    * Number of assigned objects for profile.
    * 
    * @param assigned New property value
    */
   @Override
   public void setAssigned(final int assigned) {
      this.assigned = assigned;
   }
   
   /**
    * Get the compliant property value.
    * 
    * Number of entities with COMPLIANT status.
    * 
    * @return the compliant property value
    */
   @Override
   public int getCompliant() {
      return compliant;
   }
   
   /**
    * Set the compliant property value.
    * 
    * Number of entities with COMPLIANT status.
    * 
    * @param compliant New property value
    */
   @Override
   public void setCompliant(final int compliant) {
      this.compliant = compliant;
   }
   
   /**
    * Get the nonCompliant property value.
    * 
    * Number of entities with NON_COMPLIANT status.
    * 
    * @return the nonCompliant property value
    */
   @Override
   public int getNonCompliant() {
      return nonCompliant;
   }
   
   /**
    * Set the nonCompliant property value.
    * 
    * Number of entities with NON_COMPLIANT status.
    * 
    * @param nonCompliant New property value
    */
   @Override
   public void setNonCompliant(final int nonCompliant) {
      this.nonCompliant = nonCompliant;
   }
   
   /**
    * Get the notApplicable property value.
    * 
    * Number of entities with NOT_APPLICABLE status.
    * 
    * @return the notApplicable property value
    */
   @Override
   public int getNotApplicable() {
      return notApplicable;
   }
   
   /**
    * Set the notApplicable property value.
    * 
    * Number of entities with NOT_APPLICABLE status.
    * 
    * @param notApplicable New property value
    */
   @Override
   public void setNotApplicable(final int notApplicable) {
      this.notApplicable = notApplicable;
   }
   
   /**
    * Get the outOfDate property value.
    * 
    * Number of entities with OUT_OF_DATE status.
    * 
    * @return the outOfDate property value
    */
   @Override
   public int getOutOfDate() {
      return outOfDate;
   }
   
   /**
    * Set the outOfDate property value.
    * 
    * Number of entities with OUT_OF_DATE status.
    * 
    * @param outOfDate New property value
    */
   @Override
   public void setOutOfDate(final int outOfDate) {
      this.outOfDate = outOfDate;
   }
   
   /**
    * Get the unknown property value.
    * 
    * Number of entities with UNKNOWN status.
    * 
    * @return the unknown property value
    */
   @Override
   public int getUnknown() {
      return unknown;
   }
   
   /**
    * Set the unknown property value.
    * 
    * Number of entities with UNKNOWN status.
    * 
    * @param unknown New property value
    */
   @Override
   public void setUnknown(final int unknown) {
      this.unknown = unknown;
   }
   
   /**
    * Get the fault property value.
    * 
    * The fault to indicate the failure in the Compliance check for the Storage Profile.
    * 
    * @return the fault property value
    */
   @Override
   public Exception getFault() {
      return fault;
   }
   
   /**
    * Set the fault property value.
    * 
    * The fault to indicate the failure in the Compliance check for the Storage Profile.
    * 
    * @param fault New property value
    */
   @Override
   public void setFault(final Exception fault) {
      this.fault = fault;
   }
   
   /**
    * The method returns a string representation of the object.
    * 
    * @return string representation of the object
    */
   @Override
   public String toString() {
      // 400 is only the starting capacity for the header, eight fields and the dynamic properties.
      // The builder grows when the nested profile or fault text runs longer.
      final StringBuilder objString = new StringBuilder(400);
      // The header names the pbm.profile.PolicySummaryResult data type, not the Java class.
      objString.append("(pbm.profile.PolicySummaryResult) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes only between entries. With two properties, only entry 0 is followed by
            // one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("profile = ");
      // A null profile prints the literal null without passing through StringUtil.indent.
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("assigned = ");
      // Counts print as plain decimals. An instance built with the no-args constructor shows 0 for
      // every count, which looks the same as a real zero.
      objString.append(getAssigned());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("compliant = ");
      objString.append(getCompliant());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("nonCompliant = ");
      objString.append(getNonCompliant());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("notApplicable = ");
      objString.append(getNotApplicable());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("outOfDate = ");
      objString.append(getOutOfDate());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("unknown = ");
      objString.append(getUnknown());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("fault = ");
      // A non-null fault prints through the exception's own toString, indented to sit under this
      // field.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      
      // The last field has no trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
