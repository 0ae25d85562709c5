/*
 * Pairs a username with a password by storing them as the first and second elements of the Tuple2
 * base, with named getters over those two slots.
 */
package com.vmware.vr.client.impex.tool.io.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.tuple.Tuple2;
import com.vmware.vim.vmomi.core.util.StringUtil;

public final class Credentials extends Tuple2<String,String> {
  public Credentials(final String username, final String password) {
    super(username, password);
  }

  public String getUsername() {
    return getFirst();
  }

  public String getPassword() {
    return getSecond();
  }

  /**
   * Prints the username but always writes *** in place of the password; the base tuple's own text
   * is appended under super.
   */
  @Override
  public String toString() {
    return "Credentials {"
        + StringUtil.indent(
              "\n" + StringUtils.toStringMemberObject("username = ", getUsername()), false)
        + ","
        + StringUtil.indent(
              "\n" + StringUtils.toStringMemberObject("password = ", "***"), false)
        + StringUtil.indent("\nsuper = " + super.toString(), false)
        + "\n}";
  }
}
