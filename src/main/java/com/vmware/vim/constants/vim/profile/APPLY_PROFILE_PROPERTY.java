package com.vmware.vim.constants.vim.profile;

/**
 * Paths for one property entry. PROFILE_() nests apply-profile paths under ".profile", so prefix "q"
 * gives "q.profile.enabled".
 */
@SuppressWarnings("unchecked")
public final class APPLY_PROFILE_PROPERTY
{
  
  public static final String NS_TYPE_= "vim25:ProfileApplyProfileProperty";
  public static final String TYPE_= "ProfileApplyProfileProperty";
  
  public final String DYNAMIC_TYPE;
  public final String PROPERTY_NAME;
  public final String ARRAY;
  public final String PROFILE;
  public final String PROFILE_LENGTH_;
  public final String PROFILE_LENGTH_PC;
  
  public APPLY_PROFILE_PROPERTY(String prefix)
  {
    DYNAMIC_TYPE= prefix + ".dynamicType";
    PROPERTY_NAME= prefix + ".propertyName";
    ARRAY= prefix + ".array";
    PROFILE= prefix + ".profile";
    PROFILE_LENGTH_= prefix + ".profile._length";
    PROFILE_LENGTH_PC= prefix + ".profile.length";
  }

  // A method rather than a field: ApplyProfile holds its properties, so building the nested paths
  // eagerly would recurse without end.
  public APPLY_PROFILE PROFILE_()
  {
    return new APPLY_PROFILE(PROFILE);
  }
  
}
