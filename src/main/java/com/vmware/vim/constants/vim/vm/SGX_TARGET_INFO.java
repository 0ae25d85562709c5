/*
 * Builds the property paths of a VM's SGX target info under a caller-given prefix. Each field is
 * the prefix joined by a dot to a fixed segment. Three properties are arrays: configurationTag,
 * flcModes and lePubKeyHashes. Each of them gets a plain path plus "._length" and ".length"
 * variants, and no nested helper objects are built.
 */
package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineSgxTargetInfo data object.
 */
public final class SGX_TARGET_INFO {
  public static final String TYPE_ = "VirtualMachineSgxTargetInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSgxTargetInfo";
  public final String DYNAMIC_TYPE;

  public final String NAME;

  public final String CONFIGURATION_TAG;
  public final String CONFIGURATION_TAG_LENGTH_;
  public final String CONFIGURATION_TAG_LENGTH_PC;

  public final String MAX_EPC_SIZE;

  /**
   * The two length variants differ only in the underscore: FLC_MODES_LENGTH_ ends in "._length"
   * and FLC_MODES_LENGTH_PC ends in ".length".
   */
  public final String FLC_MODES;
  public final String FLC_MODES_LENGTH_;
  public final String FLC_MODES_LENGTH_PC;

  public final String LE_PUB_KEY_HASHES;
  public final String LE_PUB_KEY_HASHES_LENGTH_;
  public final String LE_PUB_KEY_HASHES_LENGTH_PC;

  public final String REQUIRE_ATTESTATION_SUPPORTED;



 /**
  * Creates a new SGX_TARGET_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SGX_TARGET_INFO(String pPrefix) {
    // Example: with prefix "t", MAX_EPC_SIZE becomes "t.maxEpcSize" and LE_PUB_KEY_HASHES_LENGTH_
    // becomes "t.lePubKeyHashes._length".
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.NAME = pPrefix + ".name";
    this.CONFIGURATION_TAG = pPrefix + ".configurationTag";
    this.CONFIGURATION_TAG_LENGTH_ = pPrefix + ".configurationTag._length";
    this.CONFIGURATION_TAG_LENGTH_PC = pPrefix + ".configurationTag.length";
    this.MAX_EPC_SIZE = pPrefix + ".maxEpcSize";
    this.FLC_MODES = pPrefix + ".flcModes";
    this.FLC_MODES_LENGTH_ = pPrefix + ".flcModes._length";
    this.FLC_MODES_LENGTH_PC = pPrefix + ".flcModes.length";
    this.LE_PUB_KEY_HASHES = pPrefix + ".lePubKeyHashes";
    this.LE_PUB_KEY_HASHES_LENGTH_ = pPrefix + ".lePubKeyHashes._length";
    this.LE_PUB_KEY_HASHES_LENGTH_PC = pPrefix + ".lePubKeyHashes.length";
    this.REQUIRE_ATTESTATION_SUPPORTED = pPrefix + ".requireAttestationSupported";
  }
}
