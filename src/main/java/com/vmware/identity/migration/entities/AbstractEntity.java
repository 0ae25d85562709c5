/*
 * Default import ordering for entities: another Group yields the "first depends on second" value,
 * and anything else yields independence.
 */
package com.vmware.identity.migration.entities;

abstract class AbstractEntity implements Entity {
    @Override
    public int compareTo(Entity other) {
        int result = Entity.BOTH_ENTITIES_ARE_INDEPENDENT_DURING_IMPORT;
        if (other.getClass() == Group.class) {
            result = Entity.FIRST_ENTITY_IS_DEPENDENT_ON_SECOND_ONE_DURING_IMPORT;
        }

        return result;
    }
}
