/*
 * Builds tier-info property paths from PREFIX, including a path for the flags array and its two
 * length variants.
 */
package com.vmware.vim.constants.vim.host;

public final class MEMORY_TIER_INFO {

  public static final String NS_TYPE_ = "vim25:HostMemoryTierInfo";
  /**
   * The double underscore avoids a clash with the instance field TYPE, which holds the path
   * "t.type" for PREFIX "t".
   */
  public static final String TYPE__ = "HostMemoryTierInfo";

  public final String DYNAMIC_TYPE;
  public final String NAME;
  public final String TYPE;
  public final String FLAGS;
  public final String FLAGS_LENGTH_;
  public final String FLAGS_LENGTH_PC;
  public final String SIZE;

  public MEMORY_TIER_INFO(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    NAME = PREFIX + ".name";
    TYPE = PREFIX + ".type";
    FLAGS = PREFIX + ".flags";
    FLAGS_LENGTH_ = PREFIX + ".flags._length";
    FLAGS_LENGTH_PC = PREFIX + ".flags.length";
    SIZE = PREFIX + ".size";
  }

}
