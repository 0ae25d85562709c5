/*
 * Wraps one ServiceStartupType value as the only instance field of a data object.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ServiceStartupTypeSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public ServiceStartupType type;
}
