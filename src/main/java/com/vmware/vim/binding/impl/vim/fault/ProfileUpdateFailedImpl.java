package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * Containing class for the data objects nested in
 * <code>ProfileUpdateFailed</code>.
 * @see com.vmware.vim.binding.vim.fault.ProfileUpdateFailed
 */
public class ProfileUpdateFailedImpl
{

   /**
    * Pairs a profile property path with the message for one failed profile update. The outer class
    * holds only this type.
    */
   public static class UpdateFailureImpl
          extends ProfileUpdateFailed.UpdateFailure
   {

      /**
       * Fixed version id. Changing it breaks deserialization of existing serialized instances.
       */
      private static final long serialVersionUID = 1L;

      private ProfilePropertyPath profilePath;
      private LocalizableMessage errMsg;

      /**
       * Default no-argument constructor for
       * <code>ProfileUpdateFailed.UpdateFailure</code>.
       */
      public UpdateFailureImpl()
      {
      }

      /**
       * Stores both references as given, not copied. Either one may be null.
       */
      public UpdateFailureImpl(ProfilePropertyPath profilePath,
             LocalizableMessage errMsg)
      {
         this.profilePath = profilePath;
         this.errMsg = errMsg;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.ProfileUpdateFailed.UpdateFailure.profilePath</code>
       * property.
       * @return the <code>ProfilePropertyPath</code> property value.
       * @see #setProfilePath(ProfilePropertyPath)
       */
      public ProfilePropertyPath getProfilePath()
      {
         return this.profilePath;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.fault.ProfileUpdateFailed.UpdateFailure.profilePath</code>
       * property.
       * @param profilePath
       * the <code>ProfilePropertyPath</code> property value to set.
       * @see #getProfilePath()
       */
      public void setProfilePath(ProfilePropertyPath profilePath)
      {
         this.profilePath = profilePath;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.ProfileUpdateFailed.UpdateFailure.errMsg</code>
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
       * <code>com.vmware.vim.binding.vim.fault.ProfileUpdateFailed.UpdateFailure.errMsg</code>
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
       * Prints each reference as class name plus hex hashCode, or "null", then the parent's text
       * after "inherited from".
       */
      public String toString()
      {
         final int INITIAL_SIZE = 80;
         StringBuilder sb = new StringBuilder(INITIAL_SIZE);
         final String NEW_LINE = ",\n";

         sb.append("com.vmware.vim.binding.impl.vim.fault.ProfileUpdateFailedImpl.UpdateFailureImpl");
         sb.append(":\n");
         sb.append("profilePath = ");
         // The path's own toString is not called, so its contents are not expanded here.
         if (this.profilePath == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.profilePath.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.profilePath.hashCode()));
         }
         sb.append(NEW_LINE);
         sb.append("errMsg = ");
         // Only the message object's class and hash appear, not its text. A hashCode of -1 prints
         // as "@ffffffff".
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
