/*
 * Holds the fixed values of the REST service: the default listen host and port, the service path
 * segment, path and query parameter names, and relative path segments for the clone-prep and
 * Active Directory operation groups. Composite paths are compile-time constants built by joining a
 * group segment to an action, so changing a group segment changes every path derived from it.
 */
package com.vmware.daas.cloneprep.rest.common;

/**
 * REST constants
 */
public class RestConstants {
   /**
    * Default listen address
    */
   public static final String DEFAULT_SERVER_LISTEN_ADDRESS = "localhost";

   /**
    * Listen port
    */
   public static final int SERVER_PORT = 9999;

   /**
    * The url path for this web service
    */
   public static final String SERVICE_PATH = "ngvc";

   /*
    * URI path parameter name
    */

   /**
    * Path parameter for request ID
    */
   public static final String PATH_PARAM_REQUEST_ID = "requestId";

   /*
    * URI query parameter name
    */

   /**
    * ?hasVersion=[true|false]
    */
   public static final String QUERY_PARAM_HAS_VERSION = "hasVersion";

   /**
    * ?waitTimeout=&lt;timeout-in-seconds&gt;
    */
   public static final String QUERY_PARAM_WAIT_TIMEOUT = "waitTimeout";

   /**
    * ?accountName=&lt;account-name&gt;
    */
   public static final String QUERY_PARAM_ACCOUNT_NAME = "accountName";

   /*
    * The base path for Resource Manager operations
    */

   public static final String CLONEPREP_ROOT_RESOURCE = "cloneprep";
   /**
    * The same string "service" is also the value of AD_SERVICE, so the two can be told apart only
    * by constant name, not by value.
    */
   public static final String CLONEPREP_SERVICE = "service";
   public static final String CLONEPREP_RESOURCE = "resource";
   /**
    * Built as group segment plus "/action", e.g. CLONEPREP_RESOURCE_PRIME evaluates to
    * "resource/prime"; the clone and request groups below follow the same pattern.
    */
   public static final String CLONEPREP_RESOURCE_PRIME = CLONEPREP_RESOURCE + "/prime";
   public static final String CLONEPREP_RESOURCE_UNPRIME = CLONEPREP_RESOURCE + "/unprime";
   public static final String CLONEPREP_CLONE = "clone";
   public static final String CLONEPREP_CLONE_PROVISION = CLONEPREP_CLONE + "/provision";
   public static final String CLONEPREP_CLONE_ACTIVATE = CLONEPREP_CLONE + "/activate";
   public static final String CLONEPREP_CLONE_RESYNC = CLONEPREP_CLONE + "/resync";
   public static final String CLONEPREP_CLONE_DELETE = CLONEPREP_CLONE + "/delete";
   public static final String CLONEPREP_REQUEST = "request";
   public static final String CLONEPREP_REQUEST_PROFILING = CLONEPREP_REQUEST + "/profiling";
   public static final String CLONEPREP_REQUEST_PROGRESS = CLONEPREP_REQUEST + "/progress";
   public static final String CLONEPREP_SHUTDOWNVC = "shutdownvc";

   /*
    * The base path for Active Directory operations
    */

   public static final String AD_ROOT_RESOURCE = "ad";
   public static final String AD_SERVICE = "service";
   public static final String AD_CONNECTION = "connection";
   public static final String AD_COMPUTER_ACCOUNT = "computerAccount";
   /**
    * Each AD computer-account action path is "computerAccount/" plus the action, e.g.
    * "computerAccount/resetPassword".
    */
   public static final String AD_COMPUTER_ACCOUNT_RESET_PASSWORD = AD_COMPUTER_ACCOUNT + "/resetPassword";
   public static final String AD_COMPUTER_ACCOUNT_CREATE = AD_COMPUTER_ACCOUNT + "/create";
   public static final String AD_COMPUTER_ACCOUNT_DELETE = AD_COMPUTER_ACCOUNT + "/delete";
   public static final String AD_COMPUTER_ACCOUNT_RESET = AD_COMPUTER_ACCOUNT + "/reset";
   public static final String AD_COMPUTER_ACCOUNT_EXISTS = AD_COMPUTER_ACCOUNT + "/exists";
   public static final String AD_UTIL = "util";
   /**
    * These two append to AD_COMPUTER_ACCOUNT with no slash and not to AD_UTIL, so this value is
    * "computerAccountgeneratePassword".
    */
   public static final String AD_UTIL_GENERATE_PASSWORD = AD_COMPUTER_ACCOUNT + "generatePassword";
   public static final String AD_UTIL_VALIDATE_COMPUTER_ACCOUNT_NAME = AD_COMPUTER_ACCOUNT + "validateComputerAccountName";
}
