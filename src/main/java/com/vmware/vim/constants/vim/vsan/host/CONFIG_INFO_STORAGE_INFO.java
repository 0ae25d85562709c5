/*
 * Builds paths for the storage part of a config info. The constructor covers two lists,
 * diskMapping and diskMapInfo, each with a String path, two length paths and an element helper.
 * The DISK_MAP_INFO helper contains its own DISK_MAPPING, so disk mapping paths can be reached
 * from either list.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class CONFIG_INFO_STORAGE_INFO {

  public CONFIG_INFO_STORAGE_INFO(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.AUTO_CLAIM_STORAGE = currentToken + ".autoClaimStorage";
    this.DISK_MAPPING = currentToken + ".diskMapping";
    this.DISK_MAPPING_LENGTH_ = currentToken + ".diskMapping._length";
    this.DISK_MAPPING_LENGTH_PC = currentToken + ".diskMapping.length";
    // The element helper shares the list path, so for prefix "s", DISK_MAPPING_.SSD is
    // "s.diskMapping.ssd", with no index.
    this.DISK_MAPPING_ = new DISK_MAPPING(currentToken + ".diskMapping");
    this.DISK_MAP_INFO = currentToken + ".diskMapInfo";
    this.DISK_MAP_INFO_LENGTH_ = currentToken + ".diskMapInfo._length";
    this.DISK_MAP_INFO_LENGTH_PC = currentToken + ".diskMapInfo.length";
    // Paths go one level deeper here: DISK_MAP_INFO_.MAPPING_.SSD is "s.diskMapInfo.mapping.ssd"
    // for prefix "s".
    this.DISK_MAP_INFO_ = new DISK_MAP_INFO(currentToken + ".diskMapInfo");
    this.CHECKSUM_ENABLED = currentToken + ".checksumEnabled";
  }

  public final String DYNAMIC_TYPE;
  public final String AUTO_CLAIM_STORAGE;
  public final String DISK_MAPPING;
  public final String DISK_MAPPING_LENGTH_;
  public final String DISK_MAPPING_LENGTH_PC;
  public final DISK_MAPPING DISK_MAPPING_;
  public final String DISK_MAP_INFO;
  public final String DISK_MAP_INFO_LENGTH_;
  public final String DISK_MAP_INFO_LENGTH_PC;
  public final DISK_MAP_INFO DISK_MAP_INFO_;
  public final String CHECKSUM_ENABLED;

  public static final String TYPE_ = "VsanHostConfigInfoStorageInfo";
  public static final String NS_TYPE_ = "vim25:VsanHostConfigInfoStorageInfo";
}
