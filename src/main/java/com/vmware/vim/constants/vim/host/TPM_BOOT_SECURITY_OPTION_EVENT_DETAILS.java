package com.vmware.vim.constants.vim.host;

/**
 * It contains TPM security option event details.
 */
public final class TPM_BOOT_SECURITY_OPTION_EVENT_DETAILS {
  public final String DYNAMIC_TYPE;

  /**
   * It contains the hash value of the data.
   */
  public final String DATA_HASH;

  public final String DATA_HASH_LENGTH_;

  public final String DATA_HASH_LENGTH_PC;

  /**
   * It contains the hash method for data hash.
   */
  public final String DATA_HASH_METHOD;

  /**
   * It contains the boot security option.
   */
  public final String BOOT_SECURITY_OPTION;

  public static final String TYPE_ = "HostTpmBootSecurityOptionEventDetails";

  public static final String NS_TYPE_ = "vim25:HostTpmBootSecurityOptionEventDetails";

  /**
   * Builds the same four paths as TPM_BOOT_COMPLETE_EVENT_DETAILS, plus bootSecurityOption. Prefix
   * "s" gives BOOT_SECURITY_OPTION "s.bootSecurityOption". No nested object is built.
   */
  public TPM_BOOT_SECURITY_OPTION_EVENT_DETAILS(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    DATA_HASH = prefix + ".dataHash";
    DATA_HASH_LENGTH_ = prefix + ".dataHash._length";
    DATA_HASH_LENGTH_PC = prefix + ".dataHash.length";
    DATA_HASH_METHOD = prefix + ".dataHashMethod";
    BOOT_SECURITY_OPTION = prefix + ".bootSecurityOption";
  }
}
