package com.vmware.o11n.security.sso.admin;

import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.exception.SsoException;

import java.net.URISyntaxException;
import java.security.cert.X509Certificate;
import java.util.Set;

/** The certificates the single sign-on server signs its tokens with, asked of its admin server. */
final class SSORootCertificates {
   private SSORootCertificates() {
   }

   static X509Certificate[] getRootCertificates(AdminClientFactory adminClientFactory)
         throws SsoException, URISyntaxException, ServiceException {
      Set<X509Certificate> issuers = adminClientFactory.createAdminClient().getServerConfigurator()
            .getIssuersCertificates();
      return issuers.toArray(new X509Certificate[0]);
   }
}
