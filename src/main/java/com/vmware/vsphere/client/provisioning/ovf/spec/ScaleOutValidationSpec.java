package com.vmware.vsphere.client.provisioning.ovf.spec;

import com.vmware.vcenter.ovf.ScaleOutParams;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * The scale-out the user chose for an OVF deployment.
 */
@data
public class ScaleOutValidationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public List<Object> commonContext;

   public ScaleOutParams params;
}
