package com.vmware.vim.constants.vim.host;

/**
* Data object for SGX registration details.
*/
public final
class SGX_REGISTRATION_INFO
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSgxRegistrationInfo";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE__ = "HostSgxRegistrationInfo";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String STATUS;

   /**
   * Fully qualified property name
   */
   public final String BIOS_ERROR;

   /**
   * Fully qualified property name
   */
   public final String REGISTRATION_URL;

   /**
   * Fully qualified property name
   */
   public final String TYPE;

   /**
   * Fully qualified property name
   */
   public final String PPID;

   /**
   * Fully qualified property name
   */
   public final String LAST_REGISTERED_TIME;


   /**
   * Constructor
   */
   public
   SGX_REGISTRATION_INFO(String parent_)
   {
      // With a parent of "sgx.registrationInfo" these become "sgx.registrationInfo.dynamicType",
      // "sgx.registrationInfo.status" and so on.
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      STATUS = parent_ + ".status";
      BIOS_ERROR = parent_ + ".biosError";
      REGISTRATION_URL = parent_ + ".registrationUrl";
      // TYPE is the path of the type property, so the bare type name is kept in TYPE__. The two
      // are unrelated strings.
      TYPE = parent_ + ".type";
      PPID = parent_ + ".ppid";
      LAST_REGISTERED_TIME = parent_ + ".lastRegisteredTime";
   }
}
