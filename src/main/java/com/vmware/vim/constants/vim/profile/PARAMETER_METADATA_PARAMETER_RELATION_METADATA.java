/*
 * Builds ProfileParameterMetadataParameterRelationMetadata property paths from a prefix. The two
 * arrays, relationTypes and values, get only plain, "._length" and ".length" strings. The path
 * segment has a PROFILE_PROPERTY_PATH helper, and there are min and max count paths.
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class PARAMETER_METADATA_PARAMETER_RELATION_METADATA
{
  
  public static final String NS_TYPE_= "vim25:ProfileParameterMetadataParameterRelationMetadata";
  public static final String TYPE_= "ProfileParameterMetadataParameterRelationMetadata";
  
  public final String DYNAMIC_TYPE;
  public final String RELATION_TYPES;
  public final String RELATION_TYPES_LENGTH_;
  public final String RELATION_TYPES_LENGTH_PC;
  public final String VALUES;
  public final String VALUES_LENGTH_;
  public final String VALUES_LENGTH_PC;
  public final String PATH;
  public final PROFILE_PROPERTY_PATH PATH_;
  public final String MIN_COUNT;
  public final String MAX_COUNT;
  
  public PARAMETER_METADATA_PARAMETER_RELATION_METADATA(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    RELATION_TYPES= prefix + ".relationTypes";
    RELATION_TYPES_LENGTH_= prefix + ".relationTypes._length";
    RELATION_TYPES_LENGTH_PC= prefix + ".relationTypes.length";
    VALUES= prefix + ".values";
    // With prefix "r", VALUES_LENGTH_ is "r.values._length", and no helper exists for the entries
    // of values.
    VALUES_LENGTH_= prefix + ".values._length";
    VALUES_LENGTH_PC= prefix + ".values.length";
    PATH= prefix + ".path";
    // PATH and PATH_ share the root prefix + ".path"; PATH_ is the only nested helper this
    // constructor builds.
    PATH_= new PROFILE_PROPERTY_PATH(prefix + ".path");
    MIN_COUNT= prefix + ".minCount";
    MAX_COUNT= prefix + ".maxCount";
  }
  
}
