package com.vmware.vim.binding.impl.vim.profile;

@SuppressWarnings("all")
public class ComplianceResultImpl extends com.vmware.vim.binding.vim.profile.ComplianceResult {

   private static final long serialVersionUID = 1L;

   /**
    * Held as a ManagedObjectReference. toString shows only its class and hash code.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference profile;

   private String complianceStatus;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference entity;

   /**
    * Stored as the same Calendar instance passed in. Calendar is mutable, so changes the caller
    * makes to it alter this result's time too.
    */
   private java.util.Calendar checkTime;

   private com.vmware.vim.binding.vim.profile.ComplianceResult.ComplianceFailure[] failure;

   /**
    * No-arg constructor. It may leave the object in an inconsistent state.
    */
   public ComplianceResultImpl() {
   }

   /**
    * Every argument is stored as given. No field is checked for null, and the failure array is not
    * copied.
    */
   public ComplianceResultImpl(
      com.vmware.vim.binding.evdatix.ManagedObjectReference profile,
      String complianceStatus,
      com.vmware.vim.binding.evdatix.ManagedObjectReference entity,
      java.util.Calendar checkTime,
      com.vmware.vim.binding.vim.profile.ComplianceResult.ComplianceFailure[] failure
   ) {
      super();
      this.profile = profile;
      this.complianceStatus = complianceStatus;
      this.entity = entity;
      this.checkTime = checkTime;
      this.failure = failure;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProfile() {
      return this.profile;
   }

   public void setProfile(com.vmware.vim.binding.evdatix.ManagedObjectReference profile) {
      this.profile = profile;
   }

   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.evdatix.ManagedObjectReference entity) {
      this.entity = entity;
   }

   public java.util.Calendar getCheckTime() {
      return this.checkTime;
   }

   public void setCheckTime(java.util.Calendar checkTime) {
      this.checkTime = checkTime;
   }

   public com.vmware.vim.binding.vim.profile.ComplianceResult.ComplianceFailure[] getFailure() {
      return this.failure;
   }

   public void setFailure(com.vmware.vim.binding.vim.profile.ComplianceResult.ComplianceFailure[] failure) {
      this.failure = failure;
   }

   /**
    * The two references print as class name and hex hash code, so their own toString is not
    * called. A null reference prints "null" before any getClass call.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ComplianceResultImpl");
      objString.append(":\n");
      objString.append("profile = ");
      if (profile == null) {
         objString.append("null");
      } else {
         objString.append(profile.getClass().getName()).append("@").append(Integer.toHexString(profile.hashCode()));
      }
      objString.append(",\n");
      objString.append("complianceStatus = ").append(complianceStatus).append(",\n");
      objString.append("entity = ");
      if (entity == null) {
         objString.append("null");
      } else {
         objString.append(entity.getClass().getName()).append("@").append(Integer.toHexString(entity.hashCode()));
      }
      objString.append(",\n");
      // Calendar's own toString is used here, which lists its internal fields rather than a
      // formatted date.
      objString.append("checkTime = ").append(checkTime).append(",\n");
      // failure prints as the array's type and hash code, so the ComplianceFailureImpl entries are
      // not expanded.
      objString.append("failure = ").append(failure);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

   /**
    * One failure entry of a ComplianceResult. It is a static nested class, so it holds no link to
    * an enclosing result.
    */
   public static class ComplianceFailureImpl extends com.vmware.vim.binding.vim.profile.ComplianceResult.ComplianceFailure {

      private static final long serialVersionUID = 1L;

      private String failureType;

      /**
       * toString shows only the message's class and hash code, or "null".
       */
      private com.vmware.vim.binding.evdatix.LocalizableMessage message;

      private String expressionName;

      public ComplianceFailureImpl() {
      }

      public ComplianceFailureImpl(
         String failureType,
         com.vmware.vim.binding.evdatix.LocalizableMessage message,
         String expressionName
      ) {
         super();
         this.failureType = failureType;
         this.message = message;
         this.expressionName = expressionName;
      }

      public String getFailureType() {
         return this.failureType;
      }

      public void setFailureType(String failureType) {
         this.failureType = failureType;
      }

      public com.vmware.vim.binding.evdatix.LocalizableMessage getMessage() {
         return this.message;
      }

      public void setMessage(com.vmware.vim.binding.evdatix.LocalizableMessage message) {
         this.message = message;
      }

      public String getExpressionName() {
         return this.expressionName;
      }

      public void setExpressionName(String expressionName) {
         this.expressionName = expressionName;
      }

      /**
       * Same layout as the outer toString: its own fields first, then the DynamicDataImpl text
       * after "inherited from".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.profile.ComplianceResultImpl.ComplianceFailureImpl");
         objString.append(":\n");
         objString.append("failureType = ").append(failureType).append(",\n");
         objString.append("message = ");
         if (message == null) {
            objString.append("null");
         } else {
            objString.append(message.getClass().getName()).append("@").append(Integer.toHexString(message.hashCode()));
         }
         objString.append(",\n");
         objString.append("expressionName = ").append(expressionName);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }

}
