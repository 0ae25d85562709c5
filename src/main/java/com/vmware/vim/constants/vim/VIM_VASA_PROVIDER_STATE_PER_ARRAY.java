/*
 * Builds priority, arrayId and active paths under the obj prefix. VIM_VASA_PROVIDER_INFO passes a
 * prefix ending in ".arrayState", so ACTIVE becomes for example "i.arrayState.active".
 */
package com.vmware.vim.constants.vim;

public final class VIM_VASA_PROVIDER_STATE_PER_ARRAY {
  public static final String NS_TYPE_ = "vim25:VimVasaProviderStatePerArray";
  public static final String TYPE_ = "VimVasaProviderStatePerArray";

  public final String DYNAMIC_TYPE;
  public final String PRIORITY;
  public final String ARRAY_ID;
  public final String ACTIVE;

  public VIM_VASA_PROVIDER_STATE_PER_ARRAY(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.PRIORITY = obj + '.' + "priority";
    this.ARRAY_ID = obj + '.' + "arrayId";
    this.ACTIVE = obj + '.' + "active";
  }
}
