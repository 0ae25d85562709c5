package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryTestNetworkMapping; its TYPE_ has a single Recovery, unlike most types
 * here.
 */
public final class TEST_NETWORK_MAPPING {
  /** @param basePath Base path */
  public TEST_NETWORK_MAPPING(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    KEY = basePath + "." + "key";
    // Base "m" gives TEST_NETWORK "m.testNetwork".
    TEST_NETWORK = basePath + "." + "testNetwork";
  }
  
  /** Provide a constant for: DrRecoveryTestNetworkMapping */
  public static final String TYPE_ = "DrRecoveryTestNetworkMapping";
  
  /** Provide a constant for: dr0:DrRecoveryTestNetworkMapping ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: key */
  public final String KEY;
  /** Provide a constant for: testNetwork */
  public final String TEST_NETWORK;
  
}
