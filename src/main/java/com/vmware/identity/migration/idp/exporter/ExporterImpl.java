/*
 * Exports one IDP's entities into a single Properties object. It pulls the entity list from the
 * SSO exporter once, has each entity save itself through the serializer, and merges each resulting
 * map into the shared Properties. It then adds the IDP-level map from saveIDP, so a key in that
 * map overrides a merged entity value with the same key.
 */
package com.vmware.identity.migration.idp.exporter;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.Util;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;

import java.util.Properties;

public final class ExporterImpl implements IDPExporter {
	private final SSOExporter exporterFromIdp;
	private final EntitiesSerializer serializerPerIdp;

	public ExporterImpl(SSOExporter exporterFromIdp, EntitiesSerializer serializerPerIdp) {
        assert exporterFromIdp != null;
        assert serializerPerIdp != null;

        this.exporterFromIdp = exporterFromIdp;
        this.serializerPerIdp = serializerPerIdp;
	}

	@Override
	public Properties exportEntities() throws ExportException {
		Properties allProps = new Properties();

        for (Entity entity : exporterFromIdp.export()) {
        	// Each entity picks its own serializer method through save, so this loop needs no type
        	// checks.
        	Util.mergeEntityIntoAllProperties(allProps, entity.save(serializerPerIdp));
        }

        // The IDP entity is saved only after all other entities have been serialized.
        allProps.putAll(serializerPerIdp.saveIDP());

        return allProps;
	}
}
