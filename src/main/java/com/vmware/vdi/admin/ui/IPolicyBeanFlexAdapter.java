package com.vmware.vdi.admin.ui;

import java.util.List;

/** The console's view of the policies set for users on pools. */
public interface IPolicyBeanFlexAdapter {

   /** The policies in force for the user on the pool, one IndividualPolicyBeanWrapper for the user. */
   List getIndividualPolicies(String poolId, String userSid);
}
