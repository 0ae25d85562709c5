/*
 * Builds ProfileCompositePolicyOptionMetadata property paths under a prefix. The id segment has an
 * EXTENDED_ELEMENT_DESCRIPTION helper and the parameter array a PARAMETER_METADATA helper, both
 * created in the constructor. The option array gets only its three string forms and no helper.
 */
package com.vmware.vim.constants.vim.profile;

import com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION;

@SuppressWarnings("unchecked")
public final class COMPOSITE_POLICY_OPTION_METADATA
{
  
  public static final String NS_TYPE_= "vim25:ProfileCompositePolicyOptionMetadata";
  public static final String TYPE_= "ProfileCompositePolicyOptionMetadata";
  
  public final String DYNAMIC_TYPE;
  public final String ID;
  public final EXTENDED_ELEMENT_DESCRIPTION ID_;
  public final String PARAMETER;
  public final String PARAMETER_LENGTH_;
  public final String PARAMETER_LENGTH_PC;
  public final PARAMETER_METADATA PARAMETER_;
  public final String OPTION;
  public final String OPTION_LENGTH_;
  public final String OPTION_LENGTH_PC;
  
  public COMPOSITE_POLICY_OPTION_METADATA(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    ID= prefix + ".id";
    // ID and ID_ share the root prefix + ".id": ID is that path itself, while ID_ supplies the
    // sub-paths below it.
    ID_= new EXTENDED_ELEMENT_DESCRIPTION(prefix + ".id");
    PARAMETER= prefix + ".parameter";
    PARAMETER_LENGTH_= prefix + ".parameter._length";
    PARAMETER_LENGTH_PC= prefix + ".parameter.length";
    PARAMETER_= new PARAMETER_METADATA(prefix + ".parameter");
    OPTION= prefix + ".option";
    OPTION_LENGTH_= prefix + ".option._length";
    // With prefix "m", OPTION_LENGTH_PC is "m.option.length".
    OPTION_LENGTH_PC= prefix + ".option.length";
  }
  
}
