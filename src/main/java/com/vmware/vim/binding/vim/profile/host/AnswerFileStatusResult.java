package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data object type describes
 * status related an host's answer file.
 */
@data
@wsdlName("AnswerFileStatusResult")
@propertyOrder({"checkedTime",
   "host",
   "status",
   "error"}) // ORDER!
@versionClass(version7.class)
public class AnswerFileStatusResult extends DynamicDataImpl {
   // A fixed serial version. Changing it stops previously serialized results from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Error found while validating a host's answer file.
    */
   @data
   @wsdlName("AnswerFileStatusError")
   @propertyOrder({"userInputPath",
      "errMsg"}) // ORDER!
   @versionClass(version7.class)
   public static class AnswerFileStatusError extends DynamicDataImpl {
      // Neither field is marked @optional, so every error carries both a path and a message.
      private static final long serialVersionUID = 1L;
      /**
       * The path of the invalid user input.
       */
      public ProfilePropertyPath userInputPath;
      /**
       * The localizable error message.
       */
      public LocalizableMessage errMsg;

      public AnswerFileStatusError() {
      }

      // Both references are stored as given, without copying.
      public AnswerFileStatusError(
         ProfilePropertyPath userInputPath, LocalizableMessage errMsg) {
         this.userInputPath = userInputPath;
         this.errMsg = errMsg;
      }

      /**
       * The path of the invalid user input.
       */
      @versionClass(version7.class)
      public ProfilePropertyPath getUserInputPath() {
         return userInputPath;
      }

      @versionClass(version7.class)
      public void setUserInputPath(ProfilePropertyPath userInputPath) {
         this.userInputPath = userInputPath;
      }

      /**
       * The localizable error message.
       */
      @versionClass(version7.class)
      public LocalizableMessage getErrMsg() {
         return errMsg;
      }

      @versionClass(version7.class)
      public void setErrMsg(LocalizableMessage errMsg) {
         this.errMsg = errMsg;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult.AnswerFileStatusError"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$
         objString.append("userInputPath = "); //$NON-NLS-1$
         // A nested object prints as its class name, "@" and its hash in hex (255 prints as "ff"),
         // not its contents. Null prints as "null".
         if (this.userInputPath == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(this.userInputPath.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            objString.append(Integer.toHexString(this.userInputPath.hashCode()));
         }
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("errMsg = "); //$NON-NLS-1$
         if (this.errMsg == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(this.errMsg.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            objString.append(Integer.toHexString(this.errMsg.hashCode()));
         }
         // The parent dump comes last, after this class's two fields.
         objString.append("\ninherited" + " from " + super.toString()); //$NON-NLS-1$ //$NON-NLS-2$
         return objString.toString();
      }
   }


   /**
    * The created time of the answer file in validation.
    */
   public Calendar checkedTime;
   /**
    * The host whose answer file is validated.
    */
   public ManagedObjectReference host;
   /**
    * The overall status of validation result.
    */
   public String status;
   /**
    * The list of errors found during the validation.
    */
   public AnswerFileStatusError[] error;

   public AnswerFileStatusResult() {
   }

   public AnswerFileStatusResult(
      Calendar checkedTime, ManagedObjectReference host, String status,
      AnswerFileStatusError[] error) {
      // The arguments are stored as given. The error array is not copied, so later changes by the
      // caller show through.
      this.checkedTime = checkedTime;
      this.host = host;
      // status is a plain string, and nothing here limits which values it may hold.
      this.status = status;
      this.error = error;
   }

   /**
    * The created time of the answer file in validation.
    */
   @versionClass(version7.class)
   public Calendar getCheckedTime() {
      return checkedTime;
   }

   @versionClass(version7.class)
   public void setCheckedTime(Calendar checkedTime) {
      this.checkedTime = checkedTime;
   }

   /**
    * The host whose answer file is validated.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   // The annotation names the expected managed object type. The setter itself accepts any
   // ManagedObjectReference.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * The overall status of validation result.
    */
   @versionClass(version7.class)
   public String getStatus() {
      return status;
   }

   @versionClass(version7.class)
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * The list of errors found during the validation.
    */
   @list
   @optional
   @versionClass(version7.class)
   public AnswerFileStatusError[] getError() {
      return error;
   }

   // error is optional, so it may stay null when no error list is supplied.
   @list
   @optional
   @versionClass(version7.class)
   public void setError(AnswerFileStatusError[] error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // Print order matches propertyOrder. host prints as class name and hex hash, and error
      // prints as an array identity, not its entries.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult"); //$NON-NLS-1$
      objString.append(":\n"); //$NON-NLS-1$
      objString.append("checkedTime = "); //$NON-NLS-1$
      objString.append(this.checkedTime);
      objString.append(",\n"); //$NON-NLS-1$
      objString.append("host = "); //$NON-NLS-1$
      if (this.host == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(this.host.getClass().getName());
         objString.append("@"); //$NON-NLS-1$
         objString.append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append(",\n"); //$NON-NLS-1$
      objString.append("status = "); //$NON-NLS-1$
      objString.append(this.status);
      objString.append(",\n"); //$NON-NLS-1$
      objString.append("error = "); //$NON-NLS-1$
      objString.append(this.error);
      objString.append("\ninherited" + " from " + super.toString()); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }

}
