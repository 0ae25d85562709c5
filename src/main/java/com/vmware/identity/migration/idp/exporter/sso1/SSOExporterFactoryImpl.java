package com.vmware.identity.migration.idp.exporter.sso1;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.idp.exporter.CompositeSSOExporter;
import com.vmware.identity.migration.idp.exporter.SSOExporter;
import com.vmware.identity.migration.idp.exporter.SSOExporterFactory;
import com.vmware.identity.migration.idp.exporter.sso1.extractor.LookupServiceExtractor;
import com.vmware.identity.migration.idp.exporter.sso1.extractor.RSAExtractor;

/**
 * Builds the SSO1 exporters: the identity engine's STS settings, signer, trusted certificates,
 * users and (when asked) solution users, then the lookup service's registrations, read from the
 * server installed at the given home.
 */
public final class SSOExporterFactoryImpl implements SSOExporterFactory {
   private final String sso1Home;

   public SSOExporterFactoryImpl(String sso1Home) {
      this.sso1Home = sso1Home;
   }

   @Override
   public SSOExporter createSSOExporter(boolean doExportSolutionUsers) throws ExportException {
      RSAExtractor extractor = new RSAExtractor();
      CompositeSSOExporter composite = new CompositeSSOExporter();
      composite.add(new STSConfigurationExporter(extractor));
      composite.add(new SignerExporter(extractor));
      composite.add(new TrustedCertificatesExporter(extractor));
      composite.add(new UsersExporter(extractor));
      if (doExportSolutionUsers) {
         composite.add(new SolutionUsersExporter(extractor));
      }
      composite.add(new ServiceRegistrationExporter(new LookupServiceExtractor(sso1Home)));
      return composite;
   }

   /** SSO1 has one identity provider: its exporter is the one without solution users. */
   @Override
   public SSOExporter createSSOExporter(String idpName) {
      try {
         return createSSOExporter(false);
      } catch (ExportException e) {
         throw new IllegalStateException(e);
      }
   }
}
