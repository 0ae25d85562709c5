/*
 * Represents an IP address expression that holds only the inherited negate flag. Its toString
 * prints an empty section of its own before the parent's text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.IpAddress;

public class IpAddressImpl extends NegatableExpressionImpl
implements IpAddress
{
  private static final long serialVersionUID = 1L;


  public IpAddressImpl()
  {
  }

  /**
   * Passes negate straight to the parent, which stores it unchanged, null included.
   */
  public IpAddressImpl(Boolean negate)
  {
    super(negate);
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder(0);

    buf.append("com.vmware.vim.binding.impl.vim.IpAddressImpl");
    buf.append(":\n");
    buf.append("\n");

    buf.append("inherited from ").append(super.toString());

    return buf.toString();
  }
}
