/*
 * Names the domainList property of a UserDirectory object as a static relative path, together with
 * its "_length" and "length" suffixed forms.
 */
package com.vmware.vim.constants.vim;

public final class USER_DIRECTORY {
  public static final String NS_TYPE_ = "vim25:UserDirectory";
  public static final String TYPE_ = "UserDirectory";

  public static final String DOMAIN_LIST = "domainList";
  public static final String DOMAIN_LIST_LENGTH_ = "domainList" + '.' + "_length";
  public static final String DOMAIN_LIST_LENGTH_PC = "domainList" + '.' + "length";
}
