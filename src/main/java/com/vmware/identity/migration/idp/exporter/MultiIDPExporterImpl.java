package com.vmware.identity.migration.idp.exporter;

import com.vmware.identity.migration.ExportException;

import java.util.Properties;

/**
 * Hands each export request to a new IDPExporter from the factory and returns its Properties.
 * Nothing is cached between calls, so every call reads the source again.
 */
public final class MultiIDPExporterImpl implements MultiIDPExporter {
    private final IDPExporterFactory idpExporterFactory;

    public MultiIDPExporterImpl(IDPExporterFactory factory) {
        assert factory != null;

        idpExporterFactory = factory;
    }

    @Override
    public Properties exportEntities(boolean exportSolutionUsers) throws ExportException {
    	return idpExporterFactory.getExporter(exportSolutionUsers).exportEntities();
    }

	@Override
	public Properties exportEntities(String idpName) throws ExportException {
        assert idpName != null;

        // Any ExportException from the named export passes straight through to the caller.
        return idpExporterFactory.getExporter(idpName).exportEntities();
	}
}
