/*
 * Builds property paths for a PbmAssociatedPolicyCapabilitiesResult under a prefix. Its values
 * array gets a path, two length paths and an element builder, and the effective profile id gets a
 * nested PROFILE_ID builder.
 */
package com.vmware.vim.constants.pbm.capability;

import com.vmware.vim.constants.pbm.profile.PROFILE_ID;

public final class ASSOCIATED_POLICY_CAPABILITIES_ASSOCIATED_POLICY_CAPABILITIES_RESULT
{
   public static final String NS_TYPE_ = "pbm:PbmAssociatedPolicyCapabilitiesResult";

   public static final String TYPE_ = "PbmAssociatedPolicyCapabilitiesResult";


   public final String DYNAMIC_TYPE;


   public final String EFFECTIVE_PROFILE_ID;
   public final PROFILE_ID EFFECTIVE_PROFILE_ID_;


   public final String VALUES;


   /**
    * Two length forms of the values path: "._length" here and ".length" in the next field.
    */
   public final String VALUES_LENGTH_;


   public final String VALUES_LENGTH_PC;


   public final ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_VALUE VALUES_;


   public final String FAULT;


   public ASSOCIATED_POLICY_CAPABILITIES_ASSOCIATED_POLICY_CAPABILITIES_RESULT(String prefix)
   {
      DYNAMIC_TYPE          = prefix + ".dynamicType";
      EFFECTIVE_PROFILE_ID  = prefix + ".effectiveProfileId";
      EFFECTIVE_PROFILE_ID_ = new PROFILE_ID(prefix + ".effectiveProfileId");
      VALUES                = prefix + ".values";
      VALUES_LENGTH_        = prefix + ".values._length";
      VALUES_LENGTH_PC      = prefix + ".values.length";
      // With prefix "r", VALUES_.VALUE is "r.values.value"; no index is inserted for array
      // elements.
      VALUES_               = new ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_VALUE(prefix + ".values");
      FAULT                 = prefix + ".fault";
   }
}
