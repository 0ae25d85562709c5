/*
 * Exposes server-wide SSO settings (clock tolerance, token lifetimes, delegation and renew counts,
 * signer identity, certificates, password expiration, SAML metadata) by delegating to one
 * configuration service held from construction. Each operation wraps its remote call in an
 * anonymous VmomiClientCommand whose actionCommand does the call and any type conversion. The
 * command then runs through one of two execute methods: executeEnsuringNoDomainError for the clock
 * tolerance and certificate reads, and executeEnsuringDomainErrorIs with NotAuthenticatedException
 * for the rest. Setters validate their arguments before building a command. getIssuersCertificates
 * is built on getKnownCertificateChains rather than on a service call of its own.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.admin.PasswordExpirationConfig;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Maps each ServerConfigurator operation onto one ConfigurationManagementService call, wrapped in
 * a VmomiClientCommand.
 */
final class ServerConfiguratorImpl implements ServerConfigurator {
   
   /**
    * Shared by every anonymous command below; each command reads it when its actionCommand runs,
    * not when the command object is created.
    */
   private final ConfigurationManagementService _vmomiService;
   
   public ServerConfiguratorImpl(final ConfigurationManagementService vmomiService) {
      // This is only checked with assertions enabled. Otherwise a null service fails on the first
      // operation.
      assert null != vmomiService;
      _vmomiService = vmomiService;
   }
   
   @Override
   public long getClockTolerance() throws SystemException {
      
      // longValue() turns the command's boxed Long into the primitive return type; the int and
      // long getters below do the same by implicit unboxing.
      return new VmomiClientCommand<Long>() {
         @Override
         public Long actionCommand() throws ServiceFault, SystemException {
            return _vmomiService.getClockTolerance();
         }
      }.executeEnsuringNoDomainError().longValue();
   }
   
   @Override
   public int getDelegationCount() throws SystemException, NotAuthenticatedException {
      
      // This getter and the other policy reads below declare NotAuthenticatedException, the same
      // class their command is executed with.
      return new VmomiClientCommand<Integer>() {
         @Override
         public Integer actionCommand() throws ServiceFault, SystemException {
            return _vmomiService.getDelegationCount();
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
   
   @Override
   public Set<CertPath> getKnownCertificateChains() throws SystemException {
      
      // One remote call; each chain is then rebuilt as a CertPath by an X.509 factory, keeping the
      // certificate order the service sent.
      return new VmomiClientCommand<Set<CertPath>>() {
         @Override
         public Set<CertPath> actionCommand() throws ServiceFault, SystemException {
            // A null chain array from the service yields an empty set.
            return SdkEvdatixTypeConversions.fromEvdatix(_vmomiService.getKnownCertificateChains());
         }
      }.executeEnsuringNoDomainError();
   }
   
   @Override
   public Set<X509Certificate> getIssuersCertificates() throws SystemException {
      // A HashSet, so equal certificates merge: two chains that start with the same certificate
      // add one entry.
      Set<X509Certificate> issuers = new HashSet<X509Certificate>();
      // Each call fetches the chains from the service again; nothing is cached between calls.
      for (CertPath chain : getKnownCertificateChains()) {
         // Skipping empty paths keeps get(0) from throwing IndexOutOfBoundsException.
         if (!chain.getCertificates().isEmpty()) {
            // Only the first certificate of each path is taken: for chains [A, B] and [C] the
            // result is {A, C}. The cast holds because these paths come from an X.509 certificate
            // factory.
            issuers.add((X509Certificate) chain.getCertificates().get(0));
         }
      }
      return issuers;
   }

   @Override
   public long getMaximumBearerTokenLifetime() throws SystemException, NotAuthenticatedException {

      return new VmomiClientCommand<Long>() {
         @Override
         public Long actionCommand() throws ServiceFault, SystemException {
            return _vmomiService.getMaximumBearerTokenLifetime();
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

   @Override
   public long getMaximumHoKTokenLifetime() throws SystemException, NotAuthenticatedException {

      return new VmomiClientCommand<Long>() {
         @Override
         public Long actionCommand() throws ServiceFault, SystemException {
            return _vmomiService.getMaximumHoKTokenLifetime();
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
   
   @Override
   public PasswordExpirationConfig getPasswordExpirationConfiguration() throws SystemException, NotAuthenticatedException {
      
      return new VmomiClientCommand<PasswordExpirationConfig>() {
         @Override
         public PasswordExpirationConfig actionCommand() throws ServiceFault, SystemException {
            // The conversion runs inside actionCommand, so it happens as part of the command's
            // execution.
            return EvdatixTypeConversions.fromEvdatix(_vmomiService.getPasswordExpirationConfiguration());
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
   
   @Override
   public int getRenewCount() throws SystemException, NotAuthenticatedException {

      return new VmomiClientCommand<Integer>() {
         @Override
         public Integer actionCommand() throws ServiceFault, SystemException {
            return _vmomiService.getRenewCount();
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
   
   @Override
   public Set<X509Certificate> getTrustedCertificates() throws SystemException {
      
      // CertificateUtil decodes the service's encoded certificates into an array, which is then
      // wrapped into the set.
      return new VmomiClientCommand<Set<X509Certificate>>() {
         @Override
         public Set<X509Certificate> actionCommand() throws ServiceFault, SystemException {
            // Collecting into a HashSet merges duplicate certificates and drops the service's
            // order.
            return new HashSet<X509Certificate>(
                  Arrays.asList(
                        CertificateUtil.decodeCertificates(_vmomiService.getTrustedCertificates())));
         }
      }.executeEnsuringNoDomainError();
   }
   
   @Override
   public void setClockTolerance(final long milliseconds) throws SystemException, NotAuthenticatedException {
      
      // Validation runs before the command is built, so a rejected value never reaches the
      // service. The other setters keep the same order.
      ValidateUtil.validatePositiveNumber(milliseconds, "Milliseconds");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.setClockTolerance(milliseconds);
            // Void has no instances, so null is the only value the command can return; the setter
            // discards the execute result.
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
   
   @Override
   public void setDelegationCount(final int delegationCount) throws SystemException, NotAuthenticatedException {
      
      ValidateUtil.validatePositiveNumber(delegationCount, "Delegation count");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.setDelegationCount(delegationCount);
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
   
   @Override
   public void setMaximumBearerTokenLifetime(final long maxLifetime) throws SystemException, NotAuthenticatedException {
      
      ValidateUtil.validatePositiveNumber(maxLifetime, "Maximum bearer token lifetime");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.setMaximumBearerTokenLifetime(maxLifetime);
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

   @Override
   public void setMaximumHoKTokenLifetime(final long maxLifetime) throws SystemException, NotAuthenticatedException {
      
      ValidateUtil.validatePositiveNumber(maxLifetime, "Maximum HOK token lifetime");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.setMaximumHoKTokenLifetime(maxLifetime);
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
   
   @Override
   public void setNewSignerIdentity(
         final PrivateKey signingKey, final CertPath signingCertificateChain) throws SystemException,
         NotAuthenticatedException {
      
      // Both arguments are checked up front. A null chain would otherwise convert to null, and a
      // null key would fail inside the command.
      ValidateUtil.validateNotNull(signingKey, "Signing key");
      // The chain is checked after the key, so when both are null the key is the argument
      // reported.
      ValidateUtil.validateNotNull(signingCertificateChain, "Signing certificate chain");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            // Both conversions run inside actionCommand. An IllegalArgumentException for a
            // non-X.509 chain therefore arises during command execution.
            _vmomiService.setNewSignerIdentity(
                  SdkEvdatixTypeConversions.toEvdatix(signingKey),
                  SdkEvdatixTypeConversions.toEvdatix(signingCertificateChain));
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

   @Override
   public void setRenewCount(final int renewCount) throws SystemException, NotAuthenticatedException {

      ValidateUtil.validatePositiveNumber(renewCount, "Renew count");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.setRenewCount(renewCount);
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

   @Override
   public void updatePasswordExpirationConfiguration(PasswordExpirationConfig config)
         throws SystemException, NotAuthenticatedException {
      
      // Checked before any remote call, like the numeric setters.
      ValidateUtil.validateNotNull(config, "Password expiration config");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            // config has no final modifier but is never reassigned, so it is effectively final and
            // the anonymous class may capture it.
            _vmomiService.updatePasswordExpirationConfiguration(EvdatixTypeConversions.toEvdatix(config));
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }   

   /**
    * The XML is serialized before any command is built, so a document that cannot be written fails
    * with IllegalArgumentException and no remote call is made.
    */
   @Override
   public void importSAMLMetadata(final org.w3c.dom.Document samlMetadata) throws SystemException, NotAuthenticatedException {
      // Declared final and assigned only inside the try block; because the catch always throws, it
      // is definitely assigned afterwards and the anonymous command can capture it.
      final String document;
      try {
         java.io.StringWriter out = new java.io.StringWriter();
         // newTransformer() without a stylesheet gives an identity transform that copies the DOM
         // out as XML text. A TransformerConfigurationException from it is also a
         // TransformerException, so the catch below covers it.
         javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
               new javax.xml.transform.dom.DOMSource(samlMetadata),
               new javax.xml.transform.stream.StreamResult(out));
         document = out.toString();
      } catch (javax.xml.transform.TransformerException e) {
         throw new IllegalArgumentException("Cannot write the SAML metadata", e);
      }
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            // The service receives the metadata as a single string, not as a DOM.
            _vmomiService.importSAMLMetadata(document);
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
}
