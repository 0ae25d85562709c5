package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * DTO class for holding the context and the currently selected key for the possible deployment
 * options in Deployment Configuration data provider
 */
@data
public class DeploymentOptionValidationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public List<Object> commonContext;

   public String selectedOptionKey;
}
