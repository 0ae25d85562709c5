/*
 * Builds the dotted property-path strings for an ApplyProfile below a caller-given prefix. The
 * constructor appends one fixed segment per field. For the policy and property arrays it also
 * builds POLICY and APPLY_PROFILE_PROPERTY helpers rooted at the same unindexed array path, so one
 * construction creates those nested helpers too.
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class APPLY_PROFILE
{
  
  /**
   * NS_TYPE_ is TYPE_ with the vim25 namespace in front; both are static and do not depend on any
   * prefix.
   */
  public static final String NS_TYPE_= "vim25:ApplyProfile";
  public static final String TYPE_= "ApplyProfile";
  
  public final String DYNAMIC_TYPE;
  public final String ENABLED;
  public final String POLICY;
  public final String POLICY_LENGTH_;
  public final String POLICY_LENGTH_PC;
  public final POLICY POLICY_;
  public final String PROFILE_TYPE_NAME;
  public final String PROFILE_VERSION;
  public final String PROPERTY;
  public final String PROPERTY_LENGTH_;
  public final String PROPERTY_LENGTH_PC;
  public final APPLY_PROFILE_PROPERTY PROPERTY_;
  public final String FAVORITE;
  public final String TO_BE_MERGED;
  public final String TO_REPLACE_WITH;
  public final String TO_BE_DELETED;
  public final String COPY_ENABLE_STATUS;
  public final String HIDDEN;
  
  /**
   * With prefix "a", POLICY_LENGTH_ becomes "a.policy._length", POLICY_LENGTH_PC becomes
   * "a.policy.length" and PROPERTY_.PROPERTY_NAME becomes "a.property.propertyName". A null prefix
   * is concatenated as the text "null".
   */
  public APPLY_PROFILE(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    ENABLED= prefix + ".enabled";
    POLICY= prefix + ".policy";
    POLICY_LENGTH_= prefix + ".policy._length";
    POLICY_LENGTH_PC= prefix + ".policy.length";
    POLICY_= new POLICY(prefix + ".policy");
    PROFILE_TYPE_NAME= prefix + ".profileTypeName";
    PROFILE_VERSION= prefix + ".profileVersion";
    PROPERTY= prefix + ".property";
    PROPERTY_LENGTH_= prefix + ".property._length";
    PROPERTY_LENGTH_PC= prefix + ".property.length";
    PROPERTY_= new APPLY_PROFILE_PROPERTY(prefix + ".property");
    FAVORITE= prefix + ".favorite";
    TO_BE_MERGED= prefix + ".toBeMerged";
    TO_REPLACE_WITH= prefix + ".toReplaceWith";
    TO_BE_DELETED= prefix + ".toBeDeleted";
    COPY_ENABLE_STATUS= prefix + ".copyEnableStatus";
    HIDDEN= prefix + ".hidden";
  }
  
}
