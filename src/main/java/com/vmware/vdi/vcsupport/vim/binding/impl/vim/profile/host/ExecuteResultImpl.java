package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 * This data object type encapsulates the result of a host profile executing
 *
 */
public class ExecuteResultImpl extends com.vmware.vim.binding.vim.profile.host.ExecuteResult {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;
   /**
    * status is an unchecked string; nothing here restricts its values.
    */
   private java.lang.String status;
   private com.vmware.vim.binding.vim.host.ConfigSpec configSpec;
   /**
    * All three arrays are kept as given, so empty and null stay distinct and the caller's later
    * changes show through.
    */
   private java.lang.String[] inapplicablePath;
   private com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] requireInput;
   private com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError[] error;

   public ExecuteResultImpl() {}

   /**
    * Fields are assigned in parameter order with no checks; any of them may be null.
    */
   public ExecuteResultImpl(
      java.lang.String status,
      com.vmware.vim.binding.vim.host.ConfigSpec configSpec,
      java.lang.String[] inapplicablePath,
      com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] requireInput,
      com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError[] error) {
      this.status = status;
      this.configSpec = configSpec;
      this.inapplicablePath = inapplicablePath;
      this.requireInput = requireInput;
      this.error = error;
   }

   public java.lang.String getStatus() {
      return this.status;
   }

   public void setStatus(java.lang.String status) {
      this.status=status;
   }

   public com.vmware.vim.binding.vim.host.ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   public void setConfigSpec(
            com.vmware.vim.binding.vim.host.ConfigSpec configSpec) {
      this.configSpec=configSpec;
   }

   public java.lang.String[] getInapplicablePath() {
      return this.inapplicablePath;
   }

   public void setInapplicablePath(
            java.lang.String[] inapplicablePath) {
      this.inapplicablePath=inapplicablePath;
   }

   public com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] getRequireInput() {
      return this.requireInput;
   }

   public void setRequireInput(
            com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] requireInput) {
      this.requireInput=requireInput;
   }

   public com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError[] getError() {
      return this.error;
   }

   public void setError(
            com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError[] error) {
      this.error=error;
   }

   public String toString() {
      // 200 is a starting capacity; the builder grows past it as needed.
      StringBuilder sb = new StringBuilder(200);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.ExecuteResultImpl");
      sb.append(":\n");
   
      sb.append("status = ");
      sb.append(this.status);
      sb.append(",\n");
      sb.append("configSpec = ");
      // configSpec prints as class name and hex hash, not through its own toString; null prints as
      // "null".
      if(this.configSpec == null) {
         sb.append("null");
      } else {
         sb.append(this.configSpec.getClass().getName()).append("@").append(Integer.toHexString(this.configSpec.hashCode()));
      }
      sb.append(",\n");
      sb.append("inapplicablePath = ");
      // Each array appends as its type and identity hash, so entries are not listed; null arrays
      // print "null".
      sb.append(this.inapplicablePath);
      sb.append(",\n");
      sb.append("requireInput = ");
      sb.append(this.requireInput);
      sb.append(",\n");
      sb.append("error = ");
      sb.append(this.error);
      // The last field has no trailing comma before the inherited block.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }


   /**
    * One execution error, made of a property path and a message; the outer result holds these in
    * its error array.
    */
   public static class ExecuteErrorImpl extends com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError {
      /**
       * serial version id
       */
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.vim.profile.ProfilePropertyPath path;
      private com.vmware.vim.binding.evdatix.LocalizableMessage message;

      public ExecuteErrorImpl() {}

      public ExecuteErrorImpl(
               com.vmware.vim.binding.vim.profile.ProfilePropertyPath path,
               com.vmware.vim.binding.evdatix.LocalizableMessage message) {
         // Both are stored by reference and may be null.
         this.path = path;
         this.message = message;
      }

      public com.vmware.vim.binding.vim.profile.ProfilePropertyPath getPath() {
         return this.path;
      }

      public void setPath(
               com.vmware.vim.binding.vim.profile.ProfilePropertyPath path) {
         this.path=path;
      }

      public com.vmware.vim.binding.evdatix.LocalizableMessage getMessage() {
         return this.message;
      }

      public void setMessage(
               com.vmware.vim.binding.evdatix.LocalizableMessage message) {
         this.message=message;
      }

      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.ExecuteResultImpl.ExecuteErrorImpl");
         sb.append(":\n");
      
         sb.append("path = ");
         // path and message both print as class@hash or "null", so toString never throws on an
         // unset field.
         if(this.path == null) {
            sb.append("null");
         } else {
            sb.append(this.path.getClass().getName()).append("@").append(Integer.toHexString(this.path.hashCode()));
         }
         sb.append(",\n");
         sb.append("message = ");
         if(this.message == null) {
            sb.append("null");
         } else {
            sb.append(this.message.getClass().getName()).append("@").append(Integer.toHexString(this.message.hashCode()));
         }
         // The superclass text follows on its own line.
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

}
