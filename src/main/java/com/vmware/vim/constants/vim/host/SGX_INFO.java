package com.vmware.vim.constants.vim.host;

/**
 * Builds HostSgxInfo property paths below a given parent path. Every instance field is that parent
 * plus one property name.
 */
public final
class SGX_INFO
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSgxInfo";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSgxInfo";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String SGX_STATE;

   /**
   * Fully qualified property name
   */
   public final String TOTAL_EPC_MEMORY;

   /**
   * Fully qualified property name
   */
   public final String FLC_MODE;

   /**
   * Fully qualified property name
   */
   public final String LE_PUB_KEY_HASH;

   /**
   * Fully qualified property name
   */
   public final String REGISTRATION_INFO;

   /**
   * Path-builder for {@link SGX_REGISTRATION_INFO REGISTRATION_INFO} DataObject property
   */
   public final SGX_REGISTRATION_INFO REGISTRATION_INFO_;


   /**
   * Constructor
   */
   public
   SGX_INFO(String parent_)
   {
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      SGX_STATE = parent_ + ".sgxState";
      TOTAL_EPC_MEMORY = parent_ + ".totalEpcMemory";
      FLC_MODE = parent_ + ".flcMode";
      LE_PUB_KEY_HASH = parent_ + ".lePubKeyHash";
      REGISTRATION_INFO = parent_ + ".registrationInfo";
      // The nested builder repeats the ".registrationInfo" literal instead of reusing
      // REGISTRATION_INFO. Both must be renamed together, or its paths leave that property.
      REGISTRATION_INFO_ = new SGX_REGISTRATION_INFO(parent_ + ".registrationInfo");
   }
}
