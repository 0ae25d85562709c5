/*
 * Builds dotted path strings for HostSystemInfo from one prefix given to the constructor.
 * otherIdentifyingInfo and qualifiedName each get a plain path, a "._length" path, a ".length"
 * path and a nested object built on the plain path. vvolHostNQN gets a plain path and a nested
 * QUALIFIED_NAME but no length paths. TYPE_ and NS_TYPE_ are the same for every instance.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_INFO {
  public final String DYNAMIC_TYPE;

  public final String VENDOR;

  public final String MODEL;

  public final String UUID;

  public final String OTHER_IDENTIFYING_INFO;

  public final String OTHER_IDENTIFYING_INFO_LENGTH_;

  public final String OTHER_IDENTIFYING_INFO_LENGTH_PC;

  public final SYSTEM_IDENTIFICATION_INFO OTHER_IDENTIFYING_INFO_;

  public final String SERIAL_NUMBER;

  public final String QUALIFIED_NAME;

  public final String QUALIFIED_NAME_LENGTH_;

  public final String QUALIFIED_NAME_LENGTH_PC;

  /**
   * The type QUALIFIED_NAME shares its name with the String field QUALIFIED_NAME, which Java
   * allows because types and fields live in separate namespaces.
   */
  public final QUALIFIED_NAME QUALIFIED_NAME_;

  public final String VVOL_HOST_NQN;

  public final QUALIFIED_NAME VVOL_HOST_NQN_;

  public final String VVOL_HOST_ID;

  public static final String TYPE_ = "HostSystemInfo";

  public static final String NS_TYPE_ = "vim25:HostSystemInfo";

  public SYSTEM_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    VENDOR = prefix + ".vendor";
    MODEL = prefix + ".model";
    UUID = prefix + ".uuid";
    OTHER_IDENTIFYING_INFO = prefix + ".otherIdentifyingInfo";
    OTHER_IDENTIFYING_INFO_LENGTH_ = prefix + ".otherIdentifyingInfo._length";
    OTHER_IDENTIFYING_INFO_LENGTH_PC = prefix + ".otherIdentifyingInfo.length";
    OTHER_IDENTIFYING_INFO_ = new SYSTEM_IDENTIFICATION_INFO(prefix + ".otherIdentifyingInfo");
    SERIAL_NUMBER = prefix + ".serialNumber";
    QUALIFIED_NAME = prefix + ".qualifiedName";
    QUALIFIED_NAME_LENGTH_ = prefix + ".qualifiedName._length";
    QUALIFIED_NAME_LENGTH_PC = prefix + ".qualifiedName.length";
    QUALIFIED_NAME_ = new QUALIFIED_NAME(prefix + ".qualifiedName");
    VVOL_HOST_NQN = prefix + ".vvolHostNQN";
    // QUALIFIED_NAME_ and VVOL_HOST_NQN_ are both QUALIFIED_NAME objects and differ only by
    // prefix, e.g. "s.qualifiedName" and "s.vvolHostNQN" for prefix "s".
    VVOL_HOST_NQN_ = new QUALIFIED_NAME(prefix + ".vvolHostNQN");
    VVOL_HOST_ID = prefix + ".vvolHostId";
  }
}
