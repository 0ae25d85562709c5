/*
 * Describes an IP range as an address prefix plus a prefix length, layered on the inherited negate
 * flag. Both values are stored exactly as given, with no parsing or range checks. toString prints
 * them ahead of the parent chain's text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.IpRange;

public class IpRangeImpl extends IpAddressImpl
implements IpRange
{
  private static final long serialVersionUID = 1L;

  private String addressPrefix;
  private Integer prefixLength;

  public IpRangeImpl()
  {
  }

  /**
   * The parent constructor stores negate first, and a null for either field is kept.
   */
  public IpRangeImpl(Boolean negate, String addressPrefix, Integer prefixLength)
  {
    super(negate);
    this.addressPrefix = addressPrefix;
    this.prefixLength = prefixLength;
  }

  public String getAddressPrefix()
  {
    return this.addressPrefix;
  }

  public void setAddressPrefix(String addressPrefix)
  {
    this.addressPrefix = addressPrefix;
  }

  public Integer getPrefixLength()
  {
    return this.prefixLength;
  }

  public void setPrefixLength(Integer prefixLength)
  {
    this.prefixLength = prefixLength;
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder(80);

    buf.append("com.vmware.vim.binding.impl.vim.IpRangeImpl");
    buf.append(":\n");

    buf.append("addressPrefix").append(" = ");
    buf.append(this.addressPrefix);
    buf.append(",\n");

    buf.append("prefixLength").append(" = ");
    buf.append(this.prefixLength);
    buf.append("\n");

    buf.append("inherited from ").append(super.toString());

    return buf.toString();
  }
}
