package com.vmware.vdi.policylib.thinapp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.policylib.PolicyAttribute;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyLink;
import com.vmware.vdi.policylib.PolicyManager;
import com.vmware.vdi.policylib.PolicyRank;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The ThinApp policy manager resolves a relation's effective ThinApp policy from the policies that
 * apply to it (handed in as the directory lookup would rank them, as in PolicyManagerTest): the
 * most specific setting wins, an unset one falls back to the attribute's default.
 */
class ThinAppPolicyManagerTest {

   private static PolicyComposite<ThinAppPolicy> ranked(ThinAppPolicy policy, PolicyRank rank) {
      PolicyComposite<ThinAppPolicy> c = new PolicyComposite<ThinAppPolicy>(policy, new PolicyLink());
      c.setRank(rank);
      return c;
   }

   @Test
   void mostSpecificThinAppSettingWins() throws Exception {
      ThinAppPolicy global = new ThinAppPolicy();
      global.setEntitlementMode(ThinAppPolicy.ENT_USER_ONLY);
      ThinAppPolicy desktop = new ThinAppPolicy();
      desktop.setEntitlementMode(ThinAppPolicy.ENT_DESKTOP_ONLY);

      List<PolicyComposite<ThinAppPolicy>> applicable = new ArrayList<PolicyComposite<ThinAppPolicy>>();
      applicable.add(ranked(global, PolicyRank.DEFAULT_GLOBAL));
      applicable.add(ranked(desktop, PolicyRank.DESKTOP));

      ThinAppPolicyManager manager = new ThinAppPolicyManager(null) {
         @Override
         public List<PolicyComposite<ThinAppPolicy>> getApplicablePolicies(PolicyLink templateLink,
               Set<PolicyAttribute> attributesToLoad, String folderId) {
            return applicable;
         }
      };
      ThinAppPolicy p = manager.getEffectivePolicy(new PolicyLink(), PolicyManager.EMPTY_ATTR_SET).getPolicy();

      assertEquals(ThinAppPolicy.ENT_DESKTOP_ONLY, p.getEntitlementMode());
      assertEquals(ThinAppPolicy.makeHardcodedDefaultPolicy().getAllowFullUserApps(), p.getAllowFullUserApps());
   }
}
