/*
 * Builds paths for one membership entry, its node UUID and hostname. VSAN_RUNTIME_INFO uses it for
 * the elements of its membershipList.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class MEMBERSHIP_INFO {

  public MEMBERSHIP_INFO(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.NODE_UUID = currentToken + ".nodeUuid";
    this.HOSTNAME = currentToken + ".hostname";
  }

  public final String DYNAMIC_TYPE;
  public final String NODE_UUID;
  public final String HOSTNAME;

  public static final String TYPE_ = "VsanHostMembershipInfo";
  public static final String NS_TYPE_ = "vim25:VsanHostMembershipInfo";
}
