/*
 * Common contract for migrated entities: each hands itself to a serializer to get a string map, or
 * to an importer, and compares itself with other entities to order import dependencies.
 */
package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.util.Map;

public interface Entity extends Comparable<Entity> {
    /**
     * Values returned by the shown compareTo implementations.
     */
    int FIRST_ENTITY_IS_DEPENDENT_ON_SECOND_ONE_DURING_IMPORT = -1;
    int SECOND_ENTITY_IS_DEPENDENT_ON_FIRST_ONE_DURING_IMPORT = 1;
    int BOTH_ENTITIES_ARE_INDEPENDENT_DURING_IMPORT = 0;

    Map<String, String> save(EntitiesSerializer entitiesSerializer) throws ExportException;

    void importInto(SSOImporter importer) throws ImportException;

    int compareTo(Entity other);
}
