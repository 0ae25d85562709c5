/*
 * Shared constants for the admin UI: context and screen keys, screen size bounds, a port range,
 * the outcome strings that navigation and wizard steps return, message keys, a paging size and a
 * few codes. Most values are string literals equal to their own names, but several differ (for
 * example, the add-desktop outcomes, the vCenter pass and fail outcomes, SUCCESS_ID and FAIL_ID),
 * so any matching code must use the value, not the constant's name. The three pool type strings
 * are the only values computed at class initialisation; they are looked up through Util.getString
 * and are not refreshed later.
 */
package com.vmware.vdi.admin.ui.common;

public class Constants {
   /**
    * Keys whose value is their own name; any code that sets or reads them by literal must use
    * exactly these strings.
    */
   public static final String VDI_CONTEXT = "VDI_CONTEXT";
   public static final String CLIENT_LOCALE = "CLIENT_LOCALE";
   public static final String SCREEN_WIDTH = "SCREEN_WIDTH";
   public static final String SCREEN_HEIGHT = "SCREEN_HEIGHT";

   /**
    * Width and height bounds: the minimum is 800 by 600, height is capped at 1600, and the target
    * is 1024 by 768.
    */
   public static final int MIN_SCREEN_WIDTH = 800;
   public static final int MIN_SCREEN_HEIGHT = 600;
   public static final int MAX_SCREEN_HEIGHT = 1600;
   public static final int TARGET_SCREEN_WIDTH = 1024;
   public static final int TARGET_SCREEN_HEIGHT = 768;

   /**
    * Unlike the other constants, these are boxed Integers and not final, so they are read when
    * used and are not compile-time constants. Any assignment to them changes the range for every
    * reader. The range 1 to 65535 covers every TCP and UDP port except 0.
    */
   public static Integer PORT_LOW = 1;
   public static Integer PORT_HIGH = 65535;

   /**
    * navigation strings
    */
   public static final String NAV_LOGIN_SUCCESS = "NAV_LOGIN_SUCCESS";
   /**
    * Login outcomes: success, already configured, failure, and logout.
    */
   public static final String NAV_LOGIN_CONFIGURED = "NAV_LOGIN_CONFIGURED";
   public static final String NAV_LOGIN_FAIL = "NAV_LOGIN_FAIL";
   public static final String NAV_LOGOUT = "NAV_LOGOUT";

   /**
    * These three outcomes are short lowercase words, unlike the name-valued strings around them.
    */
   public static final String ADD_DESKTOP_ERROR = "error";
   public static final String ADD_DESKTOP_NEXT = "next";
   public static final String ADD_DESKTOP_FINISH = "finish";

   /**
    * Outcomes of the desktop and pool wizard steps; each is matched by its exact string value.
    */
   public static final String STANDALONE_MANUAL_NAME_NEXT = "STANDALONE_MANUAL_NAME_NEXT";
   public static final String STANDALONE_NAME_NEXT = "STANDALONE_NAME_NEXT";
   public static final String DESKTOP_SOURCE_NEXT = "DESKTOP_SOURCE_NEXT";
   public static final String NAME_NEXT = "NAME_NEXT";
   public static final String TO_BE_ADDED = "TO_BE_ADDED";

   public static final String AUTO_NAME_NEXT = "AUTO_NAME_NEXT";
   public static final String AUTO_FOLDER_BACK = "AUTO_FOLDER_BACK";
   public static final String SVI_FOLDER_BACK = "SVI_FOLDER_BACK";
   public static final String AUTO_PARAM_NEXT = "AUTO_PARAM_NEXT";
   public static final String LIST_PARAM_NEXT = "LIST_PARAM_NEXT";
   public static final String LIST_NEXT_SVI = "LIST_NEXT_SVI";
   public static final String LIST_NEXT_FULL_CLONE = "LIST_NEXT_FULL_CLONE";
   public static final String LIST_PREV_POOLWIZARD = "LIST_PREV_POOLWIZARD";
   public static final String LIST_PREV_ADDVMWIZARD = "LIST_PREV_ADDVMWIZARD";
   public static final String LIST_FINISH_ADDVMWIZARD = "LIST_FINISH_ADDVMWIZARD";
   public static final String LIST_CANCEL_ADDVMWIZARD = "LIST_CANCEL_ADDVMWIZARD";
   public static final String PARENT_VM_BACK_LIST = "PARENT_VM_BACK_LIST";
   public static final String PARENT_VM_BACK_NUMBER = "PARENT_VM_BACK_NUMBER";
   public static final String TEMPLATE_BACK_NUMBER = "TEMPLATE_BACK_NUMBER";
   public static final String TEMPLATE_BACK_LIST = "TEMPLATE_BACK_LIST";

   public static final String SVI_PARAM_NEXT = "SVI_PARAM_NEXT";
   public static final String SVI_ADD_ADMIN = "SVI_ADD_ADMIN";
   public static final String SVI_ADD_ADMIN_FAIL = "SVI_ADD_ADMIN_FAIL";
   /**
    * The value here is "SVI_EDITADMIN", with no underscore between EDIT and ADMIN, so a literal
    * match must use that spelling and not the constant's name.
    */
   public static final String SVI_EDIT_ADMIN = "SVI_EDITADMIN";
   public static final String SVI_EDIT_ADMIN_FAIL = "SVI_EDIT_ADMIN_FAIL";
   public static final String SVI_DEL_ADMIN = "SVI_DEL_ADMIN";
   public static final String SVI_DEL_ADMIN_FAIL = "SVI_DEL_ADMIN_FAIL";

   public static final String SVI_PERSISTENT_POOL_NEXT = "SVI_PERSISTENT_POOL_NEXT";
   public static final String SVI_NON_PERSISTENT_POOL_NEXT = "SVI_NON_PERSISTENT_POOL_NEXT";
   public static final String SVI_PERSISTENT_DS_BACK = "SVI_PERSISTENT_DS_BACK";
   public static final String DS_BACK = "DS_BACK";
   public static final String POOL_NEXT = "POOL_NEXT";
   public static final String DS_NEXT = "DS_NEXT";
   public static final String SVI_DS_NEXT = "SVI_DS_NEXT";
   public static final String POOL_REVIEW_BACK = "POOL_REVIEW_BACK";
   public static final String SVI_POOL_REVIEW_BACK = "SVI_POOL_REVIEW_BACK";

   public static final String VC_NEXT = "VC_NEXT";
   public static final String NON_VC_NEXT = "NON_VC_NEXT";
   public static final String MANUAL_BACK = "MANUAL_BACK";
   public static final String STANDALONE_BACK = "STANDALONE_BACK";
   public static final String SOURCE_BACK = "SOURCE_BACK";
   public static final String PERSISTENCE_BACK = "PERSISTENCE_BACK";
   public static final String MANUAL_NAME_NEXT = "MANUAL_NAME_NEXT";
   public static final String NON_VC_BACK = "NON_VC_BACK";
   public static final String VC_BACK = "VC_BACK";
   public static final String STANDALONE_VC_NEXT = "STANDALONE_VC_NEXT";
   public static final String MANUAL_VC_NEXT = "MANUAL_VC_NEXT";
   public static final String STANDALONE_NON_VC_NEXT = "STANDALONE_NON_VC_NEXT";
   public static final String MANUAL_NON_VC_NEXT = "MANUAL_NON_VC_NEXT";
   public static final String TS_NAME_NEXT = "TS_NAME_NEXT";
   public static final String TS_NAME_BACK = "TS_NAME_BACK";
   public static final String TS_NEXT = "TS_NEXT";
   public static final String EDIT_NEXT = "EDIT_NEXT";
   public static final String TS_BACK = "TS_BACK";
   public static final String EDIT_BACK = "EDIT_BACK";
   public static final String STANDALONE_REVIEW_NEXT = "STANDALONE_REVIEW_NEXT";
   public static final String MANUAL_REVIEW_NEXT = "MANUAL_REVIEW_NEXT";

   /**
    * Lowercase outcomes for adding or editing a vCenter entry, one for pass and one for fail.
    */
   public static final String ADD_VC_FAIL = "add_vc_fail";
   public static final String ADD_VC_PASS = "add_vc_pass";
   public static final String EDIT_VC_FAIL = "edit_vc_fail";
   public static final String EDIT_VC_PASS = "edit_vc_pass";

   public static final String PUBLISH_SVI_PACKAGE = "PUBLISH_SVI_PACKAGE";
   public static final String PUBLISH_CVP_PACKAGE = "PUBLISH_CVP_PACKAGE";

   // next actions
   public static final String SUCCESS_ID = "success";
   public static final String FAIL_ID = "fail";

   // pool types String
   public static final String INDIVIDUAL_TYPE = Util.getString("Manual");
   /**
    * Resolved through Util.getString when Constants is initialised, and kept from then on. Reading
    * a final string literal constant is inlined at compile time and does not initialise the class,
    * but reading one of these three, or PORT_LOW or PORT_HIGH, does initialise it and runs all
    * three lookups.
    */
   public static final String PERSISTENT_TYPE = Util.getString("AutoSticky");
   public static final String NON_PERSISTENT_TYPE = Util.getString("AutoNonSticky");

   /**
    * Message keys, not message text; the displayed text comes from whatever resolves these keys.
    */
   public static final String INTEGER_CONVERTER_ERROR_MSGKEY = "IntegerConverterError";
   public static final String INTEGER_TOO_BIG = "IntegerTooBig";

   /**
    * A fixed page size of 200.
    */
   public static final int PAGING_SIZE = 200;
   public static final String VC_CONFIG_ID = "vcConfigId";

   /**
    * An int code compared by value; only this constant gives 2 its meaning here.
    */
   public static final int IPSEC_RULE_MARKED_FOR_DELETE = 2;

   public static final String IMAGE_CATALOG = "IMAGE_CATALOG";
}
