/*
 * Converts either an answer-file validation result or an execute result into one shape: a status
 * string and an array of errors, each holding a property path and a localizable message. Both
 * constructors copy the status and map each error by index, so errors keeps the source's length
 * and order. When the source has no error array, errors stays null.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * Wrapper class for grouping information about the result of validating
 * deferred settings.
 */
public class DeferredSettingsValidationResult {
   public String status;
   public ValidationError[] errors;

   /**
    * The assert acts only when assertions are enabled. Otherwise a null argument fails with a
    * NullPointerException when the status is read.
    */
   public DeferredSettingsValidationResult(ProfileManager.AnswerFileValidationResult ansferFileResult) {
      assert ansferFileResult != null;
      status = ansferFileResult.status;

      if (ansferFileResult.error != null) {
         errors = new ValidationError[ansferFileResult.error.length];
         for (int idx = 0; idx < ansferFileResult.error.length; ++idx) {
            AnswerFileUpdateFailed.UpdateFailure executeError = ansferFileResult.error[idx];
            ValidationError validationError = new ValidationError(executeError);
            errors[idx] = validationError;
         }
      }
   }

   public DeferredSettingsValidationResult(ExecuteResult executeResult) {
      assert executeResult != null;
      status = executeResult.status;

      if (executeResult.error != null) {
         errors = new ValidationError[executeResult.error.length];
         for (int idx = 0; idx < executeResult.error.length; ++idx) {
            ExecuteResult.ExecuteError executeError = executeResult.error[idx];
            ValidationError validationError = new ValidationError(executeError);
            errors[idx] = validationError;
         }
      }
   }

   /**
    * Answer-file failures supply userInputPath and errMsg, while execute errors supply path and
    * message. Both are stored in the same two fields.
    */
   public static class ValidationError {
      public ProfilePropertyPath path;
      public LocalizableMessage message;

      public ValidationError(ExecuteResult.ExecuteError error) {
         path = error.path;
         message = error.message;
      }

      public ValidationError(AnswerFileUpdateFailed.UpdateFailure failure) {
         path = failure.userInputPath;
         message = failure.errMsg;
      }
   }
}
