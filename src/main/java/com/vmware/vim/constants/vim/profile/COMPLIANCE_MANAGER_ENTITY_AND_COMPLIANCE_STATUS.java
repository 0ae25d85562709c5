/*
 * Builds the three EntityAndComplianceStatus property paths under a prefix, each set once in the
 * constructor and never changed. With prefix "s", COMPLIANCE_STATUS is "s.complianceStatus".
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class COMPLIANCE_MANAGER_ENTITY_AND_COMPLIANCE_STATUS
{
  
  public static final String NS_TYPE_= "vim25:EntityAndComplianceStatus";
  public static final String TYPE_= "EntityAndComplianceStatus";
  
  public final String DYNAMIC_TYPE;
  public final String ENTITY;
  public final String COMPLIANCE_STATUS;
  
  public COMPLIANCE_MANAGER_ENTITY_AND_COMPLIANCE_STATUS(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    ENTITY= prefix + ".entity";
    COMPLIANCE_STATUS= prefix + ".complianceStatus";
  }
  
}
