package com.vmware.vdi.adamwrapper.exceptions;

/**
 * Base for ADAM data store errors. Authentication codes run from 2000 to 2014, object and
 * attribute operations from 2100 to 2131, and backup, IPsec and firewall codes from 3000 to 3003.
 * The 3000 range is also used by AdminValidationException and DirectoryQueryException, so a code
 * alone does not identify the error and must be read together with the exception type.
 */
public class ADAMServerException extends VDIServerException {
   private static final long serialVersionUID = 1L;

   /**
    * Access was denied.
    */
   public static final int ERROR_ADAM_AUTH_ACCESS_DENIED = 2000;

   /**
    * Deprecated alias with the same value as ERROR_ADAM_AUTH_ACCESS_DENIED. Both are compile-time
    * constants, so a comparison against either name matches the same code.
    */
   @Deprecated
   public static final int ERROR_ADAM_AUTH_ACCESS_DENINED = ERROR_ADAM_AUTH_ACCESS_DENIED;
   /**
    * ADAMConnectionFailedException maps WinAuth codes onto 2001 to 2012. Codes 2000, 2013 and 2014
    * have no mapping there and have to be passed explicitly.
    */
   public static final int ERROR_ADAM_AUTH_ACCOUNT_DISABLED = 2001;
   public static final int ERROR_ADAM_AUTH_ACCOUNT_EXPIRED = 2002;
   public static final int ERROR_ADAM_AUTH_ACCOUNT_RESTRICTION = 2003;
   public static final int ERROR_ADAM_AUTH_BAD_USER_PASSWORD = 2004;
   public static final int ERROR_ADAM_AUTH_INVALID_WORKSTATION = 2005;
   public static final int ERROR_ADAM_AUTH_PASSWORD_EXPIRED = 2006;
   public static final int ERROR_ADAM_AUTH_TIME_RESTRICTION = 2007;

   /**
    * Unknown authentication failure.
    */
   public static final int ERROR_ADAM_AUTH_UNKNOWN = 2008;

   /**
    * This computer is not authenticated by any server.
    */
   public static final int ERROR_ADAM_AUTH_NO_LOGON_SERVERS = 2009;

   /**
    * The password must be changed at next logon.
    */
   public static final int ERROR_ADAM_AUTH_PASSWORD_MUST_CHANGE = 2010;

   /**
    * The domain controller cannot be found.
    */
   public static final int ERROR_ADAM_AUTH_DOMAIN_CONTROLLER_NOT_FOUND = 2011;

   /**
    * The referenced account is currently locked out and may not be logged on to.
    */
   public static final int ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT = 2012;

   /**
    * Deprecated alias equal to ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT (2012), so either name matches
    * the same code.
    */
   @Deprecated
   public static final int ERROR_ADAM_AUTH_ACCOUNT_LOGCKED_OUT = ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT;

   public static final int ERROR_ADAM_AUTH_NO_UI_INTERACTION = 2013; 

   /**
    * A smart card is required for authentication.
    */
   public static final int ERROR_ADAM_AUTH_SMARTCARD_REQUIRED = 2014;   

   /**
    * The object already exists in the data store.
    */
   public static final int ERROR_ADAM_OBJECT_ALREADY_EXISTS = 2100;

   /**
    * The object cannot be found in the data store.
    */
   public static final int ERROR_ADAM_OBJECT_NOT_FOUND = 2101;

   /**
    * The object cannot be queried from ADAM.
    */
   public static final int ERROR_ADAM_QUERY_OBJECT = 2102;

   /**
    * The object cannot be created in ADAM.
    */
   public static final int ERROR_ADAM_CREATE_OBJECT = 2103;

   /**
    * The object cannot be deleted from ADAM.
    */
   public static final int ERROR_ADAM_DELETE_OBJECT = 2104;

   /**
    * The attribute cannot be queried from ADAM.
    */
   public static final int ERROR_ADAM_QUERY_ATTRIBUTE = 2105;

   /**
    * The attribute cannot be added to the object.
    */
   public static final int ERROR_ADAM_ADD_ATTRIBUTE = 2106;

   /**
    * The attribute cannot be replaced.
    */
   public static final int ERROR_ADAM_REPLACE_ATTRIBUTE = 2107;

   /**
    * The attribute cannot be removed from the object.
    */
   public static final int ERROR_ADAM_REMOVE_ATTRIBUTE = 2108;

   /**
    * One cannot remove all the administrators in the system.
    */
   public static final int ERROR_ADAM_REMOVE_ALL_ADMINS = 2109;

   /**
    * The name of the object has invalid characters.
    */
   public static final int ERROR_ADAM_INVALID_NAME = 2110;

   /**
    * The specified prefix already exists
    */
   public static final int ERROR_ADAM_PREFIX_ALREADY_EXISTS = 2111;

   /**
    * Deprecated alias equal to ERROR_ADAM_PREFIX_ALREADY_EXISTS (2111), so either name matches the
    * same code.
    */
   @Deprecated
   public static final int ERROR_ADAM_PREFIX_ALREADY_EXISSTS = ERROR_ADAM_PREFIX_ALREADY_EXISTS;

   /**
    * The VC cannot be deleted from ADAM because it is being used by pools.
    */
   public static final int ERROR_ADAM_VC_USED_BY_POOLS = 2112;

   /**
    * The current user does not have permission to delete the object.
    */
   public static final int ERROR_ADAM_NO_PERMISSION = 2113;

   /**
    * A system role cannot be deleted.
    */
   public static final int ERROR_ADAM_DELETE_SYSTEM_ROLE = 2114;

   /**
    * A system role cannot be modified.
    */
   public static final int ERROR_ADAM_MODIFY_SYSTEM_ROLE = 2115;

   /**
    * Cannot rename the object.
    */
   public static final int ERROR_ADAM_RENAME_OBJECT = 2116;

   /**
    * Cannot delete permission on the folder because the propagation type is
    * subfolders and files or inheritable permissions only.
    */
   public static final int ERROR_ADAM_FOLDER_PERMISSION = 2117;

   /**
    * Cannot find the permission with the specified id.
    */
   public static final int ERROR_ADAM_PERMISSION_NOT_FOUND = 2118;

   /**
    * Permission already exists.
    */
   public static final int ERROR_ADAM_PERMISSION_ALREAY_EXISTS = 2119;

   /**
    * Cannot update the default desktop from its OU.
    * The user should use the pool to update the desktop.
    */
   public static final int ERROR_ADAM_UPDATE_DEFAULT_DESKTOP = 2120;

   /**
    * Cannot update the desktop ownership from its OU.
    * The user should use the pool to update the desktop.
    */
   public static final int ERROR_ADAM_UPDATE_DESKTOP_OWNERSHIP = 2121;

   /**
    * Cannot read unentitled desktops from ADAM
    */
   public static final int ERROR_ADAM_READ_UNENTITLED_DESKTOPS = 2122;
   
   /**
    * Cannot read unentitled policys from ADAM
    */
   public static final int ERROR_ADAM_READ_UNENTITLED_POLICIES = 2123;

   /**
    * Cannot read parent groups from the user
    */
   public static final int ERROR_ADAM_READ_PARENT_GROUPS = 2124;

   /**
    * Cannot resync FSPs from ADAM
    */
   public static final int ERROR_ADAM_RESYNC_FSPS = 2125;

   /**
    * Cannot send message to users
    */
   public static final int ERROR_ADAM_SEND_MESSAGE = 2126;

   /**
    * Cannot read child users for the group
    */
   public static final int ERROR_ADAM_READ_CHILD_USERS = 2127;

   /**
    * Event Reporting Database Configuration Failure
    */
   public static final int ERROR_EVENT_DATABASE_CONFIG = 2128;

   /**
    * Event Reporting Database Connection Failure
    */
   public static final int ERROR_EVENT_DATABASE_CONNECT = 2129;
   
   /**
    * Cannot find current desktop from ADAM
    */
   public static final int ERROR_ADAM_NO_DESKTOP_OWNERSHIP = 2130;

   /**
    * The pool type is not the expected one.
    */
   public static final int ERROR_ADAM_UNEXPECTED_POOL_TYPE = 2131;

   /**
    * Backup framework call failed.
    */
   public static final int ERROR_BACKUPROTECT_FRAMEWORK_CALL = 3000;

   /**
    * Invalid response from EBC/BRK server code.
    */
   public static final int ERROR_BACKUPROTECT_INVALID_RESPONSE = 3001;
   
   /**
    * Specified IpSec rules delete failed code.
    */
   public static final int ERROR_IPSECRULES_DELETE_FAILED = 3002;

   /**
    * Collection Firewall is off, but IPSec is ON error code
    */
   public static final int ERROR_FIREWALL_OFF_IPSEC_ENABLED_INVALIDCOMBO = 3003;
   
   /**
    * The code is passed through unchecked, so any int is accepted, including values outside the
    * ranges defined here.
    */
   public ADAMServerException(int errorCode) {
      super(errorCode);
   }

   public ADAMServerException(int errorCode, String message) {
      super(errorCode, message);
   }

   public ADAMServerException(int errorCode, Throwable cause) {
      super(errorCode, cause);
   }

   public ADAMServerException(int errorCode, String message, Throwable cause) {
      super(errorCode, message, cause);
   }
}
