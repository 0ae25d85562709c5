/*
 * Builds ComplianceProfile property paths from a prefix. The expression array appears in its
 * plain, "._length" and ".length" forms, and an EXPRESSION helper puts its paths directly under
 * ".expression".
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class COMPLIANCE_PROFILE
{
  
  public static final String NS_TYPE_= "vim25:ComplianceProfile";
  public static final String TYPE_= "ComplianceProfile";
  
  public final String DYNAMIC_TYPE;
  public final String EXPRESSION;
  public final String EXPRESSION_LENGTH_;
  public final String EXPRESSION_LENGTH_PC;
  public final EXPRESSION EXPRESSION_;
  public final String ROOT_EXPRESSION;
  
  public COMPLIANCE_PROFILE(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    EXPRESSION= prefix + ".expression";
    EXPRESSION_LENGTH_= prefix + ".expression._length";
    EXPRESSION_LENGTH_PC= prefix + ".expression.length";
    EXPRESSION_= new EXPRESSION(prefix + ".expression");
    // ROOT_EXPRESSION is a plain path with no helper object.
    ROOT_EXPRESSION= prefix + ".rootExpression";
  }
  
}
