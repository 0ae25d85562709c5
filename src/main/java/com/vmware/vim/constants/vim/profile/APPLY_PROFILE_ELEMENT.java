/*
 * Builds property-path strings for a ProfileApplyProfileElement below a given prefix, using the
 * same segments as APPLY_PROFILE plus a trailing ".key". Each array field comes in three forms:
 * the plain path, a "._length" path and a ".length" path. The POLICY_ and PROPERTY_ helpers are
 * built in the constructor on the unindexed array path.
 */
package com.vmware.vim.constants.vim.profile;

@SuppressWarnings("unchecked")
public final class APPLY_PROFILE_ELEMENT
{
  
  public static final String NS_TYPE_= "vim25:ProfileApplyProfileElement";
  public static final String TYPE_= "ProfileApplyProfileElement";
  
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
   * KEY is the one path this class has beyond the ApplyProfile set; with prefix "e" it is "e.key".
   */
  public final String KEY;
  
  public APPLY_PROFILE_ELEMENT(String prefix)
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
    // PROPERTY_ builds no profile paths up front. Its PROFILE_() method creates an APPLY_PROFILE
    // only when called, so with prefix "e" it yields "e.property.profile.enabled" on demand.
    PROPERTY_= new APPLY_PROFILE_PROPERTY(prefix + ".property");
    FAVORITE= prefix + ".favorite";
    TO_BE_MERGED= prefix + ".toBeMerged";
    TO_REPLACE_WITH= prefix + ".toReplaceWith";
    TO_BE_DELETED= prefix + ".toBeDeleted";
    COPY_ENABLE_STATUS= prefix + ".copyEnableStatus";
    HIDDEN= prefix + ".hidden";
    KEY= prefix + ".key";
  }
  
}
