package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.PolicyInfoWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.admin.UserPolicyReader;
import com.vmware.vdi.policylib.PolicyException;

import java.util.ArrayList;
import java.util.List;

/** Reads the policies of users on pools from the configuration store for the console. */
public class PolicyBeanFlexAdapter implements IPolicyBeanFlexAdapter {
   private static final Logger logger = Logger.getLogger(PolicyBeanFlexAdapter.class);

   @Override
   public List getIndividualPolicies(String poolId, String userSid) {
      List result = new ArrayList();
      try {
         List children = new ArrayList();
         children.add(new PolicyInfoWrapper(new UserPolicyReader(Util.getVDIContext()).readPolicies(poolId, userSid)));
         result.add(new IndividualPolicyBeanWrapper(userSid, children));
      } catch (PolicyException e) {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         FlexFaultHandler.instance().systemError(Util.getString("FailToGetInfo"), e);
      }
      return result;
   }
}
