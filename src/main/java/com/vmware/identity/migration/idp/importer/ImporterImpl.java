/*
 * Loads exported SSO entities through an SSOImporter in two passes over a deserialized,
 * reverse-sorted entity list. The first pass imports the provider itself, then every entity, with
 * parent-group membership switched off. The second pass re-imports only Group entities with it
 * switched on, so every group exists before memberships are added.
 */
package com.vmware.identity.migration.idp.importer;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.Group;
import com.vmware.identity.migration.entities.persister.EntitiesDeserializer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImporterImpl implements Importer {
	private final EntitiesDeserializer deserializer;
	private final SSOImporter importer;
	
	public ImporterImpl(EntitiesDeserializer deserializer,
			SSOImporter importer) {
		assert deserializer != null;
		assert importer != null;

		this.deserializer = deserializer;
		this.importer = importer;
	}

	@Override
	public void importEntities(
			Map<String, String> ssoPropertiesMap) throws ImportException {
		// A null map counts as nothing exported. It is reported on stderr and the method returns
		// without calling the SSOImporter.
		if(ssoPropertiesMap == null) {
			System.err.println("Empty sso property file. There are no SSO entities(users,groups,etc.) exported.");
			return;
		}
		
		List<Entity> allEntities = deserializer.extractAllEntities(ssoPropertiesMap);
		if(allEntities.size() > 0) {
			// Sorts in place, in reverse of Entity's natural ordering. Both passes follow this
			// order.
			Collections.sort(allEntities, Collections.reverseOrder());
			
			// first import idp itself
			importer.importIDP();

			// import entities one by one (no group membership immediately added)
			importer.setIsReadyToImportToParentGroup(false);
			System.out.println("Importing groups but not adding to their parent groups.");
			
			for(Entity entity : allEntities) {
				entity.importInto(importer);
			}

			importer.setIsReadyToImportToParentGroup(true);
			System.out.println("Adding imported system groups into their parent groups.");

			// after all the groups have been created, we can start adding group membership to intra-group relationships
			for(Entity entity : allEntities) {
				// Uses an exact class match, so subclasses of Group are not re-imported in this
				// pass.
				if(entity.getClass() == Group.class) {
					entity.importInto(importer);
				}
			}
		} else {
			System.err.println("There are no SSO entities(users,groups,etc.) exported.");
		}
	}
}
