package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineSgxInfo data object.
 */
public final class SGX_INFO {
  /**
   * All four properties here are single paths with no length variants, unlike the array properties
   * of SGX_TARGET_INFO.
   */
  public static final String TYPE_ = "VirtualMachineSgxInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSgxInfo";
  public final String DYNAMIC_TYPE;

  public final String EPC_SIZE;

  public final String FLC_MODE;

  public final String LE_PUB_KEY_HASH;

  public final String REQUIRE_ATTESTATION;



 /**
  * Creates a new SGX_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SGX_INFO(String pPrefix) {
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.EPC_SIZE = pPrefix + ".epcSize";
    this.FLC_MODE = pPrefix + ".flcMode";
    this.LE_PUB_KEY_HASH = pPrefix + ".lePubKeyHash";
    this.REQUIRE_ATTESTATION = pPrefix + ".requireAttestation";
  }
}
