package com.vmware.vdi.vlsi.server.util;

/**
 * The error codes the vlsi API server puts in the faults it answers, so that a client can tell
 * failures of the same fault type apart (a missing licence from an expired one).
 */
public class ErrorCodes {

   private ErrorCodes() {
   }

   public enum ERROR_CODES {
      LICENSE_EXPIRED,
      LICENSE_INVALID,
      LICENSE_MISSING,
      LICENSE_LOAD_ERROR,
      LICENSE_UNKNOWN,
      REQUIRED_FIELDS_MISSING,
      KEY_UNWRAP_FAILED,
      CLIENT_IN_PERPETUAL_MODE,
      TARGET_MISMATCH,
      SIGNATURE_VERIFICATION_FAILED,
      VIEW_COMPOSER_NOT_ENABLED,
      USER_ALREADY_EXISTS
   }
}
