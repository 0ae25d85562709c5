/*
 * Holds the nullable negate flag that the IP and MAC expression classes inherit. Both read
 * accessors return the one field, and toString prints it before the parent's text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.NegatableExpression;

public class NegatableExpressionImpl extends DynamicDataImpl
implements NegatableExpression
{
  private static final long serialVersionUID = 1L;

  private Boolean negate;

  public NegatableExpressionImpl()
  {
  }

  public NegatableExpressionImpl(Boolean negate)
  {
    this.negate = negate;
  }

  /**
   * Returns the boxed field, so unboxing an unset flag to a primitive boolean throws
   * NullPointerException.
   */
  public Boolean isNegate()
  {
    return this.negate;
  }

  /**
   * Returns the same field as isNegate, so both accessors always agree.
   */
  public Boolean getNegate()
  {
    return this.negate;
  }

  public void setNegate(Boolean negate)
  {
    this.negate = negate;
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder(40);

    buf.append("com.vmware.vim.binding.impl.vim.NegatableExpressionImpl");
    buf.append(":\n");

    buf.append("negate").append(" = ");
    buf.append(this.negate);
    buf.append("\n");

    buf.append("inherited from ").append(super.toString());

    return buf.toString();
  }
}
