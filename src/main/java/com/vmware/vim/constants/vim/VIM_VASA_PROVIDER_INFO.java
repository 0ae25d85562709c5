/*
 * Builds property paths for a VimVasaProviderInfo value under the obj prefix. It also builds
 * nested path objects for its provider and for its arrayState list.
 */
package com.vmware.vim.constants.vim;

public final class VIM_VASA_PROVIDER_INFO {
  public static final String NS_TYPE_ = "vim25:VimVasaProviderInfo";
  public static final String TYPE_ = "VimVasaProviderInfo";

  public final String DYNAMIC_TYPE;
  public final String PROVIDER;
  public final VIM_VASA_PROVIDER PROVIDER_;
  public final String ARRAY_STATE;
  public final String ARRAY_STATE_LENGTH_;
  public final String ARRAY_STATE_LENGTH_PC;
  /**
   * Built from the arrayState list path with no index: obj "i" gives ARRAY_STATE_.PRIORITY
   * "i.arrayState.priority" and ARRAY_STATE_LENGTH_ "i.arrayState._length".
   */
  public final VIM_VASA_PROVIDER_STATE_PER_ARRAY ARRAY_STATE_;

  public VIM_VASA_PROVIDER_INFO(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.PROVIDER = obj + '.' + "provider";
    this.PROVIDER_ = new VIM_VASA_PROVIDER(obj + '.' + "provider");
    this.ARRAY_STATE = obj + '.' + "arrayState";
    this.ARRAY_STATE_LENGTH_ = obj + '.' + "arrayState" + '.' + "_length";
    this.ARRAY_STATE_LENGTH_PC = obj + '.' + "arrayState" + '.' + "length";
    this.ARRAY_STATE_ = new VIM_VASA_PROVIDER_STATE_PER_ARRAY(obj + '.' + "arrayState");
  }
}
