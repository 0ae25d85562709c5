package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.CertificateManager;
import com.vmware.vim.sso.admin.CertificateManagement;

/**
 * The certificate management of the domains, over the server's certificate manager.
 */
final class CertificateManagementImpl implements CertificateManagement {

   private final CertificateManager _service;

   CertificateManagementImpl(CertificateManager service) {
      assert service != null;
      _service = service;
   }
}
