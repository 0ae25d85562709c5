package com.vmware.openstack.exception;

/**
 * A failure of uploading, staging, applying or reverting a patch.
 */
public class PatchingException extends BddException {
   private static final long serialVersionUID = 1L;

   public PatchingException(Throwable cause, String errorId, Object... detail) {
      super(cause, "PATCHING", errorId, detail);
   }

   public static PatchingException CANNOT_CREATE_PATCH_FILE() {
      return new PatchingException(null, "CANNOT_CREATE_PATCH_FILE");
   }

   public static PatchingException CANNOT_CREATE_PATCH_FOLDER() {
      return new PatchingException(null, "CANNOT_CREATE_PATCH_FOLDER");
   }

   public static PatchingException EMPTY_PATCH_FILE() {
      return new PatchingException(null, "EMPTY_PATCH_FILE");
   }

   public static PatchingException FAILED_APPLY_PATCH(Throwable cause, String message) {
      return new PatchingException(cause, "FAILED_APPLY_PATCH", message);
   }

   public static PatchingException FAILED_QUERY_DOWNLOAD_PATCH() {
      return new PatchingException(null, "FAILED_QUERY_DOWNLOAD_PATCH");
   }

   public static PatchingException FAILED_QUERY_INSTALLED_PATCH() {
      return new PatchingException(null, "FAILED_QUERY_INSTALLED_PATCH");
   }

   public static PatchingException INVALID_PATCH_INFO() {
      return new PatchingException(null, "INVALID_PATCH_INFO");
   }
}
