package com.vmware.vim.binding.impl.vim.profile.host;

/**
 * Result holder with five independent fields; nothing here ties status to the presence of
 * configSpec, requireInput or error, and any of them may be null.
 */
public
class ExecuteResultImpl
   extends com.vmware.vim.binding.vim.profile.host.ExecuteResult
{
   private final static long serialVersionUID = 1L;

   public
   ExecuteResultImpl()
   {
   }

   /**
    * Arguments are stored as given, with no checks; the three arrays remain shared with the
    * caller, not copied.
    */
   public
   ExecuteResultImpl(
      String status,
      com.vmware.vim.binding.vim.host.ConfigSpec configSpec,
      String [] inapplicablePath,
      com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter [] requireInput,
      com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError [] error)
   {
      this.status = status;
      this.configSpec = configSpec;
      this.inapplicablePath = inapplicablePath;
      this.requireInput = requireInput;
      this.error = error;
   }

   private String status;

   public String
   getStatus()
   {
      return this.status;
   }

   public void
   setStatus(
      String status)
   {
      this.status = status;
   }

   private com.vmware.vim.binding.vim.host.ConfigSpec configSpec;

   public com.vmware.vim.binding.vim.host.ConfigSpec
   getConfigSpec()
   {
      return this.configSpec;
   }

   public void
   setConfigSpec(
      com.vmware.vim.binding.vim.host.ConfigSpec configSpec)
   {
      this.configSpec = configSpec;
   }

   private String [] inapplicablePath;

   /**
    * Returns the stored array itself, so changes to its elements alter this object.
    */
   public String []
   getInapplicablePath()
   {
      return this.inapplicablePath;
   }

   public void
   setInapplicablePath(
      String [] inapplicablePath)
   {
      this.inapplicablePath = inapplicablePath;
   }

   private com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter [] requireInput;

   public com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter []
   getRequireInput()
   {
      return this.requireInput;
   }

   public void
   setRequireInput(
      com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter [] requireInput)
   {
      this.requireInput = requireInput;
   }

   private com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError [] error;

   public com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError []
   getError()
   {
      return this.error;
   }

   public void
   setError(
      com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError [] error)
   {
      this.error = error;
   }

   public String
   toString()
   {
      final StringBuilder sb = new StringBuilder(200);
      sb.append(ExecuteResultImpl.class.getName());
      sb.append(":\n");

      sb.append("status = ");
      // status is a String, so a null value prints as "null" with no check needed.
      sb.append(this.status);
      sb.append(",\n");
      sb.append("configSpec = ");
      // configSpec is shown only by class name and hex identity hash; the null branch stops
      // getClass() from throwing.
      if (this.configSpec == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.configSpec.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.configSpec.hashCode()));
      }
      sb.append(",\n");
      sb.append("inapplicablePath = ");
      // All three arrays print as type and identity hash, for inapplicablePath
      // "[Ljava.lang.String;@" followed by the hash, never their entries.
      sb.append(this.inapplicablePath);
      sb.append(",\n");
      sb.append("requireInput = ");
      sb.append(this.requireInput);
      sb.append(",\n");
      sb.append("error = ");
      sb.append(this.error);
      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }


   /**
    * Pairs a property path with a localizable message; both may be null.
    */
   public static
   class ExecuteErrorImpl
      extends com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError
   {
      private final static long serialVersionUID = 1L;

      public
      ExecuteErrorImpl()
      {
      }

      public
      ExecuteErrorImpl(
         com.vmware.vim.binding.vim.profile.ProfilePropertyPath path,
         com.vmware.vim.binding.evdatix.LocalizableMessage message)
      {
         this.path = path;
         this.message = message;
      }

      private com.vmware.vim.binding.vim.profile.ProfilePropertyPath path;

      public com.vmware.vim.binding.vim.profile.ProfilePropertyPath
      getPath()
      {
         return this.path;
      }

      public void
      setPath(
         com.vmware.vim.binding.vim.profile.ProfilePropertyPath path)
      {
         this.path = path;
      }

      private com.vmware.vim.binding.evdatix.LocalizableMessage message;

      public com.vmware.vim.binding.evdatix.LocalizableMessage
      getMessage()
      {
         return this.message;
      }

      public void
      setMessage(
         com.vmware.vim.binding.evdatix.LocalizableMessage message)
      {
         this.message = message;
      }

      public String
      toString()
      {
         final StringBuilder sb = new StringBuilder(80);
         // A literal with dots is used; ExecuteErrorImpl.class.getName() would give
         // "...ExecuteResultImpl$ExecuteErrorImpl".
         sb.append("com.vmware.vim.binding.impl.vim.profile.host.ExecuteResultImpl.ExecuteErrorImpl");
         sb.append(":\n");

         sb.append("path = ");
         // Both fields are printed by identity only, each guarded against null.
         if (this.path == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.path.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.path.hashCode()));
         }
         sb.append(",\n");
         sb.append("message = ");
         if (this.message == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.message.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.message.hashCode()));
         }
         sb.append(
 "\ninherited from " + super.toString());

         return sb.toString();
      }
   }
}
