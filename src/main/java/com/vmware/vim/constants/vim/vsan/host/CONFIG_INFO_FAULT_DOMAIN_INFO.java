/*
 * Builds paths for the faultDomainInfo part of a config info, which has only a dynamic type and a
 * name.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class CONFIG_INFO_FAULT_DOMAIN_INFO {

  public CONFIG_INFO_FAULT_DOMAIN_INFO(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.NAME = currentToken + ".name";
  }

  public final String DYNAMIC_TYPE;
  public final String NAME;

  public static final String TYPE_ = "VsanHostFaultDomainInfo";
  public static final String NS_TYPE_ = "vim25:VsanHostFaultDomainInfo";
}
