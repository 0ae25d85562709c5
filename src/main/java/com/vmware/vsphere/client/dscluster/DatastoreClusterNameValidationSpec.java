package com.vmware.vsphere.client.dscluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.validateReturns;

/**
 * Server side data model for a validation request for a datastore cluster name.
 */
@data
@validateReturns("Boolean")
public class DatastoreClusterNameValidationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String datastoreClusterName;
}
