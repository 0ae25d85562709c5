/*
 * Builds dotted property paths for a PbmAssociatedPolicyCapabilities value under a prefix. Each
 * complex property gets both a path string and a nested builder constructed with that same path,
 * so sub-property paths chain from it. The canonical id array also gets two length paths. The
 * nested builders come from other pbm and vim constant classes.
 */
package com.vmware.vim.constants.pbm.capability;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;
import com.vmware.vim.constants.pbm.placement.PLACEMENT_HUB;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

/**
 * The capabilities matching a given policy spec in the given hub.
 */
public final class ASSOCIATED_POLICY_CAPABILITIES
{
   public static final String NS_TYPE_ = "pbm:PbmAssociatedPolicyCapabilities";

   public static final String TYPE_ = "PbmAssociatedPolicyCapabilities";


   public final String DYNAMIC_TYPE;


   public final String SOURCE_ENTITY;
   public final SERVER_OBJECT_REF SOURCE_ENTITY_;


   public final String POLICY_SPEC;
   public final PROFILE_SPEC POLICY_SPEC_;


   public final String HUB;
   public final PLACEMENT_HUB HUB_;


   public final String CANONICAL_PROPERTY_IDS;


   /**
    * Path of the array's "._length" entry; the next field holds the ".length" form of the same
    * array.
    */
   public final String CANONICAL_PROPERTY_IDS_LENGTH_;


   public final String CANONICAL_PROPERTY_IDS_LENGTH_PC;


   /**
    * Element paths carry no index: prefix "p" gives CANONICAL_PROPERTY_IDS_.DISTINGUISHED_ID
    * "p.canonicalPropertyIds.distinguishedId".
    */
   public final ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_ID CANONICAL_PROPERTY_IDS_;


   public final String RESULT;
   public final ASSOCIATED_POLICY_CAPABILITIES_ASSOCIATED_POLICY_CAPABILITIES_RESULT RESULT_;


   public ASSOCIATED_POLICY_CAPABILITIES(String prefix)
   {
      DYNAMIC_TYPE                 = prefix + ".dynamicType";
      SOURCE_ENTITY                = prefix + ".sourceEntity";
      SOURCE_ENTITY_               = new SERVER_OBJECT_REF(prefix + ".sourceEntity");
      POLICY_SPEC                  = prefix + ".policySpec";
      POLICY_SPEC_                 = new PROFILE_SPEC(prefix + ".policySpec");
      HUB                          = prefix + ".hub";
      // Example: prefix "p" makes HUB "p.hub" and hands "p.hub" on as the prefix for
      // PLACEMENT_HUB.
      HUB_                         = new PLACEMENT_HUB(prefix + ".hub");
      CANONICAL_PROPERTY_IDS       = prefix + ".canonicalPropertyIds";
      CANONICAL_PROPERTY_IDS_LENGTH_ = prefix + ".canonicalPropertyIds._length";
      CANONICAL_PROPERTY_IDS_LENGTH_PC = prefix + ".canonicalPropertyIds.length";
      CANONICAL_PROPERTY_IDS_      = new ASSOCIATED_POLICY_CAPABILITIES_CANONICAL_PROPERTY_ID(prefix + ".canonicalPropertyIds");
      RESULT                       = prefix + ".result";
      RESULT_                      = new ASSOCIATED_POLICY_CAPABILITIES_ASSOCIATED_POLICY_CAPABILITIES_RESULT(prefix + ".result");
   }
}
