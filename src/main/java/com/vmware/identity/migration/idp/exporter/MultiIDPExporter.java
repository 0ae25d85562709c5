package com.vmware.identity.migration.idp.exporter;

import com.vmware.identity.migration.ExportException;

import java.util.Properties;

/**
 * Exports entities to Properties, chosen either by solution-user preference or by IDP name.
 */
public interface MultiIDPExporter {

    public Properties exportEntities(boolean exportSolutionUsers) throws ExportException;

    public Properties exportEntities(String idpName) throws ExportException;
}
