/*
 * Builds ProfileParameterMetadata property paths under a prefix. It covers the type, default-value
 * and flag segments, an EXTENDED_ELEMENT_DESCRIPTION helper on the id, and a
 * PARAMETER_METADATA_PARAMETER_RELATION_METADATA helper on the parameterRelations array, all fixed
 * in the constructor.
 */
package com.vmware.vim.constants.vim.profile;

import com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION;

@SuppressWarnings("unchecked")
public final class PARAMETER_METADATA
{
  
  public static final String NS_TYPE_= "vim25:ProfileParameterMetadata";
  /**
   * Here the unqualified type-name constant is named TYPE__, with two underscores. It is unrelated
   * to the instance field TYPE, which holds the prefix + ".type" path.
   */
  public static final String TYPE__= "ProfileParameterMetadata";
  
  public final String DYNAMIC_TYPE;
  public final String ID;
  public final EXTENDED_ELEMENT_DESCRIPTION ID_;
  public final String TYPE;
  public final String OPTIONAL;
  public final String DEFAULT_VALUE;
  public final String HIDDEN;
  public final String SECURITY_SENSITIVE;
  public final String READ_ONLY;
  public final String PARAMETER_RELATIONS;
  public final String PARAMETER_RELATIONS_LENGTH_;
  public final String PARAMETER_RELATIONS_LENGTH_PC;
  public final PARAMETER_METADATA_PARAMETER_RELATION_METADATA PARAMETER_RELATIONS_;
  
  public PARAMETER_METADATA(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    ID= prefix + ".id";
    // ID is the path prefix + ".id" itself, and ID_ gives the sub-paths below it.
    ID_= new EXTENDED_ELEMENT_DESCRIPTION(prefix + ".id");
    TYPE= prefix + ".type";
    OPTIONAL= prefix + ".optional";
    DEFAULT_VALUE= prefix + ".defaultValue";
    HIDDEN= prefix + ".hidden";
    SECURITY_SENSITIVE= prefix + ".securitySensitive";
    READ_ONLY= prefix + ".readOnly";
    PARAMETER_RELATIONS= prefix + ".parameterRelations";
    PARAMETER_RELATIONS_LENGTH_= prefix + ".parameterRelations._length";
    PARAMETER_RELATIONS_LENGTH_PC= prefix + ".parameterRelations.length";
    // With prefix "m", PARAMETER_RELATIONS_.MIN_COUNT is "m.parameterRelations.minCount".
    PARAMETER_RELATIONS_= new PARAMETER_METADATA_PARAMETER_RELATION_METADATA(prefix + ".parameterRelations");
  }
  
}
