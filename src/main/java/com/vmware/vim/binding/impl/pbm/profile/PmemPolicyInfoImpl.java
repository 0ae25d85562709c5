/*
 * Holds a profile id, a boolean flag and an exception, and renders them as text. The flag is a
 * primitive, so it is never null: it is false after the no-argument constructor until
 * setPmemPolicy changes it, while the other two start null. toString reads all three through their
 * getters and prints them after the inherited dynamic values.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.PmemPolicyInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Profile id, PMem policy flag and fault.
 *
 * @see PmemPolicyInfo
 */
public class PmemPolicyInfoImpl extends DynamicDataImpl implements PmemPolicyInfo {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.pbm.profile.ProfileId profileId;

   /**
    * A primitive boolean, so an unset value and an explicit false look the same.
    */
   private boolean pmemPolicy;

   /**
    * Held as data only; this class never throws it.
    */
   private java.lang.Exception fault;

   public PmemPolicyInfoImpl() {
   }

   public PmemPolicyInfoImpl(
      com.vmware.vim.binding.pbm.profile.ProfileId profileId,
      boolean pmemPolicy,
      java.lang.Exception fault) {
      this.profileId = profileId;
      this.pmemPolicy = pmemPolicy;
      this.fault = fault;
   }

   public com.vmware.vim.binding.pbm.profile.ProfileId getProfileId() {
      return this.profileId;
   }

   public void setProfileId(com.vmware.vim.binding.pbm.profile.ProfileId profileId) {
      this.profileId = profileId;
   }

   public boolean isPmemPolicy() {
      return this.pmemPolicy;
   }

   public void setPmemPolicy(boolean pmemPolicy) {
      this.pmemPolicy = pmemPolicy;
   }

   public java.lang.Exception getFault() {
      return this.fault;
   }

   public void setFault(java.lang.Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // Capacity 200 is a starting size; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.PmemPolicyInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ((i + 1) < getDynamicProperty().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("profileId = ");
      if (getProfileId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfileId(), false));
      }
      objString.append(",\n");

      // The boolean prints as true or false through StringBuilder.append, so no null branch is
      // needed.
      objString.append("   ").append("pmemPolicy = ").append(isPmemPolicy()).append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // The exception is rendered with its own toString and passed through StringUtil.indent
         // with false, like the other single nested values.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
