package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Wrapper class for the network mappings specifications and common context.
 */
@data
public class NetworkMappingsValidationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public Object[] commonContext;

   public NetworkMappingsSpec mappingSpec;
}
