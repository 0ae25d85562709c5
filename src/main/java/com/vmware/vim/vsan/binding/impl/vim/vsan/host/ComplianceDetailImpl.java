/*
 * Reports one object's compliance state: its UUID, a compliance status string, an integer health
 * value and the array of violated policies, plus inherited dynamic data. Values are stored and
 * returned as given. Nothing checks that the status string agrees with the violated-policy list,
 * or that the health number falls in any range. toString walks the getters in declaration order,
 * printing scalars inline and the policy array as an indented bracketed list.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

/** The object, its compliance status, and a list of violated policies.
  */
public class ComplianceDetailImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.host.ComplianceDetail {

   /**
    * The Object's UUID.
    */
   private String objectUUID;

   /**
    * The object's compliance status.
    */
   private String complianceStatus;

   /**
    * Object Health.
    */
   private int objectHealth;

   /**
    * The list of this object's violated policies.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.host.PolicyStatus[] violatedPolicies;

   /**
    * Leaves objectHealth 0 and the two strings and the policy array null until they are set.
    */
   public ComplianceDetailImpl() {}

   public ComplianceDetailImpl(
      String objectUUID,
      String complianceStatus,
      int objectHealth,
      com.vmware.vim.vsan.binding.vim.vsan.host.PolicyStatus[] violatedPolicies) {
      super();
      this.objectUUID = objectUUID;
      this.complianceStatus = complianceStatus;
      // Any int is stored as is, negative values included.
      this.objectHealth = objectHealth;
      // Keeps the caller's array, so later edits to it show through getViolatedPolicies.
      this.violatedPolicies = violatedPolicies;
   }

   public String getObjectUUID() {
      return objectUUID;
   }
   public void setObjectUUID(
         String objectUUID) {
      this.objectUUID = objectUUID;
   }
   public String getComplianceStatus() {
      return complianceStatus;
   }
   public void setComplianceStatus(
         String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }
   public int getObjectHealth() {
      return objectHealth;
   }
   public void setObjectHealth(
         int objectHealth) {
      this.objectHealth = objectHealth;
   }
   /**
    * Returns the stored array itself, not a copy.
    */
   public com.vmware.vim.vsan.binding.vim.vsan.host.PolicyStatus[] getViolatedPolicies() {
      return violatedPolicies;
   }
   public void setViolatedPolicies(
         com.vmware.vim.vsan.binding.vim.vsan.host.PolicyStatus[] violatedPolicies) {
      this.violatedPolicies = violatedPolicies;
   }

   /**
    * Convert instance to string
    * @return String representation of instance
    */
   public String toString() {
      /* Presized buffer */
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.vsan.host.ComplianceDetail) {\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("objectUUID = ");
      // String fields are appended directly, so a null UUID or status prints as null.
      objString.append(getObjectUUID());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("complianceStatus = ");
      objString.append(getComplianceStatus());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("objectHealth = ");
      // The int prints as decimal text, so a health of 3 yields objectHealth = 3.
      objString.append(getObjectHealth());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("violatedPolicies = ");
      if (getViolatedPolicies() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.PolicyStatus) [\n");
         // A comma follows every policy except the last. For example, 3 policies get commas after
         // the first two, and an empty array prints only the bracket lines.
         for (int i = 0; i < getViolatedPolicies().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getViolatedPolicies()[i], true));
             if (i < getViolatedPolicies().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      // The last field ends with a plain newline so that no comma comes before the closing brace.
      objString.append("\n");
      objString.append("}"); /* parent indent */
      return objString.toString();
   }

   /**
    * If instances are serialized, this value is the stream version checked when they are read
    * back.
    */
   private static final long serialVersionUID = 1L;

}
