/*
 * Joins several SSO exporters into one whose export result concatenates theirs.
 */
package com.vmware.identity.migration.idp.exporter;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;

import java.util.ArrayList;
import java.util.List;

public final class CompositeSSOExporter implements SSOExporter {
	private final List<SSOExporter> exporters = new ArrayList<>();

	/**
	 * Returns the list's add result, which is always true for an ArrayList.
	 */
	public boolean add(SSOExporter exporter) {
		return exporters.add(exporter);
	}

	@Override
	public List<Entity> export() throws ExportException {
        List<Entity> result = new ArrayList<>();
        // Exporters run in the order they were added, and an exception from any one stops the loop
        // and drops the entities gathered so far.
        for (SSOExporter exporter: exporters) {
        	result.addAll(exporter.export());
        }
        
        return result;
	}
}
