/*
 * Holds the string and number literals that the REST layer feeds into JAX-RS path and parameter
 * annotations. Each root resource names a class-level path, and each service constant is a
 * sub-path resolved beneath it, so CLONEPREP_ROOT_RESOURCE plus CLONEPREP_CLONE_PROVISION gives
 * cloneprep/clone/provision. Query and path parameter names here must match the names the resource
 * methods bind.
 */
package com.vmware.daas.cloneprep.rest.common;

/**
 * constants of REST
 */
public class RestConstants {
   /** default server listen address */
   public final static String DEFAULT_SERVER_LISTEN_ADDRESS = "localhost";
   /** default server port */
   public final static int SERVER_PORT = 9999;
   /**
    * common service path.
    */
   public final static String SERVICE_PATH = "ngvc";

   /**
    * path parameters
    */
   public final static String PATH_PARAM_REQUEST_ID = "requestId";

   /**
    * query parameters
    */
   public final static String QUERY_PARAM_HAS_VERSION = "hasVersion";
   /**
    * The progress endpoint binds this and hasVersion to primitive int parameters, so a request
    * that omits either one receives 0.
    */
   public final static String QUERY_PARAM_WAIT_TIMEOUT = "waitTimeout";
   public final static String QUERY_PARAM_ACCOUNT_NAME = "accountName";
   /**
    * Bound as a primitive boolean by the password-generation endpoint, so an absent parameter
    * reads as false.
    */
   public final static String QUERY_PARAM_IS_LINUX_VM = "linuxVm";

   /**
    * root resource
    */
   public final static String CLONEPREP_ROOT_RESOURCE = "cloneprep";

   /**
    * cloneprep service resources
    */
   public final static String CLONEPREP_SERVICE = "service";
   /**
    * Values containing a slash span several path segments when used in a method-level path, so
    * "resource/prime" under the cloneprep root matches cloneprep/resource/prime.
    */
   public final static String CLONEPREP_RESOURCE = "resource";
   public final static String CLONEPREP_RESOURCE_PRIME = "resource/prime";
   public final static String CLONEPREP_RESOURCE_UNPRIME = "resource/unprime";
   public final static String CLONEPREP_CLONE = "clone";
   public final static String CLONEPREP_CLONE_PROVISION = "clone/provision";
   public final static String CLONEPREP_CLONE_ACTIVATE = "clone/activate";
   public final static String CLONEPREP_CLONE_RESYNC = "clone/resync";
   public final static String CLONEPREP_CLONE_DELETE = "clone/delete";
   /**
    * The resource class appends "/{requestId}" to this path and to the profiling and progress
    * paths, so cancelling request abc is a DELETE on cloneprep/request/abc.
    */
   public final static String CLONEPREP_REQUEST = "request";
   public final static String CLONEPREP_REQUEST_PROFILING = "request/profiling";
   public final static String CLONEPREP_REQUEST_PROGRESS = "request/progress";
   public final static String CLONEPREP_SHUTDOWNVC = "shutdownvc";

   /**
    * ad root resource
    */
   public final static String AD_ROOT_RESOURCE = "ad";

   /**
    * ad service resources
    */
   public final static String AD_SERVICE = "service";
   public final static String AD_CONNECTION = "connection";
   public final static String AD_COMPUTER_ACCOUNT = "computerAccount";
   /**
    * All computerAccount operations live under the ad root, for example ad/computerAccount/create.
    */
   public final static String AD_COMPUTER_ACCOUNT_RESET_PASSWORD =
      "computerAccount/resetPassword";
   public final static String AD_COMPUTER_ACCOUNT_CREATE =
      "computerAccount/create";
   public final static String AD_COMPUTER_ACCOUNT_DELETE =
      "computerAccount/delete";
   public final static String AD_COMPUTER_ACCOUNT_RESET =
      "computerAccount/reset";
   public final static String AD_COMPUTER_ACCOUNT_EXISTS =
      "computerAccount/exists";

   // User and Group resources
   private final static String AD_USER_AND_GROUP= "userAndGroup";
   /**
    * Built from the private userAndGroup prefix, giving userAndGroup/usersUnderGroup.
    */
   public final static String AD_GROUP_MEMBERSHIP = AD_USER_AND_GROUP + "/usersUnderGroup";
   public final static String AD_USER_INFO = AD_USER_AND_GROUP + "/users";

   // utilities
   public final static String AD_UTIL = "util";
   /**
    * Plain concatenation adds no separator, so this resolves to computerAccountgeneratePassword
    * under the ad root; changing it changes the URL that clients call.
    */
   public final static String AD_UTIL_GENERATE_PASSWORD =
      AD_COMPUTER_ACCOUNT + "generatePassword";
   public final static String AD_UTIL_VALIDATE_COMPUTER_ACCOUNT_NAME =
      AD_COMPUTER_ACCOUNT + "validateComputerAccountName";

   /**
    * inventory root resource
    */
   public final static String INVENTORY_ROOT_RESOURCE = "inventory";

   /**
    * inventory service resources
    */
   private final static String INVENTORY_SERVICE = "service/";
   /**
    * The trailing slash in INVENTORY_SERVICE supplies the separator, so this yields
    * service/initialize.
    */
   public final static String INVENTORY_INIT           =
      INVENTORY_SERVICE + "initialize";
   public final static String INVENTORY_VC_ROOT        =
      INVENTORY_SERVICE + "root";
   public final static String INVENTORY_DATACENTER     =
      INVENTORY_SERVICE + "datacenter";
   public final static String INVENTORY_VM_FOLDER     =
      INVENTORY_SERVICE + "vmfolder";
   public final static String INVENTORY_CREATE_VM_FOLDER =
      INVENTORY_SERVICE + "vmfolder/create";
   public final static String INVENTORY_DELETE_VM_FOLDER =
      INVENTORY_SERVICE + "vmfolder/delete";
   public final static String INVENTORY_VM             =
      INVENTORY_SERVICE + "vm";
   public final static String INVENTORY_DATASTORE      =
      INVENTORY_SERVICE + "datastore";
   public final static String INVENTORY_NETWORK        =
      INVENTORY_SERVICE + "network";
   public final static String INVENTORY_COMPUTE_RESOURCE =
      INVENTORY_SERVICE + "compute";
}
