/*
 * Models a MAC range as an address string and a mask string, layered on the inherited negate flag.
 * Both strings are kept verbatim and are never parsed or checked against each other.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MacRange;

public class MacRangeImpl extends MacAddressImpl
implements MacRange
{
  private static final long serialVersionUID = 1L;

  private String address;
  private String mask;

  public MacRangeImpl()
  {
  }

  public MacRangeImpl(Boolean negate, String address, String mask)
  {
    super(negate);
    this.address = address;
    this.mask = mask;
  }

  public String getAddress()
  {
    return this.address;
  }

  public void setAddress(String address)
  {
    this.address = address;
  }

  public String getMask()
  {
    return this.mask;
  }

  public void setMask(String mask)
  {
    this.mask = mask;
  }

  /**
   * The output lists address, then mask, then the inherited text. For example, address
   * "00:11:22:33:44:55" with mask "ff:ff:ff:00:00:00" gives two lines, the first ending in a
   * comma.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder(80);

    buf.append("com.vmware.vim.binding.impl.vim.MacRangeImpl");
    buf.append(":\n");

    buf.append("address").append(" = ");
    buf.append(this.address);
    buf.append(",\n");

    buf.append("mask").append(" = ");
    buf.append(this.mask);
    buf.append("\n");

    buf.append("inherited from ").append(super.toString());

    return buf.toString();
  }
}
