/*
 * Represents a MAC address expression that holds no state of its own beyond the inherited negate
 * flag.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MacAddress;

public class MacAddressImpl extends NegatableExpressionImpl
implements MacAddress
{
  private static final long serialVersionUID = 1L;


  public MacAddressImpl()
  {
  }

  public MacAddressImpl(Boolean negate)
  {
    super(negate);
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder(0);

    buf.append("com.vmware.vim.binding.impl.vim.MacAddressImpl");
    buf.append(":\n");
    // This blank line stands for the empty list of own fields before the parent's section follows.
    buf.append("\n");

    buf.append("inherited from ").append(super.toString());

    return buf.toString();
  }
}
