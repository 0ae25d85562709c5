package com.vmware.vim.binding.impl.vim.profile.host;

/**
 * Plain value holder: every field may be null and is set only through the constructor or setters,
 * with no validation.
 */
public
class AnswerFileStatusResultImpl
   extends com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult
{
   private final static long serialVersionUID = 1L;

   public
   AnswerFileStatusResultImpl()
   {
   }

   /**
    * Stores each argument as given; the error array is shared, not copied, so later edits by the
    * caller show through.
    */
   public
   AnswerFileStatusResultImpl(
      java.util.Calendar checkedTime,
      com.vmware.vim.binding.evdatix.ManagedObjectReference host,
      String status,
      com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError [] error)
   {
      this.checkedTime = checkedTime;
      this.host = host;
      this.status = status;
      this.error = error;
   }

   private java.util.Calendar checkedTime;

   public java.util.Calendar
   getCheckedTime()
   {
      return this.checkedTime;
   }

   public void
   setCheckedTime(
      java.util.Calendar checkedTime)
   {
      this.checkedTime = checkedTime;
   }

   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;

   public com.vmware.vim.binding.evdatix.ManagedObjectReference
   getHost()
   {
      return this.host;
   }

   public void
   setHost(
      com.vmware.vim.binding.evdatix.ManagedObjectReference host)
   {
      this.host = host;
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

   private com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError [] error;

   public com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError []
   getError()
   {
      return this.error;
   }

   public void
   setError(
      com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError [] error)
   {
      this.error = error;
   }

   public String
   toString()
   {
      final StringBuilder sb = new StringBuilder(160);
      sb.append(AnswerFileStatusResultImpl.class.getName());
      sb.append(":\n");

      sb.append("checkedTime = ");
      sb.append(this.checkedTime);
      sb.append(",\n");
      sb.append("host = ");
      // Reference fields print as class name and hex identity hash instead of their own toString,
      // so nested objects are not expanded. The null check is required because getClass() on null
      // would throw.
      if (this.host == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.host.getClass().getName());
         sb.append("@");
         // A hashCode of 255 appears as "@ff".
         sb.append(Integer.toHexString(this.host.hashCode()));
      }
      sb.append(",\n");
      sb.append("status = ");
      sb.append(this.status);
      sb.append(",\n");
      sb.append("error = ");
      // The array prints as its type and identity hash, not its entries.
      sb.append(this.error);
      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }


   /**
    * Pairs a userInputPath with an errMsg; either may be null.
    */
   public static
   class AnswerFileStatusErrorImpl
      extends com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError
   {
      private final static long serialVersionUID = 1L;

      public
      AnswerFileStatusErrorImpl()
      {
      }

      public
      AnswerFileStatusErrorImpl(
         com.vmware.vim.binding.vim.profile.ProfilePropertyPath userInputPath,
         com.vmware.vim.binding.evdatix.LocalizableMessage errMsg)
      {
         this.userInputPath = userInputPath;
         this.errMsg = errMsg;
      }

      private com.vmware.vim.binding.vim.profile.ProfilePropertyPath userInputPath;

      public com.vmware.vim.binding.vim.profile.ProfilePropertyPath
      getUserInputPath()
      {
         return this.userInputPath;
      }

      public void
      setUserInputPath(
         com.vmware.vim.binding.vim.profile.ProfilePropertyPath userInputPath)
      {
         this.userInputPath = userInputPath;
      }

      private com.vmware.vim.binding.evdatix.LocalizableMessage errMsg;

      public com.vmware.vim.binding.evdatix.LocalizableMessage
      getErrMsg()
      {
         return this.errMsg;
      }

      public void
      setErrMsg(
         com.vmware.vim.binding.evdatix.LocalizableMessage errMsg)
      {
         this.errMsg = errMsg;
      }

      public String
      toString()
      {
         final StringBuilder sb = new StringBuilder(80);
         // Written as a literal with dots; AnswerFileStatusErrorImpl.class.getName() would give
         // the binary name with a '$' before the nested class name.
         sb.append("com.vmware.vim.binding.impl.vim.profile.host.AnswerFileStatusResultImpl.AnswerFileStatusErrorImpl");
         sb.append(":\n");

         sb.append("userInputPath = ");
         // Same null guard as in the outer class: the reference is shown by identity, never
         // expanded.
         if (this.userInputPath == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.userInputPath.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.userInputPath.hashCode()));
         }
         sb.append(",\n");
         sb.append("errMsg = ");
         if (this.errMsg == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.errMsg.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.errMsg.hashCode()));
         }
         sb.append(
 "\ninherited from " + super.toString());

         return sb.toString();
      }
   }
}
