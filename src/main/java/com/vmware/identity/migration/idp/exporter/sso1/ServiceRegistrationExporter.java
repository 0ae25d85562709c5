/*
 * Exports all Lookup service registrations by delegating to the Lookup service extractor and
 * returning its list unchanged.
 */
package com.vmware.identity.migration.idp.exporter.sso1;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.idp.exporter.SSOExporter;
import com.vmware.identity.migration.idp.exporter.sso1.extractor.LookupServiceExtractor;

import java.util.ArrayList;
import java.util.List;

public class ServiceRegistrationExporter implements SSOExporter {

	private final LookupServiceExtractor extracter;

	public ServiceRegistrationExporter(LookupServiceExtractor extracter) {
		this.extracter = extracter;
	}

	@Override
	public List<Entity> export() throws ExportException {
		// This empty default is what comes back when the extractor throws, since the failure is
		// printed rather than rethrown; export never throws ExportException itself.
		List<Entity> services = new ArrayList<Entity>(0);

		try {
			services = extracter.getAllServiceRegistrations();
		} catch (Throwable e) {
			System.err.println("ServiceRegistrationExporter failed to export Lookup service registration: " + e.getMessage());
			e.printStackTrace();
		}

		return services;
	}
}
