/*
 * Builds ComplianceLocator property paths from a prefix. The applyPath segment is offered both as
 * a plain string and as a PROFILE_PROPERTY_PATH helper rooted at that same path, so "c" gives
 * APPLY_PATH "c.applyPath".
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class COMPLIANCE_LOCATOR
{
  
  public static final String NS_TYPE_= "vim25:ComplianceLocator";
  public static final String TYPE_= "ComplianceLocator";
  
  public final String DYNAMIC_TYPE;
  public final String EXPRESSION_NAME;
  public final String APPLY_PATH;
  public final PROFILE_PROPERTY_PATH APPLY_PATH_;
  
  public COMPLIANCE_LOCATOR(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    EXPRESSION_NAME= prefix + ".expressionName";
    APPLY_PATH= prefix + ".applyPath";
    APPLY_PATH_= new PROFILE_PROPERTY_PATH(prefix + ".applyPath");
  }
  
}
