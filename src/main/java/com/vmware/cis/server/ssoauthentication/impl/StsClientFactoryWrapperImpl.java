/*
 * Builds one SecurityTokenService client from collaborators wired in through the setters and
 * caches it. getStsClient tests the volatile _sts twice, the second time under _stsLock, so
 * createSts runs only while no client exists. createSts takes the STS URL from the locator, trust
 * anchors from both the certificate provider and the VECS store, the executor, and an optional
 * holder-of-key pair from the solution info. All setters must run before the first getStsClient
 * call, because later changes do not reach a client that is already built.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.ssoauthentication.CertificateProvider;
import com.vmware.cis.server.ssoauthentication.ServiceLocator;
import com.vmware.cis.server.ssoauthentication.SolutionInfo;
import com.vmware.cis.server.ssoauthentication.StsClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.cis.server.util.ServerUtil;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;

import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;

/**
 * Builds one STS client on first use and reuses it for later calls.
 */
public class StsClientFactoryWrapperImpl implements StsClientFactoryWrapper {

   private ServiceLocator _locator;
   private CertificateProvider _certProvider;
   private SolutionInfo _solutionInfo;
   private ExecutorService _exe;

   /**
    * Guards creation only; readers that find _sts already set return it without taking the lock.
    */
   private final Object _stsLock = new Object();
   /**
    * Volatile so that a thread skipping the lock sees the client fully built by the thread that
    * created it.
    */
   private volatile SecurityTokenService _sts;

   public void setServiceLocator(final ServiceLocator locator) {
      _locator = locator;
   }

   public void setCertificateProvider
          (final CertificateProvider certProvider) {
      _certProvider = certProvider;
   }

   public void setSolutionInfo(final SolutionInfo solutionInfo) {
      _solutionInfo = solutionInfo;
   }

   public void setExectuor(final ExecutorService exe) {
      _exe = exe;
   }

   private void createSts()
         throws ServiceNotFoundException, ServiceCommunicationException
           , ServiceFaultException {

      // The provider's root certificates go into the STS config, while the VECS certificates go
      // into the connection config.
      final X509Certificate[] trustedCerts = _certProvider.getTrustedRootCertificates();
      X509Certificate [] trustedVecsCerts = null;
      // Any failure reading the VECS store is reported as ServiceCommunicationException, and only
      // the printed stack trace keeps the original exception.
      try {
        trustedVecsCerts = ServerUtil.getTrustedCertsFromVECSStore();
      }
      catch(Exception e) {
	e.printStackTrace();
	throw new ServiceCommunicationException("Unable to fetch certificates from VECS keystore");
      }

      // With ServiceLocatorImpl as the locator, this call runs a full lookup-service query, and
      // url is null if the SSO registration had no STS endpoint.
      SecurityTokenServiceConfig.ConnectionConfig stsConnConfig
         = new SecurityTokenServiceConfig.ConnectionConfig(
               _locator.getStsEndpoint().url, trustedVecsCerts, null
            );
      SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig = null;
      // Without solution info, no holder-of-key config is built.
      if (_solutionInfo != null) {
          hokConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(_solutionInfo.getPrivateKey(), _solutionInfo.getCertificate(), null);
      }

      final SecurityTokenServiceConfig stsConfig
         = new SecurityTokenServiceConfig(stsConnConfig, trustedCerts, _exe, hokConfig);

         // Assigned last, so _sts becomes non-null only after every earlier step has succeeded.
         _sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
   }

   @Override
   public SecurityTokenService getStsClient()
         throws ServiceNotFoundException
            , ServiceCommunicationException
            ,ServiceFaultException {
    // Creation runs at most once under _stsLock. If createSts throws, _sts stays null and the next
    // call tries again.
    if(_sts == null) {
        synchronized (_stsLock) {
            // Checked again under the lock, so a thread that waited while another created the
            // client does not build a second one.
            if(_sts == null) {
                createSts();
            }
        }
    }
    return _sts;
   }

}
