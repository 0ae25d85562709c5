/*
 * Models a logon policy that adds one tri-state logon-allowed setting to the base policy fields.
 * Equality and hash code extend the base ones, so two logon policies match only when this setting
 * also matches. The map form is empty, so the setting does not appear in it.
 */
package com.vmware.vdi.policylib.logon;

import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyBooleanSetting;

import java.util.HashMap;
import java.util.Map;

public class LogonPolicy extends Policy {
 
   /**
    * Starts as NOT_CONFIGURED. Only the no-arg constructor keeps that value; the other two
    * overwrite it, with null if null is passed.
    */
   private PolicyBooleanSetting logonAllowed = PolicyBooleanSetting.NOT_CONFIGURED;

   public LogonPolicy(final String dn,
                      final String name,
                      final String description,
                      final boolean isDefault,
                      final PolicyBooleanSetting logonAllowed) {
      super(dn, name, description, isDefault);
      this.logonAllowed = logonAllowed;
   }
   
   public LogonPolicy(final PolicyBooleanSetting logonAllowed) {
      this.logonAllowed = logonAllowed;
   }
   
   public LogonPolicy() {
      
   }
   
   public PolicyBooleanSetting getLogonAllowed() {
      return this.logonAllowed;
   }
   
   public void setLogonAllowed(final PolicyBooleanSetting logonAllowed) {
      this.logonAllowed = logonAllowed;
   }

   @Override
   public PolicyType getType() {
      return Policy.PolicyType.LOGON;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = super.hashCode();
      // A null setting adds 0, which keeps the hash in step with the null branch in equals.
      result = prime * result + ((logonAllowed == null) ? 0 : logonAllowed.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!super.equals(obj)) {
         return false;
      }
      // Classes are compared exactly, so a subclass instance never equals a plain LogonPolicy even
      // when every field matches.
      if (getClass() != obj.getClass()) {
         return false;
      }
      LogonPolicy other = (LogonPolicy) obj;
      if (logonAllowed == null) {
         if (other.logonAllowed != null) {
            return false;
         }
      } else if (!logonAllowed.equals(other.logonAllowed)) {
         return false;
      }
      return true;
   }

   @Override
   public Map<String, Object> toMap() {
      return new HashMap<String, Object>();
   }

}
