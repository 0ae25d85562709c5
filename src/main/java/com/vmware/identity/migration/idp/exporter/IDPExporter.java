/*
 * Produces every exported entity of an IDP as one Properties set.
 */
package com.vmware.identity.migration.idp.exporter;

import com.vmware.identity.migration.ExportException;

import java.util.Properties;

public interface IDPExporter {

    public Properties exportEntities() throws ExportException;
}
