/*
 * Builds ComplianceResult property paths under a prefix. The failure array gets plain and length
 * paths plus a COMPLIANCE_RESULT_COMPLIANCE_FAILURE helper. That helper's constructor in turn
 * builds its own message and failure-value helpers, so one construction here creates the whole
 * chain.
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class COMPLIANCE_RESULT
{
  
  public static final String NS_TYPE_= "vim25:ComplianceResult";
  public static final String TYPE_= "ComplianceResult";
  
  public final String DYNAMIC_TYPE;
  public final String PROFILE;
  public final String COMPLIANCE_STATUS;
  public final String ENTITY;
  public final String CHECK_TIME;
  public final String FAILURE;
  public final String FAILURE_LENGTH_;
  public final String FAILURE_LENGTH_PC;
  public final COMPLIANCE_RESULT_COMPLIANCE_FAILURE FAILURE_;
  
  public COMPLIANCE_RESULT(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    PROFILE= prefix + ".profile";
    COMPLIANCE_STATUS= prefix + ".complianceStatus";
    ENTITY= prefix + ".entity";
    CHECK_TIME= prefix + ".checkTime";
    FAILURE= prefix + ".failure";
    FAILURE_LENGTH_= prefix + ".failure._length";
    FAILURE_LENGTH_PC= prefix + ".failure.length";
    // With prefix "r", FAILURE_.FAILURE_TYPE is "r.failure.failureType", with no element index in
    // the path.
    FAILURE_= new COMPLIANCE_RESULT_COMPLIANCE_FAILURE(prefix + ".failure");
  }
  
}
