/*
 * Builds ProfileCompositeExpression property paths under a prefix: the four segments EXPRESSION
 * also has, plus operator and the expressionName array.
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class COMPOSITE_EXPRESSION
{
  
  public static final String NS_TYPE_= "vim25:ProfileCompositeExpression";
  public static final String TYPE_= "ProfileCompositeExpression";
  
  public final String DYNAMIC_TYPE;
  public final String ID;
  public final String DISPLAY_NAME;
  public final String NEGATED;
  public final String OPERATOR;
  public final String EXPRESSION_NAME;
  public final String EXPRESSION_NAME_LENGTH_;
  public final String EXPRESSION_NAME_LENGTH_PC;
  
  public COMPOSITE_EXPRESSION(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    ID= prefix + ".id";
    DISPLAY_NAME= prefix + ".displayName";
    NEGATED= prefix + ".negated";
    OPERATOR= prefix + ".operator";
    // expressionName has plain and length paths but no helper object, so it yields only strings;
    // prefix "x" gives "x.expressionName._length".
    EXPRESSION_NAME= prefix + ".expressionName";
    EXPRESSION_NAME_LENGTH_= prefix + ".expressionName._length";
    EXPRESSION_NAME_LENGTH_PC= prefix + ".expressionName.length";
  }
  
}
