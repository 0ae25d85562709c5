/*
 * Builds the five ComplianceFailureComplianceFailureValues property paths by appending a fixed
 * segment to the prefix. It has no nested helpers and no array-length paths.
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class COMPLIANCE_RESULT_COMPLIANCE_FAILURE_COMPLIANCE_FAILURE_VALUES
{
  
  public static final String NS_TYPE_= "vim25:ComplianceFailureComplianceFailureValues";
  public static final String TYPE_= "ComplianceFailureComplianceFailureValues";
  
  public final String DYNAMIC_TYPE;
  public final String COMPARISON_IDENTIFIER;
  public final String PROFILE_INSTANCE;
  public final String HOST_VALUE;
  public final String PROFILE_VALUE;
  
  public COMPLIANCE_RESULT_COMPLIANCE_FAILURE_COMPLIANCE_FAILURE_VALUES(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    COMPARISON_IDENTIFIER= prefix + ".comparisonIdentifier";
    PROFILE_INSTANCE= prefix + ".profileInstance";
    // With the prefix "f.failureValues" that COMPLIANCE_RESULT_COMPLIANCE_FAILURE passes in,
    // HOST_VALUE becomes "f.failureValues.hostValue".
    HOST_VALUE= prefix + ".hostValue";
    PROFILE_VALUE= prefix + ".profileValue";
  }
  
}
