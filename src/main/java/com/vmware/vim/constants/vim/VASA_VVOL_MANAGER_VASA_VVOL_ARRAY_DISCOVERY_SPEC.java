/*
 * Builds property paths for a VasaVvolManagerVasaVvolArrayDiscoverySpec value under the obj
 * prefix. These cover uid, name, and the vasaStorageArray list with its two length suffixes, plus
 * a VASA_STORAGE_ARRAY path object under the list path.
 */
package com.vmware.vim.constants.vim;

public final class VASA_VVOL_MANAGER_VASA_VVOL_ARRAY_DISCOVERY_SPEC {
  public static final String NS_TYPE_ = "vim25:VasaVvolManagerVasaVvolArrayDiscoverySpec";
  public static final String TYPE_ = "VasaVvolManagerVasaVvolArrayDiscoverySpec";

  public final String DYNAMIC_TYPE;
  public final String UID;
  public final String NAME;
  public final String VASA_STORAGE_ARRAY;
  public final String VASA_STORAGE_ARRAY_LENGTH_;
  public final String VASA_STORAGE_ARRAY_LENGTH_PC;
  public final VASA_STORAGE_ARRAY VASA_STORAGE_ARRAY_;

  public VASA_VVOL_MANAGER_VASA_VVOL_ARRAY_DISCOVERY_SPEC(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.UID = obj + '.' + "uid";
    this.NAME = obj + '.' + "name";
    this.VASA_STORAGE_ARRAY = obj + '.' + "vasaStorageArray";
    this.VASA_STORAGE_ARRAY_LENGTH_ = obj + '.' + "vasaStorageArray" + '.' + "_length";
    this.VASA_STORAGE_ARRAY_LENGTH_PC = obj + '.' + "vasaStorageArray" + '.' + "length";
    // Nests the storage array's own discovery paths, so obj "d" gives
    // VASA_STORAGE_ARRAY_.DISCOVERY_SVC_INFO_.FC_INFO_.PORT_WWN as
    // "d.vasaStorageArray.discoverySvcInfo.fcInfo.portWwn".
    this.VASA_STORAGE_ARRAY_ = new VASA_STORAGE_ARRAY(obj + '.' + "vasaStorageArray");
  }
}
