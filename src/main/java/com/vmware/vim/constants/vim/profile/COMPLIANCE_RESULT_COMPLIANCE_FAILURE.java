/*
 * Builds ComplianceFailure property paths from a prefix, using helpers from this package alongside
 * the evdatix LOCALIZABLE_MESSAGE. Each helper is rooted at the segment it describes, so a nested
 * name reads as prefix, then segment, then the helper's own field.
 */
package com.vmware.vim.constants.vim.profile;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

@SuppressWarnings("unchecked")
public final class COMPLIANCE_RESULT_COMPLIANCE_FAILURE
{
  
  public static final String NS_TYPE_= "vim25:ComplianceFailure";
  public static final String TYPE_= "ComplianceFailure";
  
  public final String DYNAMIC_TYPE;
  public final String FAILURE_TYPE;
  public final String MESSAGE;
  public final LOCALIZABLE_MESSAGE MESSAGE_;
  public final String EXPRESSION_NAME;
  public final String FAILURE_VALUES;
  public final String FAILURE_VALUES_LENGTH_;
  public final String FAILURE_VALUES_LENGTH_PC;
  public final COMPLIANCE_RESULT_COMPLIANCE_FAILURE_COMPLIANCE_FAILURE_VALUES FAILURE_VALUES_;
  
  public COMPLIANCE_RESULT_COMPLIANCE_FAILURE(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    FAILURE_TYPE= prefix + ".failureType";
    MESSAGE= prefix + ".message";
    // The message helper comes from the evdatix package and is rooted at this object's ".message"
    // segment.
    MESSAGE_= new LOCALIZABLE_MESSAGE(prefix + ".message");
    EXPRESSION_NAME= prefix + ".expressionName";
    FAILURE_VALUES= prefix + ".failureValues";
    // The array size is offered twice, as "._length" and ".length"; the two strings differ only in
    // the underscore.
    FAILURE_VALUES_LENGTH_= prefix + ".failureValues._length";
    FAILURE_VALUES_LENGTH_PC= prefix + ".failureValues.length";
    // With prefix "f", FAILURE_VALUES_.HOST_VALUE is "f.failureValues.hostValue" and
    // FAILURE_VALUES_LENGTH_ is "f.failureValues._length".
    FAILURE_VALUES_= new COMPLIANCE_RESULT_COMPLIANCE_FAILURE_COMPLIANCE_FAILURE_VALUES(prefix + ".failureValues");
  }
  
}
