/*
 * Builds the four ProfileExpression property paths by appending fixed segments to a prefix; for
 * prefix "e", NEGATED is "e.negated".
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class EXPRESSION
{
  
  public static final String NS_TYPE_= "vim25:ProfileExpression";
  public static final String TYPE_= "ProfileExpression";
  
  public final String DYNAMIC_TYPE;
  public final String ID;
  public final String DISPLAY_NAME;
  public final String NEGATED;
  
  public EXPRESSION(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    ID= prefix + ".id";
    DISPLAY_NAME= prefix + ".displayName";
    NEGATED= prefix + ".negated";
  }
  
}
