package com.vmware.vdi.adamwrapper.exceptions;

/**
 * VC server failures. Codes 1000 to 1003 describe authentication and connection, and 1100 to 1117
 * describe failed operations. Value 1000 is shared with MVDIStateException, so read a code
 * together with its exception type.
 */
public class VCServerException extends VDIServerException {
   private static final long serialVersionUID = 1L;

   /**
    * User has incorrect password
    */
   public static final int ERROR_VC_AUTH_BAD_USER_PASSWORD = 1000;

   /**
    * There is currently no network connectivity.
    */
   public static final int ERROR_VC_AUTH_NETWORK_CONNECTION = 1001;

   /**
    * Default code for a VCConnectionFailedException created from a message alone.
    */
   public static final int ERROR_VC_AUTH_UNKNOWN = 1002;

   public static final int ERROR_VC_AUTH_WRONG_PRODUCT_TYPE = 1003;

   /**
    * Operation failures start at 1100, which leaves 1004 to 1099 unused by the constants defined
    * here.
    */
   public static final int ERROR_VC_USER_INTERRUPTED = 1100;

   public static final int ERROR_VC_METHOD_FAULT = 1101;

   /**
    * The name of the object has invalid characters.
    */
   public static final int ERROR_VC_INVALID_NAME = 1102;

   /**
    * The current user does not have permission to delete the object.
    */
   public static final int ERROR_VC_NO_PERMISSION = 1103;

   /**
    * The UUID of the virtual machine is duplicated.
    */
   public static final int ERROR_VC_DUPLICATE_UNIQUE_ID = 1104;

   /**
    * The target is already being used by another task.
    */
   public static final int ERROR_VC_TASK_IN_PROGRESS = 1105;

   /**
    * Invalid state for operation on the target.
    */
   public static final int ERROR_VC_INVALID_STATE = 1106;

   /**
    * The property is not configured in VC.
    */
   public static final int ERROR_VC_INVALID_PROPERTY = 1107;

   /**
    * PropertyCollector does not support version of the incoming object specs.
    */
   public static final int ERROR_VC_INVALID_COLLECTOR_VERSION = 1108;

   /**
    * VC was unable to open a file, the file did not exist, creating a file
    * failed, a write operation failed, etc.
    */
   public static final int ERROR_VC_FILE_FAULT = 1109;

   /**
    * The current view is being updated. The user will need to retry the current
    * view within some short time period.
    */
   public static final int ERROR_VC_CONCURRENTACCESS = 1110;

   /**
    * The datastore is in an invalid state.
    */
   public static final int ERROR_VC_INVALID_DATASTORE = 1111;

   /**
    * There is not enough resources.
    */
   public static final int ERROR_VC_INSUFFICIENT_RESOURCE_FAULT = 1112;

   /**
    * The object is not found in the VC server.
    */
   public static final int ERROR_VC_OBJECT_NOT_FOUND = 1113;

   /**
    * VC cannot rename a virtual machine with the same name in the same folder.
    */
   public static final int ERROR_VC_FOLDER_NAME_CONFLICT = 1114;

   /**
    * The object is not found in the VC cache.
    */
   public static final int ERROR_NOT_FOUND_IN_CACHE = 1115;

   /**
    * The virtual machine cannot be deleted because it is locked.
    */
   public static final int ERROR_VM_LOCK = 1116;

   /**
    * The virtual machine cannot be deleted because it is under maintenance.
    */
   public static final int ERROR_VM_MAINTENANCE_MODE = 1117;

   /**
    * The code is passed through unchecked. Subclasses either forward a caller's code or fix one,
    * as VCObjectNotFoundException does with 1113.
    */
   public VCServerException(int errorCode) {
      super(errorCode);
   }

   public VCServerException(int errorCode, String message) {
      super(errorCode, message);
   }

   public VCServerException(int errorCode, Throwable cause) {
      super(errorCode, cause);
   }

   public VCServerException(int errorCode, String message, Throwable cause) {
      super(errorCode, message, cause);
   }
}
