/*
 * Empty data object: it declares no properties beyond those DataObjectImpl supplies.
 */
package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Filter info data object.
 */
@data
public class FilterInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
}
