/*
 * Defines the error codes for ADAM server failures as int constants, an enum that wraps each code
 * and can be looked up by it, a mapping from Windows authentication codes to ADAM authentication
 * codes, and constructors that pass a code, with an optional message and cause, up to
 * VDIServerException. The enum's constructor arguments refer to the int constants, so both stay on
 * the same values. Lookup by code goes through a map that is filled once when the enum class
 * initializes, and a code with no entry resolves to UNKNOWN. Authentication codes run from 2000 to
 * 2014, object and data codes from 2100 to 2131, and two further codes are 3000 and 3001.
 */
package com.vmware.vdi.adamwrapper.exceptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Title: ADAMServerException class
 *
 * Description: Contain all the errors of View-Blast/ADAM server code,
 * identified by error code.
 *
 */
public class ADAMServerException extends VDIServerException {
    /**
     * serialVersionUID long object
     */
    private static final long serialVersionUID = 1L;

    /**
     * ERROR_ADAM_AUTH_ACCESS_DENINED errorCode 2000
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_ACCESS_DENINED = 2000;
    /**
     * ERROR_ADAM_AUTH_ACCESS_DENIED errorCode 2000
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_ACCESS_DENIED = 2000;
    /**
     * ERROR_ADAM_AUTH_ACCOUNT_DISABLED errorCode 2001
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_ACCOUNT_DISABLED = 2001;
    /**
     * ERROR_ADAM_AUTH_ACCOUNT_EXPIRED errorCode 2002
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_ACCOUNT_EXPIRED = 2002;
    /**
     * ERROR_ADAM_AUTH_ACCOUNT_RESTRICTION errorCode 2003
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_ACCOUNT_RESTRICTION = 2003;
    /**
     * ERROR_ADAM_AUTH_BAD_USER_PASSWORD errorCode 2004
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_BAD_USER_PASSWORD = 2004;
    /**
     * ERROR_ADAM_AUTH_INVALID_WORKSTATION errorCode 2005
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_INVALID_WORKSTATION = 2005;
    /**
     * ERROR_ADAM_AUTH_PASSWORD_EXPIRED errorCode 2006
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_PASSWORD_EXPIRED = 2006;
    /**
     * ERROR_ADAM_AUTH_TIME_RESTRICTION errorCode 2007
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_TIME_RESTRICTION = 2007;
    /**
     * ERROR_ADAM_AUTH_UNKNOWN errorCode 2008
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_UNKNOWN = 2008;
    /**
     * ERROR_ADAM_AUTH_NO_LOGON_SERVERS errorCode 2009
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_NO_LOGON_SERVERS = 2009;
    /**
     * ERROR_ADAM_AUTH_PASSWORD_MUST_CHANGE errorCode 2010
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_PASSWORD_MUST_CHANGE = 2010;
    /**
     * ERROR_ADAM_AUTH_DOMAIN_CONTROLLER_NOT_FOUND errorCode 2011
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_DOMAIN_CONTROLLER_NOT_FOUND = 2011;
    /**
     * ERROR_ADAM_AUTH_ACCOUNT_LOGCKED_OUT errorCode 2012
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_ACCOUNT_LOGCKED_OUT = 2012;
    /**
     * ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT errorCode 2012
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT = 2012;
    /**
     * ERROR_ADAM_AUTH_NO_UI_INTERACTION errorCode 2013
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_NO_UI_INTERACTION = 2013;
    /**
     * ERROR_ADAM_AUTH_SMARTCARD_REQUIRED errorCode 2014
     */
    @Deprecated
    public static final int ERROR_ADAM_AUTH_SMARTCARD_REQUIRED = 2014;

    /**
     * ERROR_ADAM_OBJECT_ALREADY_EXISTS errorCode 2100
     */
    @Deprecated
    public static final int ERROR_ADAM_OBJECT_ALREADY_EXISTS = 2100;
    /**
     * ERROR_ADAM_OBJECT_NOT_FOUND errorCode 2101
     */
    @Deprecated
    public static final int ERROR_ADAM_OBJECT_NOT_FOUND = 2101;
    /**
     * ERROR_ADAM_QUERY_OBJECT errorCode 2102
     */
    @Deprecated
    public static final int ERROR_ADAM_QUERY_OBJECT = 2102;
    /**
     * ERROR_ADAM_CREATE_OBJECT errorCode 2103
     */
    @Deprecated
    public static final int ERROR_ADAM_CREATE_OBJECT = 2103;
    /**
     * ERROR_ADAM_DELETE_OBJECT errorCode 2104
     */
    @Deprecated
    public static final int ERROR_ADAM_DELETE_OBJECT = 2104;
    /**
     * ERROR_ADAM_QUERY_ATTRIBUTE errorCode 2105
     */
    @Deprecated
    public static final int ERROR_ADAM_QUERY_ATTRIBUTE = 2105;
    /**
     * ERROR_ADAM_ADD_ATTRIBUTE errorCode 2106
     */
    @Deprecated
    public static final int ERROR_ADAM_ADD_ATTRIBUTE = 2106;
    /**
     * ERROR_ADAM_REPLACE_ATTRIBUTE errorCode 2107
     */
    @Deprecated
    public static final int ERROR_ADAM_REPLACE_ATTRIBUTE = 2107;
    /**
     * ERROR_ADAM_REMOVE_ATTRIBUTE errorCode 2108
     */
    @Deprecated
    public static final int ERROR_ADAM_REMOVE_ATTRIBUTE = 2108;
    /**
     * ERROR_ADAM_REMOVE_ALL_ADMINS errorCode 2109
     */
    @Deprecated
    public static final int ERROR_ADAM_REMOVE_ALL_ADMINS = 2109;
    /**
     * ERROR_ADAM_INVALID_NAME errorCode 2110
     */
    @Deprecated
    public static final int ERROR_ADAM_INVALID_NAME = 2110;
    /**
     * ERROR_ADAM_PREFIX_ALREADY_EXISTS errorCode 2111
     */
    @Deprecated
    public static final int ERROR_ADAM_PREFIX_ALREADY_EXISTS = 2111;
    /**
     * ERROR_ADAM_PREFIX_ALREADY_EXISSTS errorCode 2111
     */
    @Deprecated
    public static final int ERROR_ADAM_PREFIX_ALREADY_EXISSTS = 2111;
    /**
     * ERROR_ADAM_VC_USED_BY_POOLS errorCode 2112
     */
    @Deprecated
    public static final int ERROR_ADAM_VC_USED_BY_POOLS = 2112;
    /**
     * ERROR_ADAM_NO_PERMISSION errorCode 2113
     */
    @Deprecated
    public static final int ERROR_ADAM_NO_PERMISSION = 2113;
    /**
     * ERROR_ADAM_DELETE_SYSTEM_ROLE errorCode 2114
     */
    @Deprecated
    public static final int ERROR_ADAM_DELETE_SYSTEM_ROLE = 2114;
    /**
     * ERROR_ADAM_MODIFY_SYSTEM_ROLE errorCode 2115
     */
    @Deprecated
    public static final int ERROR_ADAM_MODIFY_SYSTEM_ROLE = 2115;
    /**
     * ERROR_ADAM_RENAME_OBJECT errorCode 2116
     */
    @Deprecated
    public static final int ERROR_ADAM_RENAME_OBJECT = 2116;
    /**
     * ERROR_ADAM_FOLDER_PERMISSION errorCode 2117
     */
    @Deprecated
    public static final int ERROR_ADAM_FOLDER_PERMISSION = 2117;
    /**
     * ERROR_ADAM_PERMISSION_NOT_FOUND errorCode 2118
     */
    @Deprecated
    public static final int ERROR_ADAM_PERMISSION_NOT_FOUND = 2118;
    /**
     * ERROR_ADAM_PERMISSION_ALREAY_EXISTS errorCode 2119
     */
    @Deprecated
    public static final int ERROR_ADAM_PERMISSION_ALREAY_EXISTS = 2119;
    /**
     * ERROR_ADAM_UPDATE_DEFAULT_DESKTOP errorCode 2120
     */
    @Deprecated
    public static final int ERROR_ADAM_UPDATE_DEFAULT_DESKTOP = 2120;
    /**
     * ERROR_ADAM_UPDATE_DESKTOP_OWNERSHIP errorCode 2121
     */
    @Deprecated
    public static final int ERROR_ADAM_UPDATE_DESKTOP_OWNERSHIP = 2121;
    /**
     * ERROR_ADAM_READ_UNENTITLED_DESKTOPS errorCode 2122
     */
    @Deprecated
    public static final int ERROR_ADAM_READ_UNENTITLED_DESKTOPS = 2122;
    /**
     * ERROR_ADAM_READ_UNENTITLED_POLICIES errorCode 2123
     */
    @Deprecated
    public static final int ERROR_ADAM_READ_UNENTITLED_POLICIES = 2123;
    /**
     * ERROR_ADAM_READ_PARENT_GROUPS errorCode 2124
     */
    @Deprecated
    public static final int ERROR_ADAM_READ_PARENT_GROUPS = 2124;
    /**
     * ERROR_ADAM_RESYNC_FSPS errorCode 2125
     */
    @Deprecated
    public static final int ERROR_ADAM_RESYNC_FSPS = 2125;
    /**
     * ERROR_ADAM_SEND_MESSAGE errorCode 2126
     */
    @Deprecated
    public static final int ERROR_ADAM_SEND_MESSAGE = 2126;
    /**
     * ERROR_ADAM_READ_CHILD_USERS errorCode 2127
     */
    @Deprecated
    public static final int ERROR_ADAM_READ_CHILD_USERS = 2127;

    /**
     * Event database configuration error code
     */
    @Deprecated
    public static final int ERROR_EVENT_DATABASE_CONFIG = 2128;

    /**
     * Connecting to database failed.
     */
    @Deprecated
    public static final int ERROR_EVENT_DATABASE_CONNECT = 2129;

    /**
     * ERROR_ADAM_NO_DESKTOP_OWNERSHIP errorCode 2130
     */
    @Deprecated
    public static final int ERROR_ADAM_NO_DESKTOP_OWNERSHIP = 2130;

    /**
     * ERROR_ADAM_UNEXPECTED_POOL_TYPE errorCode 2131
     */
    @Deprecated
    public static final int ERROR_ADAM_UNEXPECTED_POOL_TYPE = 2131;

    /**
     * ERROR_BACKUPROTECT_FRAMEWORK_CALL errorCode 3000
     */
    @Deprecated
    public static final int ERROR_BACKUPROTECT_FRAMEWORK_CALL = 3000;
    /**
     * ERROR_BACKUPROTECT_INVALID_RESPONSE errorCode 3001
     */
    @Deprecated
    public static final int ERROR_BACKUPROTECT_INVALID_RESPONSE = 3001;

    /**
     * Typed view of the int constants. Every constant's code here is distinct, so the reverse map
     * built below holds exactly one entry per constant. If a new constant reuses a code, the later
     * constant replaces the earlier one in the map, and getExceptionEnum would never return the
     * earlier one.
     */
    public enum ADAMServerExceptionsEnum {
        /**
         * Sentinel with code -1. It is also stored in the map, so getExceptionEnum(-1) finds it by
         * lookup as well as through the fallback.
         */
        UNKNOWN(-1),
        /**
         * ERROR_ADAM_AUTH_ACCESS_DENINED and ERROR_ADAM_AUTH_ACCESS_DENIED are both 2000. Only one
         * of them is referenced here, which keeps the codes unique within the enum.
         */
        ADAM_AUTH_ACCESS_DENIED_ERROR(ERROR_ADAM_AUTH_ACCESS_DENIED),
        ADAM_AUTH_ACCOUNT_DISABLED_ERROR(ERROR_ADAM_AUTH_ACCOUNT_DISABLED),
        ADAM_AUTH_ACCOUNT_EXPIRED_ERROR(ERROR_ADAM_AUTH_ACCOUNT_EXPIRED),
        ADAM_AUTH_ACCOUNT_RESTRICTION_ERROR(ERROR_ADAM_AUTH_ACCOUNT_RESTRICTION),
        ADAM_AUTH_BAD_USER_PASSWORD_ERROR(ERROR_ADAM_AUTH_BAD_USER_PASSWORD),
        ADAM_AUTH_INVALID_WORKSTATION_ERROR(ERROR_ADAM_AUTH_INVALID_WORKSTATION),
        ADAM_AUTH_PASSWORD_EXPIRED_ERROR(ERROR_ADAM_AUTH_PASSWORD_EXPIRED),
        ADAM_AUTH_TIME_RESTRICTION_ERROR(ERROR_ADAM_AUTH_TIME_RESTRICTION),
        ADAM_AUTH_UNKNOWN_ERROR(ERROR_ADAM_AUTH_UNKNOWN),
        ADAM_AUTH_NO_LOGON_SERVERS_ERROR(ERROR_ADAM_AUTH_NO_LOGON_SERVERS),
        ADAM_AUTH_PASSWORD_MUST_CHANGE_ERROR(ERROR_ADAM_AUTH_PASSWORD_MUST_CHANGE),
        ADAM_AUTH_DOMAIN_CONTROLLER_NOT_FOUND_ERROR(ERROR_ADAM_AUTH_DOMAIN_CONTROLLER_NOT_FOUND),
        /**
         * Uses ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT rather than the same-valued
         * ERROR_ADAM_AUTH_ACCOUNT_LOGCKED_OUT (both 2012), so 2012 appears only once.
         */
        ADAM_AUTH_ACCOUNT_LOCKED_OUT_ERROR(ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT),
        ADAM_AUTH_NO_UI_INTERACTION_ERROR(ERROR_ADAM_AUTH_NO_UI_INTERACTION),
        ADAM_AUTH_SMARTCARD_REQUIRED_ERROR(ERROR_ADAM_AUTH_SMARTCARD_REQUIRED),

        ADAM_OBJECT_ALREADY_EXISTS_ERROR(ERROR_ADAM_OBJECT_ALREADY_EXISTS),
        ADAM_OBJECT_NOT_FOUND_ERROR(ERROR_ADAM_OBJECT_NOT_FOUND),
        ADAM_QUERY_OBJECT_ERROR(ERROR_ADAM_QUERY_OBJECT),
        ADAM_CREATE_OBJECT_ERROR(ERROR_ADAM_CREATE_OBJECT),
        ADAM_DELETE_OBJECT_ERROR(ERROR_ADAM_DELETE_OBJECT),
        ADAM_QUERY_ATTRIBUTE_ERROR(ERROR_ADAM_QUERY_ATTRIBUTE),
        ADAM_ADD_ATTRIBUTE_ERROR(ERROR_ADAM_ADD_ATTRIBUTE),
        ADAM_REPLACE_ATTRIBUTE_ERROR(ERROR_ADAM_REPLACE_ATTRIBUTE),
        ADAM_REMOVE_ATTRIBUTE_ERROR(ERROR_ADAM_REMOVE_ATTRIBUTE),
        ADAM_REMOVE_ALL_ADMINS_ERROR(ERROR_ADAM_REMOVE_ALL_ADMINS),
        ADAM_INVALID_NAME_ERROR(ERROR_ADAM_INVALID_NAME),
        /**
         * ERROR_ADAM_PREFIX_ALREADY_EXISSTS has the same value, 2111, and is left out, which keeps
         * each code to a single constant.
         */
        ADAM_PREFIX_ALREADY_EXISTS_ERROR(ERROR_ADAM_PREFIX_ALREADY_EXISTS),

        /**
         * The object/data range continues without gaps up to 2131 (UNEXPECTED_POOL_TYPE).
         */
        ADAM_VC_USED_BY_POOLS_ERROR(ERROR_ADAM_VC_USED_BY_POOLS),
        ADAM_NO_PERMISSION_ERROR(ERROR_ADAM_NO_PERMISSION),
        ADAM_DELETE_SYSTEM_ROLE_ERROR(ERROR_ADAM_DELETE_SYSTEM_ROLE),
        ADAM_MODIFY_SYSTEM_ROLE_ERROR(ERROR_ADAM_MODIFY_SYSTEM_ROLE),
        ADAM_RENAME_OBJECT_ERROR(ERROR_ADAM_RENAME_OBJECT),
        ADAM_FOLDER_PERMISSION_ERROR(ERROR_ADAM_FOLDER_PERMISSION),
        ADAM_PERMISSION_NOT_FOUND_ERROR(ERROR_ADAM_PERMISSION_NOT_FOUND),
        ADAM_PERMISSION_ALREAY_EXISTS_ERROR(ERROR_ADAM_PERMISSION_ALREAY_EXISTS),
        ADAM_UPDATE_DEFAULT_DESKTOP_ERROR(ERROR_ADAM_UPDATE_DEFAULT_DESKTOP),
        ADAM_UPDATE_DESKTOP_OWNERSHIP_ERROR(ERROR_ADAM_UPDATE_DESKTOP_OWNERSHIP),
        ADAM_READ_UNENTITLED_DESKTOPS_ERROR(ERROR_ADAM_READ_UNENTITLED_DESKTOPS),
        ADAM_READ_UNENTITLED_POLICIES_ERROR(ERROR_ADAM_READ_UNENTITLED_POLICIES),
        ADAM_READ_PARENT_GROUPS_ERROR(ERROR_ADAM_READ_PARENT_GROUPS),
        ADAM_RESYNC_FSPS_ERROR(ERROR_ADAM_RESYNC_FSPS),
        ADAM_SEND_MESSAGE_ERROR(ERROR_ADAM_SEND_MESSAGE),
        ADAM_READ_CHILD_USERS_ERROR(ERROR_ADAM_READ_CHILD_USERS),
        EVENT_DATABASE_CONFIG_ERROR(ERROR_EVENT_DATABASE_CONFIG),
        DATABASE_CONNECT(ERROR_EVENT_DATABASE_CONNECT),
        NO_DESKTOP_OWNERSHIP(ERROR_ADAM_NO_DESKTOP_OWNERSHIP),
        UNEXPECTED_POOL_TYPE(ERROR_ADAM_UNEXPECTED_POOL_TYPE),

        /**
         * Separate 3000 range. These two constants drop the _ERROR suffix, as do the four before
         * them, so callers must use these exact names.
         */
        BACKUPROTECT_FRAMEWORK_CALL(ERROR_BACKUPROTECT_FRAMEWORK_CALL),
        BACKUPROTECT_INVALID_RESPONSE(ERROR_BACKUPROTECT_INVALID_RESPONSE);

        /**
         * Final and set only by the constructor. Each constant's code is fixed for the life of the
         * class.
         */
        private final int errorCode;
        /**
         * Static, so one reverse index is shared by all constants. It is declared above the static
         * block, so it is already a new HashMap when that block runs. Moving the block above this
         * declaration would make put() hit a null map during class initialization.
         */
        private static Map<Integer, ADAMServerExceptionsEnum> errorCodeToEnumMap =
        new HashMap<Integer, ADAMServerExceptionsEnum>();


        static { for (ADAMServerExceptionsEnum e : values()) {
            // Filling the map here rather than in the constructor is required. An enum constructor
            // may not refer to a non-constant static field, and the map would not exist yet while
            // the constants are being built. values() returns the constants in declaration order,
            // so UNKNOWN is inserted first.
            errorCodeToEnumMap.put(e.errorCode, e); } }

           /**
            * Only the constant declarations above call this constructor. It just records the code,
            * and registration in the map is left to the static block.
            */
           ADAMServerExceptionsEnum(int errorCode) {
               this.errorCode = errorCode;
           }
           /**
               * Get the error code.
               */
           public int getErrorCode() {
               // Returns the same int as the matching constant. For example,
               // ADAM_AUTH_UNKNOWN_ERROR gives 2008, which ADAMConnectionFailedException uses as
               // its default code.
               return errorCode;
           }
           /**
               * Get local Exceptions Enum from error code.
               */
           public static ADAMServerExceptionsEnum getExceptionEnum(int errorCode) {
               // The int is autoboxed to an Integer key, and the map is read twice. A miss returns
               // UNKNOWN instead of null. For example, 2101 returns ADAM_OBJECT_NOT_FOUND_ERROR,
               // while 2015 or 9999 return UNKNOWN. Callers therefore never need a null check.
               return errorCodeToEnumMap.get(errorCode) == null
                      ? UNKNOWN
                      : errorCodeToEnumMap.get(errorCode);
           }
    }

    /**
     * Maps a Windows authentication error code to an ADAM authentication error code.
     *
     * @param errorCode the Windows authentication error code
     * @return the matching ADAM error code, or ERROR_ADAM_AUTH_UNKNOWN if there is none
     */
    public static int convertWinAuthCodeToErrorCode(int errorCode) {
        // Translates a Windows code into one of the 2000-range ADAM codes.
        // ADAMConnectionFailedException's WinAuthCodifiedException constructor passes getCode()
        // through here. The input is matched exactly, with no ranges or masking.
        switch (errorCode) {
        // -1 and any unlisted value both yield 2008. The explicit case has the same effect as the
        // default.
        case -1:
            return ERROR_ADAM_AUTH_UNKNOWN;
        // Trace: an input of 1326 matches here and returns 2004. getExceptionEnum(2004) would then
        // give ADAM_AUTH_BAD_USER_PASSWORD_ERROR.
        case 1326:
            return ERROR_ADAM_AUTH_BAD_USER_PASSWORD;

        case 1327:
            return ERROR_ADAM_AUTH_ACCOUNT_RESTRICTION;

        // ERROR_LOGON_TIME_RESTRICTION
        case 1328:
            return ERROR_ADAM_AUTH_TIME_RESTRICTION;

        case 1329:
            return ERROR_ADAM_AUTH_INVALID_WORKSTATION;

        // ERROR_PASSWORD_EXPIRED
        case 1330:
            return ERROR_ADAM_AUTH_PASSWORD_EXPIRED;

        // ERROR_ACCOUNT_DISABLED
        case 1331:
            return ERROR_ADAM_AUTH_ACCOUNT_DISABLED;

        // ERROR_ACCOUNT_EXPIRED
        case 1793:
            return ERROR_ADAM_AUTH_ACCOUNT_EXPIRED;

        // 1907, 1908 and 1909 are listed out of numeric order. Case order in a switch does not
        // affect the result, since each value matches exactly one case.
        case 1907:
            return ERROR_ADAM_AUTH_PASSWORD_MUST_CHANGE;

        // ERROR_ACCOUNT_LOCKED_OUT
        case 1909:
            return ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT;

        // 1908 yields 2011, while 1909 just above yields 2012. Swapping these two return values
        // would report the wrong authentication failure.
        case 1908:
            return ERROR_ADAM_AUTH_DOMAIN_CONTROLLER_NOT_FOUND;

        // 1311 is the only input below 1326 that gets its own mapping, and it yields 2009.
        case 1311:
            return ERROR_ADAM_AUTH_NO_LOGON_SERVERS;

        // Unknown Error!
        default:
            // Every code not listed above falls through to 2008, so this method always returns a
            // defined ADAM authentication code. Of the sixteen authentication codes, 2000, 2013
            // and 2014 can never come out of this method.
            return ERROR_ADAM_AUTH_UNKNOWN;
        }
    }

    /**
     * Constructs an <code>ADAMServerException</code> with the specified error code.
     *
     * @param theErrorCode Constructs an <code>ADAMServerException</code> with the specified eror code.
     */
    public ADAMServerException(int theErrorCode) {
        // The code is not checked against the enum, so any int is accepted. getExceptionEnum turns
        // an unlisted code into UNKNOWN only when it is looked up later.
        super(theErrorCode);
    }


    /**
     * Constructs an <code>ADAMServerException</code> with the specified detail message.
     *
     * @param theErrorCode Constructs an <code>ADAMServerException</code> with the specified eror code.
     * @param message Constructs an <code>ADAMServerException</code> with the specified detail message.
     */
    public ADAMServerException(int theErrorCode, String message) {
        // Keeps the given code and detail message together on the base class. No cause is
        // attached.
        super(theErrorCode, message);
    }


    /**
     * Constructs an <code>ADAMServerException</code> with the specified <code>Throwable</code>.
     *
     * @param theErrorCode Constructs an <code>ADAMServerException</code> with the specified eror code.
     * @param theThrowable Constructs an <code>ADAMServerException</code> with the specified <code>Throwable</code>.
     */
    public ADAMServerException(int theErrorCode, Throwable theThrowable) {
        // The cause is passed up unchanged along with the code. The detail message is whatever
        // VDIServerException derives from these two arguments.
        super(theErrorCode, theThrowable);
    }


    /**
     * Constructs an <code>ADAMServerException</code> with the specified detail message and <code>Throwable</code>.
     *
     * @param theErrorCode Constructs an <code>ADAMServerException</code> with the specified eror code.
     * @param message Constructs an <code>ADAMServerException</code> with the specified detail message.
     * @param theThrowable Constructs an <code>ADAMServerException</code> with the specified <code>Throwable</code>.
     */
    public ADAMServerException(int theErrorCode, String message, Throwable theThrowable) {
        // The most complete form. ADAMConnectionFailedException reaches this constructor when it
        // wraps a WinAuthCodifiedException, passing the mapped code, that exception's message and
        // the exception itself as the cause.
        super(theErrorCode, message, theThrowable);
    }

}
