/*
 * Builds dynamicType and domainId paths under the obj prefix for a VasaClientContextSpec value;
 * obj "c" gives DOMAIN_ID "c.domainId".
 */
package com.vmware.vim.constants.vim;

public final class VASA_VVOL_MANAGER_VASA_CLIENT_CONTEXT_SPEC {
  public static final String NS_TYPE_ = "vim25:VasaClientContextSpec";
  public static final String TYPE_ = "VasaClientContextSpec";

  public final String DYNAMIC_TYPE;
  public final String DOMAIN_ID;

  public VASA_VVOL_MANAGER_VASA_CLIENT_CONTEXT_SPEC(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.DOMAIN_ID = obj + '.' + "domainId";
  }
}
