/*
 * Builds CompositePolicyOption property paths from a prefix. Its two arrays, parameter and option,
 * each get a plain path, "._length" and ".length" paths and a helper object. The parameter helper
 * is KEY_ANY_VALUE from the evdatix package and the option helper is POLICY_OPTION; both are built
 * in the constructor.
 */
package com.vmware.vim.constants.vim.profile;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

@SuppressWarnings("unchecked")
public final class COMPOSITE_POLICY_OPTION
{
  
  public static final String NS_TYPE_= "vim25:CompositePolicyOption";
  public static final String TYPE_= "CompositePolicyOption";
  
  public final String DYNAMIC_TYPE;
  public final String ID;
  public final String PARAMETER;
  public final String PARAMETER_LENGTH_;
  public final String PARAMETER_LENGTH_PC;
  public final KEY_ANY_VALUE PARAMETER_;
  public final String OPTION;
  public final String OPTION_LENGTH_;
  public final String OPTION_LENGTH_PC;
  public final POLICY_OPTION OPTION_;
  
  public COMPOSITE_POLICY_OPTION(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    ID= prefix + ".id";
    PARAMETER= prefix + ".parameter";
    PARAMETER_LENGTH_= prefix + ".parameter._length";
    PARAMETER_LENGTH_PC= prefix + ".parameter.length";
    // PARAMETER_ comes from the evdatix KEY_ANY_VALUE constants and is rooted at ".parameter".
    PARAMETER_= new KEY_ANY_VALUE(prefix + ".parameter");
    OPTION= prefix + ".option";
    OPTION_LENGTH_= prefix + ".option._length";
    OPTION_LENGTH_PC= prefix + ".option.length";
    // With prefix "o", OPTION_LENGTH_PC is "o.option.length" and every path of OPTION_ starts with
    // "o.option.".
    OPTION_= new POLICY_OPTION(prefix + ".option");
  }
  
}
