package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The type of a policy parameter's value that the profile tree loses on its way to the client and
 * back (a data object read back as plain values): the policy, the parameter and the value's class.
 */
@data
public class MissingTypeData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String policyId;

   public String parameterKey;

   public String typeName;
}
