/*
 * Holds only the ProfileComplianceManager type names, plain and vim25-qualified, and has no path
 * fields.
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class COMPLIANCE_MANAGER
{
  
  public static final String NS_TYPE_= "vim25:ProfileComplianceManager";
  public static final String TYPE_= "ProfileComplianceManager";
  
}
