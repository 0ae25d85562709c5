package com.vmware.vim.constants.vim.host;

/**
 * It contains TPM boot event content details.
 */
public final class TPM_BOOT_COMPLETE_EVENT_DETAILS {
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

  public static final String TYPE_ = "HostTpmBootCompleteEventDetails";

  public static final String NS_TYPE_ = "vim25:HostTpmBootCompleteEventDetails";

  /**
   * Only DATA_HASH gets length paths. Prefix "e" gives DATA_HASH_LENGTH_PC "e.dataHash.length" and
   * DATA_HASH_METHOD "e.dataHashMethod".
   */
  public TPM_BOOT_COMPLETE_EVENT_DETAILS(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    DATA_HASH = prefix + ".dataHash";
    DATA_HASH_LENGTH_ = prefix + ".dataHash._length";
    DATA_HASH_LENGTH_PC = prefix + ".dataHash.length";
    DATA_HASH_METHOD = prefix + ".dataHashMethod";
  }
}
