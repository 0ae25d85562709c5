package com.vmware.vdi.admin.ui;

import java.io.Serializable;
import java.util.List;

/** The policies set for one user on a pool: the user and the policy entries. */
public class IndividualPolicyBeanWrapper implements Serializable {
   private static final long serialVersionUID = 1L;
   private final String userId;
   private final List children;

   public IndividualPolicyBeanWrapper(String userId, List children) {
      this.userId = userId;
      this.children = children;
   }

   public String getUserId() {
      return userId;
   }

   public List getChildren() {
      return children;
   }
}
