package com.vmware.identity.migration.idp.exporter.sso2;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.idm.IDMExporter;
import com.vmware.identity.migration.idm.SystemException;
import com.vmware.identity.migration.idm.impl.IDMClient;
import com.vmware.identity.migration.idp.exporter.CompositeSSOExporter;
import com.vmware.identity.migration.idp.exporter.SSOExporter;
import com.vmware.identity.migration.idp.exporter.SSOExporterFactory;

/**
 * Builds the SSO2 exporters over one shared IDMExporter, so every sub-exporter reads through the
 * same client.
 */
public final class SSOExporterFactoryImpl implements SSOExporterFactory {

    private final CasIdmClient idmClient;

    /**
     * Creates factory for SSOExporters based on IDMClient
     *
     * @param idmClient client required for data extraction
     */
    public SSOExporterFactoryImpl(final CasIdmClient idmClient) {
        // The client is stored as given and is not checked for null.
        this.idmClient = idmClient;
    }

    /**
     * {@inheritDoc}
     *
     * Creates composite exporter for all entities (tenant-wide) from SSO2
     */
    @Override
    public SSOExporter createSSOExporter(final boolean doExportSolutionUser) throws ExportException {
        // Tenant-wide variant. A client creation failure arrives as a SystemException and is
        // rethrown as an ExportException.
        return createSSOExporter(getIdmExporter());
    }

    /**
     * {@inheritDoc}
     *
     * Creates composite exporter for specific tenant entities from SSO2
     */
    public SSOExporter createSSOExporter(final String idpName) {
        // Tenant-specific variant. Unlike the tenant-wide one, it declares no checked exception.
        assert idpName != null;
        return createSSOExporter(getIdmExporter(idpName));
    }

    private SSOExporter createSSOExporter(final IDMExporter exporter) {
        assert exporter != null;

        final CompositeSSOExporter compositeSSOExporter = new CompositeSSOExporter();

        // add individual exporters to a top-level <b>composite</b>, which is the resulting
        // exporter for entities from SSO2
        compositeSSOExporter.add(new PasswordPolicyExporter(exporter));
        // Exporters are added in this sequence: policies, STS settings, issuer, identity sources,
        // then groups and users. The lockout exporter swallows its own failures; the others throw
        // ExportException.
        compositeSSOExporter.add(new LockoutPolicyExporter(exporter));
        compositeSSOExporter.add(new STSConfigurationExporter(exporter));
        compositeSSOExporter.add(new IssuerExporter(exporter));
        compositeSSOExporter.add(new ExternalIdentitySourcesExporter(exporter));
        compositeSSOExporter.add(new LocalOsIdentitySourceExporter(exporter));
        compositeSSOExporter.add(new GroupsExporter(exporter));
        compositeSSOExporter.add(new UsersExporter(exporter));

        return compositeSSOExporter;
    }

    private IDMExporter getIdmExporter(final String idpName) {
        return IDMClient.createClient(this.idmClient, idpName);
    }

    private IDMExporter getIdmExporter() throws ExportException {
        try {
            return IDMClient.createClient(this.idmClient);
        } catch (SystemException e) {
            throw new ExportException(e);
        }
    }
}
