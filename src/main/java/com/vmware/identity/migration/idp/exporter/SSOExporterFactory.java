/*
 * Creates SSO exporters, either by solution-user preference or for one named IDP.
 */
package com.vmware.identity.migration.idp.exporter;

import com.vmware.identity.migration.ExportException;

public interface SSOExporterFactory {
    SSOExporter createSSOExporter(boolean preferIdpSolutionUsers) throws ExportException;

    SSOExporter createSSOExporter(String idpName);
}
