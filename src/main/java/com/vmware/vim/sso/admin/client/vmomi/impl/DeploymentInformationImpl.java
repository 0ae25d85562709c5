package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.DeploymentInformationService;
import com.vmware.vim.sso.admin.DeploymentInformation;

/**
 * The deployment information, over the server's deployment information service.
 */
final class DeploymentInformationImpl implements DeploymentInformation {

   private final DeploymentInformationService _service;

   DeploymentInformationImpl(DeploymentInformationService service) {
      assert service != null;
      _service = service;
   }
}
