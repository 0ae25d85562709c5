/*
 * Groups the compliance failure values that belong to one category name.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.ArrayList;

@data
public class ComplianceFailuresByCategory
      extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String category;

   public ArrayList<ComplianceFailureValue> complianceFailures;
}
