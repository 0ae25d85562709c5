/*
 * Builds final property paths for a UserSearchResult value under the obj prefix: obj "u" gives
 * PRINCIPAL "u.principal", FULL_NAME "u.fullName" and GROUP "u.group".
 */
package com.vmware.vim.constants.vim;

public final class USER_SEARCH_RESULT {
  public static final String NS_TYPE_ = "vim25:UserSearchResult";
  public static final String TYPE_ = "UserSearchResult";

  public final String DYNAMIC_TYPE;
  public final String PRINCIPAL;
  public final String FULL_NAME;
  public final String GROUP;

  public USER_SEARCH_RESULT(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.PRINCIPAL = obj + '.' + "principal";
    this.FULL_NAME = obj + '.' + "fullName";
    this.GROUP = obj + '.' + "group";
  }
}
