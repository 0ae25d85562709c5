/*
 * Builds ProfileDeferredPolicyOptionParameter property paths from a prefix. The inputPath segment
 * has a PROFILE_PROPERTY_PATH helper, and the parameter array has a KEY_ANY_VALUE helper from the
 * evdatix package; both are built in the constructor.
 */
package com.vmware.vim.constants.vim.profile;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

@SuppressWarnings("unchecked")
public final class DEFERRED_POLICY_OPTION_PARAMETER
{
  
  public static final String NS_TYPE_= "vim25:ProfileDeferredPolicyOptionParameter";
  public static final String TYPE_= "ProfileDeferredPolicyOptionParameter";
  
  public final String DYNAMIC_TYPE;
  public final String INPUT_PATH;
  public final PROFILE_PROPERTY_PATH INPUT_PATH_;
  public final String PARAMETER;
  public final String PARAMETER_LENGTH_;
  public final String PARAMETER_LENGTH_PC;
  public final KEY_ANY_VALUE PARAMETER_;
  
  public DEFERRED_POLICY_OPTION_PARAMETER(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    INPUT_PATH= prefix + ".inputPath";
    INPUT_PATH_= new PROFILE_PROPERTY_PATH(prefix + ".inputPath");
    PARAMETER= prefix + ".parameter";
    // With prefix "d", PARAMETER_LENGTH_ is "d.parameter._length" and PARAMETER_LENGTH_PC is
    // "d.parameter.length".
    PARAMETER_LENGTH_= prefix + ".parameter._length";
    PARAMETER_LENGTH_PC= prefix + ".parameter.length";
    PARAMETER_= new KEY_ANY_VALUE(prefix + ".parameter");
  }
  
}
