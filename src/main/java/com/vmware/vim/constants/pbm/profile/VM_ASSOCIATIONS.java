/*
 * Builds the property paths for pbm:PbmVmAssociations: an operation, a vm reference, a
 * policyAssociations array and a fault. Constructing one also constructs a POLICY_ASSOCIATION,
 * which in turn builds its three helpers, so all the nested helpers exist once this constructor
 * returns.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class VM_ASSOCIATIONS {
   public static final String NS_TYPE_ = "pbm:PbmVmAssociations";
   public static final String TYPE_ = "PbmVmAssociations";
   public final String DYNAMIC_TYPE;
   public final String OPERATION;
   public final String VM;
   public final SERVER_OBJECT_REF VM_;
   public final String POLICY_ASSOCIATIONS;
   public final String POLICY_ASSOCIATIONS_LENGTH_;
   public final String POLICY_ASSOCIATIONS_LENGTH_PC;
   public final POLICY_ASSOCIATION POLICY_ASSOCIATIONS_;
   public final String FAULT;

   public VM_ASSOCIATIONS(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.OPERATION = paramPrefix + ".operation";
      this.VM = paramPrefix + ".vm";
      this.VM_ = new SERVER_OBJECT_REF(paramPrefix + ".vm");
      this.POLICY_ASSOCIATIONS = paramPrefix + ".policyAssociations";
      // For prefix "v" these are "v.policyAssociations._length" and "v.policyAssociations.length".
      this.POLICY_ASSOCIATIONS_LENGTH_ = paramPrefix + ".policyAssociations._length";
      this.POLICY_ASSOCIATIONS_LENGTH_PC = paramPrefix + ".policyAssociations.length";
      // Chaining through this helper gives paths such as "v.policyAssociations.hub" via the HUB
      // field of POLICY_ASSOCIATION.
      this.POLICY_ASSOCIATIONS_ = new POLICY_ASSOCIATION(paramPrefix + ".policyAssociations");
      this.FAULT = paramPrefix + ".fault";
   }
}
