package com.vmware.vdi.policylib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.vmware.vdi.policylib.vdm.AdamVDMPolicyManager;
import com.vmware.vdi.policylib.vdm.VDMPolicy;
import com.vmware.vdi.policylib.vdm.VDMPolicyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The VDM policy manager resolves the effective policy of a relation from the policies that apply
 * to it. Reading those policies needs the directory through the native Windows authentication
 * service, so the manager here is handed them as the directory lookup would rank them.
 */
class PolicyManagerTest {

   private static PolicyComposite<VDMPolicy> ranked(VDMPolicy policy, PolicyRank rank) {
      PolicyComposite<VDMPolicy> c = new PolicyComposite<VDMPolicy>(policy, new PolicyLink());
      c.setRank(rank);
      return c;
   }

   @Test
   void mostSpecificSettingWinsAndUsbFiltersMergeByClass() throws Exception {
      VDMPolicy global = VDMPolicy.makeHardcodedDefaultPolicy();
      VDMPolicy desktop = new VDMPolicy();
      desktop.setAllowUSBAccess(Boolean.FALSE);
      desktop.setUSBAudioDevices(Boolean.TRUE);
      desktop.setUSBCommunications(Boolean.TRUE);
      VDMPolicy user = new VDMPolicy();
      user.setAllowMMR(Boolean.FALSE);
      user.setUSBCommunications(Boolean.FALSE);

      List<PolicyComposite<VDMPolicy>> applicable = new ArrayList<PolicyComposite<VDMPolicy>>();
      applicable.add(ranked(global, PolicyRank.DEFAULT_GLOBAL));
      applicable.add(ranked(desktop, PolicyRank.DESKTOP));
      applicable.add(ranked(user, PolicyRank.USER));

      VDMPolicyManager manager = new VDMPolicyManager(null) {
         @Override
         public List<PolicyComposite<VDMPolicy>> getApplicablePolicies(PolicyLink templateLink,
               Set<PolicyAttribute> attributesToLoad, String folderId) {
            return applicable;
         }
      };
      PolicyLink relation = new PolicyLink();
      PolicyComposite<VDMPolicy> effective =
            manager.getEffectivePolicy(relation, PolicyManager.EMPTY_ATTR_SET);

      VDMPolicy p = effective.getPolicy();
      assertSame(relation, effective.getAppliesTo());
      assertEquals(Boolean.FALSE, p.getAllowUSBAccess());
      assertEquals(Boolean.FALSE, p.getAllowMMR());
      assertEquals(global.getAllowCopyPaste(), p.getAllowCopyPaste());
      assertEquals(Boolean.FALSE, p.getUSBCommunications());
      assertEquals(Boolean.TRUE, p.getUSBAudioDevices());
   }

   @Test
   void usbFilterOfAVdmPolicyIsStoredAndReadBack() throws Exception {
      VDMPolicy policy = VDMPolicy.makeHardcodedDefaultPolicy();
      policy.setUSBMassStorage(Boolean.FALSE);
      policy.setUSBPrinters(Boolean.TRUE);

      AdamPolicyManager<VDMPolicy> adam = AdamVDMPolicyManager.getInstance();
      VDMPolicy read = adam.deserialize(adam.serialize(policy));

      assertEquals(policy.getUSBFilters(), read.getUSBFilters());
   }
}
