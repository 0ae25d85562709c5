/*
 * Builds property paths for a VasaProviderContainerSpec value under the obj prefix. Construction
 * also builds a VIM_VASA_PROVIDER_INFO for the vasaProviderInfo list, which builds provider and
 * per-array state path objects beneath it.
 */
package com.vmware.vim.constants.vim;

public final class VASA_VVOL_MANAGER_VASA_PROVIDER_CONTAINER_SPEC {
  public static final String NS_TYPE_ = "vim25:VasaProviderContainerSpec";
  public static final String TYPE_ = "VasaProviderContainerSpec";

  public final String DYNAMIC_TYPE;
  public final String VASA_PROVIDER_INFO;
  public final String VASA_PROVIDER_INFO_LENGTH_;
  public final String VASA_PROVIDER_INFO_LENGTH_PC;
  /**
   * Traced for obj "c": VASA_PROVIDER_INFO_.PROVIDER_.URL is "c.vasaProviderInfo.provider.url",
   * with no element index anywhere in the path.
   */
  public final VIM_VASA_PROVIDER_INFO VASA_PROVIDER_INFO_;
  public final String SC_ID;
  public final String DELETED;

  public VASA_VVOL_MANAGER_VASA_PROVIDER_CONTAINER_SPEC(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.VASA_PROVIDER_INFO = obj + '.' + "vasaProviderInfo";
    this.VASA_PROVIDER_INFO_LENGTH_ = obj + '.' + "vasaProviderInfo" + '.' + "_length";
    this.VASA_PROVIDER_INFO_LENGTH_PC = obj + '.' + "vasaProviderInfo" + '.' + "length";
    this.VASA_PROVIDER_INFO_ = new VIM_VASA_PROVIDER_INFO(obj + '.' + "vasaProviderInfo");
    this.SC_ID = obj + '.' + "scId";
    this.DELETED = obj + '.' + "deleted";
  }
}
