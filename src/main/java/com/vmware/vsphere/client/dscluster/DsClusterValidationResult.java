/*
 * Result data with two string lists, conflictingVmAARules and conflictingVmdkAARules; each starts
 * as an empty list, so a result with no conflicts holds empty lists rather than null.
 */
package com.vmware.vsphere.client.dscluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.ArrayList;
import java.util.List;

@data
public class DsClusterValidationResult extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public List<String> conflictingVmAARules = new ArrayList<String>();
   public List<String> conflictingVmdkAARules = new ArrayList<String>();
}
