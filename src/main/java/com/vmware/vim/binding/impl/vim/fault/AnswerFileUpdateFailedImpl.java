package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * Containing class for the data objects nested in
 * <code>AnswerFileUpdateFailed</code>.
 * @see com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed
 */
public class AnswerFileUpdateFailedImpl
{

   /**
    * Pairs a profile property path with the message for one failed update. The outer class has no
    * fields of its own and only holds this type.
    */
   public static class UpdateFailureImpl
          extends AnswerFileUpdateFailed.UpdateFailure
   {

      /**
       * Fixed version id. Changing it breaks deserialization of existing serialized instances.
       */
      private static final long serialVersionUID = 1L;

      private ProfilePropertyPath userInputPath;
      private LocalizableMessage errMsg;

      /**
       * Default no-argument constructor for
       * <code>AnswerFileUpdateFailed.UpdateFailure</code>.
       */
      public UpdateFailureImpl()
      {
      }

      /**
       * Stores both references as given, not copied. Either one may be null.
       */
      public UpdateFailureImpl(ProfilePropertyPath userInputPath,
             LocalizableMessage errMsg)
      {
         this.userInputPath = userInputPath;
         this.errMsg = errMsg;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed.UpdateFailure.userInputPath</code>
       * property.
       * @return the <code>ProfilePropertyPath</code> property value.
       * @see #setUserInputPath(ProfilePropertyPath)
       */
      public ProfilePropertyPath getUserInputPath()
      {
         return this.userInputPath;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed.UpdateFailure.userInputPath</code>
       * property.
       * @param userInputPath
       * the <code>ProfilePropertyPath</code> property value to set.
       * @see #getUserInputPath()
       */
      public void setUserInputPath(ProfilePropertyPath userInputPath)
      {
         this.userInputPath = userInputPath;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed.UpdateFailure.errMsg</code>
       * property.
       * @return the <code>LocalizableMessage</code> property value.
       * @see #setErrMsg(LocalizableMessage)
       */
      public LocalizableMessage getErrMsg()
      {
         return this.errMsg;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed.UpdateFailure.errMsg</code>
       * property.
       * @param errMsg
       * the <code>LocalizableMessage</code> property value to set.
       * @see #getErrMsg()
       */
      public void setErrMsg(LocalizableMessage errMsg)
      {
         this.errMsg = errMsg;
      }

      /**
       * Prints each reference field as its class name and hex hashCode, or "null". The parent's
       * text follows after "inherited from".
       */
      public String toString()
      {
         final int INITIAL_SIZE = 80;
         StringBuilder sb = new StringBuilder(INITIAL_SIZE);
         final String NEW_LINE = ",\n";

         sb.append("com.vmware.vim.binding.impl.vim.fault.AnswerFileUpdateFailedImpl.UpdateFailureImpl");
         sb.append(":\n");
         sb.append("userInputPath = ");
         // The path object's own toString is not used, so its contents do not appear. A hashCode
         // of 42 prints as "@2a".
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
         sb.append(NEW_LINE);
         sb.append("errMsg = ");
         // The same rule applies to the message: only its class and hash appear, not its text.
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
         sb.append("\ninherited from ");
         sb.append(super.toString());

         return (sb.toString());
      }
   }
}
