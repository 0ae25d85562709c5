/*
 * Produces the list of entities read from an identity source for export.
 */
package com.vmware.identity.migration.idp.exporter;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;

import java.util.List;

public interface SSOExporter {
    List<Entity> export() throws ExportException;
}
