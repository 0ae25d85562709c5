package com.vmware.o11n.security.sso;

import ch.dunes.vso.sdk.keystore.IKeystoreCache;

import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.o11n.security.sso.admin.SsoConfiguration;
import com.vmware.o11n.security.util.KeystoreHelper;

import java.security.cert.X509Certificate;

/**
 * The orchestrator's single sign-on registration: the solution user is named by the CN of the
 * solution certificate, the system domain is that of the configured system tenant.
 */
public class SSOCache implements ISSOCache {

   @Override
   public String getSSOSolutionPrincipal() {
      X509Certificate certificate = SSOKeystoreCache.getInstance().getSSOCertificate();
      return certificate == null ? null : KeystoreHelper.getFromSubjectDN(certificate, "CN");
   }

   @Override
   public String getSystemDomainName() {
      return new SsoConfiguration().getSystemTenant();
   }

   @Override
   public IKeystoreCache getKeystoreCache() {
      return JSSECACertsCache.getInstance();
   }
}
