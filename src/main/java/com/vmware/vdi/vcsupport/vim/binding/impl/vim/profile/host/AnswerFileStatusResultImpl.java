package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 * This data object type encapsulates the status of a host's answer file
 *
 */
public class AnswerFileStatusResultImpl extends com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;
   private java.util.Calendar checkedTime;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   private java.lang.String status;
   /**
    * Error entries and the host reference are held as given; the constructor and setters never
    * copy them.
    */
   private com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError[] error;

   public AnswerFileStatusResultImpl() {}

   public AnswerFileStatusResultImpl(
      java.util.Calendar checkedTime,
      com.vmware.vim.binding.evdatix.ManagedObjectReference host, 
      java.lang.String status, 
      com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError[] error) {
      this.checkedTime = checkedTime;
      this.host = host;
      // status is a free string; nothing here checks it against a fixed set of values.
      this.status = status;
      this.error = error;
   }

   public java.util.Calendar getCheckedTime() {
      return this.checkedTime;
   }

   public void setCheckedTime(java.util.Calendar checkedTime) {
      this.checkedTime=checkedTime;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host=host;
   }

   public java.lang.String getStatus() {
      return this.status;
   }

   public void setStatus(java.lang.String status) {
      this.status=status;
   }

   public com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError[] getError() {
      return this.error;
   }

   public void setError(
            com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError[] error) {
      this.error=error;
   }

   public String toString() {
      // 160 is only a starting capacity; the output is not cut to that length.
      StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.AnswerFileStatusResultImpl");
      sb.append(":\n");
   
      sb.append("checkedTime = ");
      sb.append(this.checkedTime);
      sb.append(",\n");
      sb.append("host = ");
      // The host is printed as class name and hex hash code, so its own toString is never called;
      // null prints as "null" instead of throwing.
      if(this.host == null) {
         sb.append("null");
      } else {
         sb.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
      }
      sb.append(",\n");
      sb.append("status = ");
      sb.append(this.status);
      sb.append(",\n");
      sb.append("error = ");
      // An array appends as its type and identity hash, not as its entries.
      sb.append(this.error);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }


   /**
    * Pairs a user input path with a message; the outer result holds these in its error array.
    */
   public static class AnswerFileStatusErrorImpl extends com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError {
      /**
       * serial version id
       */
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.vim.profile.ProfilePropertyPath userInputPath;
      private com.vmware.vim.binding.evdatix.LocalizableMessage errMsg;

      public AnswerFileStatusErrorImpl() {}

      public AnswerFileStatusErrorImpl(
         com.vmware.vim.binding.vim.profile.ProfilePropertyPath userInputPath,
         com.vmware.vim.binding.evdatix.LocalizableMessage errMsg) {
         this.userInputPath = userInputPath;
         this.errMsg = errMsg;
      }

      public com.vmware.vim.binding.vim.profile.ProfilePropertyPath getUserInputPath() {
         return this.userInputPath;
      }

      public void setUserInputPath(
               com.vmware.vim.binding.vim.profile.ProfilePropertyPath userInputPath) {
         this.userInputPath=userInputPath;
      }

      public com.vmware.vim.binding.evdatix.LocalizableMessage getErrMsg() {
         return this.errMsg;
      }

      public void setErrMsg(
               com.vmware.vim.binding.evdatix.LocalizableMessage errMsg) {
         this.errMsg=errMsg;
      }

      public String toString() {
         // 80 is only an initial capacity; longer text just makes the builder grow.
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.AnswerFileStatusResultImpl.AnswerFileStatusErrorImpl");
         sb.append(":\n");
      
         sb.append("userInputPath = ");
         // Both fields print as class@hash or "null", so a null path or message never throws here.
         if(this.userInputPath == null) {
            sb.append("null");
         } else {
            sb.append(this.userInputPath.getClass().getName()).append("@").append(Integer.toHexString(this.userInputPath.hashCode()));
         }
         sb.append(",\n");
         sb.append("errMsg = ");
         if(this.errMsg == null) {
            sb.append("null");
         } else {
            sb.append(this.errMsg.getClass().getName()).append("@").append(Integer.toHexString(this.errMsg.hashCode()));
         }
         // As in the outer class, the last field gets no trailing comma before the inherited
         // block.
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

}
