package com.vmware.identity.migration.idp.exporter;

import com.vmware.identity.migration.ExportException;

/**
 * Supplies an IDPExporter either by solution-user preference or by IDP name.
 */
public interface IDPExporterFactory {
	IDPExporter getExporter(boolean exportSolutionUsers) throws ExportException;
	IDPExporter getExporter(String idpName);
}
