package com.vmware.identity.migration.idp.exporter;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.entities.persister.EntitiesSerializerFactory;

/**
 * Pairs an SSO exporter with a serializer to build each ExporterImpl, drawing both from the
 * injected factories. The boolean form uses the default serializer and forwards the flag, which
 * may raise ExportException while the SSO exporter is created. The named form binds both parts to
 * the same IDP name, so the entities read and the saved IDP data agree.
 */
public final class IDPExporterFactoryImpl implements IDPExporterFactory {
	private final SSOExporterFactory ssoExporterFactory;
	private final EntitiesSerializerFactory entitiesSerializerFactory;

	public IDPExporterFactoryImpl(SSOExporterFactory ssoExporterFactory, EntitiesSerializerFactory entitiesSerializerFactory) {
		this.ssoExporterFactory = ssoExporterFactory;
		this.entitiesSerializerFactory = entitiesSerializerFactory;
	}

	@Override
	public IDPExporter getExporter(boolean exportSolutionUsers) throws ExportException {
		// The serializer has no IDP name here, so saveIDP in ExporterImpl runs on the default
		// persister.
		return new ExporterImpl(ssoExporterFactory.createSSOExporter(exportSolutionUsers), entitiesSerializerFactory.createSerializer());
	}

	@Override
	public IDPExporter getExporter(String idpName) {
        assert idpName != null;

		SSOExporter exporterFromIdp = ssoExporterFactory.createSSOExporter(idpName);
		EntitiesSerializer serializerPerIdp = entitiesSerializerFactory.createSerializer(idpName);
		return new ExporterImpl(exporterFromIdp, serializerPerIdp);
	}
}
