/*
 * Builds dotted property-path strings for the pbm:PbmPolicyAssociation type from a prefix passed
 * once to the constructor, and every instance field is final and set there. Properties with a
 * structured value also get a nested helper built on the same path, so callers can chain into
 * sub-properties.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;
import com.vmware.vim.constants.pbm.placement.PLACEMENT_HUB;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

public final class POLICY_ASSOCIATION {
   public static final String NS_TYPE_ = "pbm:PbmPolicyAssociation";
   public static final String TYPE_ = "PbmPolicyAssociation";
   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   public final SERVER_OBJECT_REF ENTITY_;
   public final String POLICY_SPEC;
   public final PROFILE_SPEC POLICY_SPEC_;
   public final String DEFAULT_POLICY;
   public final String HUB;
   public final PLACEMENT_HUB HUB_;

   public POLICY_ASSOCIATION(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.ENTITY = paramPrefix + ".entity";
      // ENTITY and ENTITY_ share one path: prefix "a" gives "a.entity" both as the string and as
      // the helper's prefix.
      this.ENTITY_ = new SERVER_OBJECT_REF(paramPrefix + ".entity");
      this.POLICY_SPEC = paramPrefix + ".policySpec";
      this.POLICY_SPEC_ = new PROFILE_SPEC(paramPrefix + ".policySpec");
      this.DEFAULT_POLICY = paramPrefix + ".defaultPolicy";
      this.HUB = paramPrefix + ".hub";
      this.HUB_ = new PLACEMENT_HUB(paramPrefix + ".hub");
   }
}
