package com.vmware.identity.migration.idp.exporter;

/**
 * Selects exporters either by the solution-user flag or by one identity provider's name.
 */
public interface IDPExporterFactory {
	IDPExporter getExporter(boolean exportSolutionUsers);
	IDPExporter getExporter(String idpName);
}
