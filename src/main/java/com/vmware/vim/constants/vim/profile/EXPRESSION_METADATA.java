/*
 * Builds ProfileExpressionMetadata property paths from a prefix. The expressionId segment has an
 * EXTENDED_ELEMENT_DESCRIPTION helper and the parameter array a PARAMETER_METADATA helper, both
 * built in the constructor on their unindexed paths.
 */
package com.vmware.vim.constants.vim.profile;

import com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION;

@SuppressWarnings("unchecked")
public final class EXPRESSION_METADATA
{
  
  public static final String NS_TYPE_= "vim25:ProfileExpressionMetadata";
  public static final String TYPE_= "ProfileExpressionMetadata";
  
  public final String DYNAMIC_TYPE;
  public final String EXPRESSION_ID;
  public final EXTENDED_ELEMENT_DESCRIPTION EXPRESSION_ID_;
  public final String PARAMETER;
  public final String PARAMETER_LENGTH_;
  public final String PARAMETER_LENGTH_PC;
  public final PARAMETER_METADATA PARAMETER_;
  
  public EXPRESSION_METADATA(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    EXPRESSION_ID= prefix + ".expressionId";
    EXPRESSION_ID_= new EXTENDED_ELEMENT_DESCRIPTION(prefix + ".expressionId");
    PARAMETER= prefix + ".parameter";
    PARAMETER_LENGTH_= prefix + ".parameter._length";
    PARAMETER_LENGTH_PC= prefix + ".parameter.length";
    // PARAMETER_METADATA builds its own relation-metadata helper, which builds a
    // PROFILE_PROPERTY_PATH, so constructing this class creates that whole chain below
    // ".parameter".
    PARAMETER_= new PARAMETER_METADATA(prefix + ".parameter");
  }
  
}
