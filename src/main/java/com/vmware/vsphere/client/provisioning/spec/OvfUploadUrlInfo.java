/*
 * Maps each file key to its URI and flags mapped-OVA mode; unlike its siblings it declares no
 * serialVersionUID.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.net.URI;
import java.util.Map;

@data
public class OvfUploadUrlInfo extends DataObjectImpl {

   public Map<String, URI> fileByUri;

   public Boolean inMappedOvaMode;
}
