/*
 * Builds paths for the result of a disk map operation. It nests a DISK_MAPPING for the mapping and
 * a DISK_RESULT helper for the diskResult list, and adds two length paths for that list and an
 * error path.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class DISK_MAP_RESULT {

  public DISK_MAP_RESULT(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.MAPPING = currentToken + ".mapping";
    this.MAPPING_ = new DISK_MAPPING(currentToken + ".mapping");
    this.DISK_RESULT = currentToken + ".diskResult";
    this.DISK_RESULT_LENGTH_ = currentToken + ".diskResult._length";
    this.DISK_RESULT_LENGTH_PC = currentToken + ".diskResult.length";
    // The per-disk helper shares the list path, so for prefix "r", DISK_RESULT_.STATE is
    // "r.diskResult.state" and DISK_RESULT_.DISK_.DYNAMIC_TYPE's prefix starts with
    // "r.diskResult.disk".
    this.DISK_RESULT_ = new DISK_RESULT(currentToken + ".diskResult");
    this.ERROR = currentToken + ".error";
  }

  public final String DYNAMIC_TYPE;
  public final String MAPPING;
  public final DISK_MAPPING MAPPING_;
  public final String DISK_RESULT;
  public final String DISK_RESULT_LENGTH_;
  public final String DISK_RESULT_LENGTH_PC;
  public final DISK_RESULT DISK_RESULT_;
  public final String ERROR;

  public static final String TYPE_ = "VsanHostDiskMapResult";
  public static final String NS_TYPE_ = "vim25:VsanHostDiskMapResult";
}
