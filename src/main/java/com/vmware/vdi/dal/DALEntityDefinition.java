/*
 * Describes an entity whose attributes are spread across one or more object store factories. Each
 * factory maps to the stored AttrDefns it owns and to an optional foreign key, and a separate map
 * resolves names to AttrDefns. Definitions are combined through addEntityDefinition, which checks
 * each incoming store's key against attributes already stored here and gives each stored attribute
 * to the first factory that brought it. getObjectStore then builds one store directly, or a
 * MultiObjectStore when several factories are involved. The name-based accessors read, write and
 * list DALPartialObject values by attribute name.
 */
package com.vmware.vdi.dal;

import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.multi.MultiObjectStore;
import com.vmware.vdi.dal.util.DALUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ObjectUtils;

/**
 * DALEntityDefinition is used to define the attributes and object stores for a set of AttrDefns
 * A DALEntityDefinition can then be used to generate a DALObjectStore
 */
public class DALEntityDefinition {
    /**
     * Marks whether a store's linking key must be present.
     */
    public static enum ForeignKeyType {
        OPTIONAL,
        REQUIRED
    }

    /**
     * Link from a store to the attribute whose value names its row; identity depends on both the
     * type and the attribute.
     */
    public static class ForeignKey {
        public final ForeignKeyType type;
        public final AttrDefn<String> attrDefn;

        private ForeignKey(ForeignKeyType type, AttrDefn<String> attrDefn) {
            this.type = type;
            this.attrDefn = attrDefn;
        }

        public boolean isRequired() {
            return type == ForeignKeyType.REQUIRED;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result
                    + ((attrDefn == null) ? 0 : attrDefn.hashCode());
            result = prime * result + ((type == null) ? 0 : type.hashCode());
            return result;
        }

        /**
         * Needed because addEntityDefinition compares keys for equality with ObjectUtils.equals;
         * equal type and attribute count as the same key.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof ForeignKey)) {
                return false;
            }
            ForeignKey other = (ForeignKey) obj;
            if (attrDefn == null) {
                if (other.attrDefn != null) {
                    return false;
                }
            } else if (!attrDefn.equals(other.attrDefn)) {
                return false;
            }
            if (type != other.type) {
                return false;
            }
            return true;
        }
    }

    /**
     * Insertion order is kept; the first factory is the one used when only one exists.
     */
    private final List<DALObjectStoreFactory> factories = new ArrayList<>();
    /**
     * Union of stored attributes across all factories; each is owned by exactly one factory in
     * attrDefnsByStore.
     */
    private final Set<AttrDefn<?>> storedAttrDefns = new HashSet<>();
    private final Map<DALObjectStoreFactory, Collection<AttrDefn<?>>> attrDefnsByStore = new HashMap<>();
    /**
     * A null entry means the store has no foreign key, as is the case for the base factory.
     */
    private final Map<DALObjectStoreFactory, ForeignKey> foreignKeysByStore = new HashMap<>();
    /**
     * Includes every AttrDefn given by name, not only stored ones, and prefixed names from merged
     * definitions.
     */
    private final Map<String, AttrDefn<?>> attrDefnsByName = new HashMap<>();

    public DALEntityDefinition(DALObjectStoreFactory factory, Collection<AttrDefn<?>> attrDefns) {
        factories.add(factory);
        // Only the attributes returned by DALUtils.getStoredAttrDefns are tied to the factory; the
        // rest are still registered by name below.
        final Collection<AttrDefn<?>> storedAttrDefns = DALUtils.getStoredAttrDefns(attrDefns);
        this.storedAttrDefns.addAll(storedAttrDefns);
        attrDefnsByStore.put(factory, new HashSet<AttrDefn<?>>(storedAttrDefns));
        foreignKeysByStore.put(factory, null);
        for (AttrDefn<?> attrDefn: attrDefns) {
            attrDefnsByName.put(attrDefn.getName(), attrDefn);
        }
    }

    public DALEntityDefinition(DALObjectStoreFactory factory, AttrDefn<?> ... attrDefns) {
        this(factory, Arrays.asList(attrDefns));
    }

    public DALEntityDefinition(DALEntityDefinition entityDefinition) {
        // Starts empty and merges the given definition, so factories, keys and attributes are
        // copied into new collections.
        this.addEntityDefinition(entityDefinition);
    }

    public DALEntityDefinition(String prefix, DALEntityDefinition entityDefinition) {
        this.addEntityDefinition(prefix, entityDefinition);
    }

    private String describeKey(ForeignKey key) {
        return (key == null) ? "(null)" : key.attrDefn.getName();
    }

    /**
     * A plain AttrDefn is available if it is stored here; a transformed one is available if every
     * AttrDefn its transform depends on is, checked recursively.
     */
    private boolean isAvailable(AttrDefn<?> key) {
        if (key == null) {
            return true;
        } else {
            AttrTransform<?> transform = key.getTransform();
            if (transform == null) {
                return storedAttrDefns.contains(key);
            } else {
                for (AttrDefn<?> attrDefn: transform.getAttrDefns()) {
                    if (!isAvailable(attrDefn)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    private boolean isKeyAvailable(ForeignKey key) {
        return key == null || isAvailable(key.attrDefn);
    }

    public void addEntityDefinition(String prefix, AttrDefn<String> key, ForeignKeyType keyType, DALEntityDefinition entityDefn) {
        // A prefix "vm" turns name "id" into "vm.id"; null adds no prefix.
        prefix = (prefix == null) ? "" : (prefix + ".");

        for (Map.Entry<String, AttrDefn<?>> attrDefnEntry: entityDefn.attrDefnsByName.entrySet()) {
            // A name that already exists is overwritten by the incoming definition's AttrDefn.
            attrDefnsByName.put(prefix + attrDefnEntry.getKey(), attrDefnEntry.getValue());
        }

        ForeignKey myKey = null;
        if (key != null) {
            myKey = new ForeignKey(keyType, key);
        }

        for (DALObjectStoreFactory factory: entityDefn.factories) {
            Collection<AttrDefn<?>> attrDefnsForFactory = entityDefn.attrDefnsByStore.get(factory);
            ForeignKey factoryKey = entityDefn.foreignKeysByStore.get(factory);
            // A key already recorded for an incoming store wins; only stores without one take the
            // key passed in here.
            if (factoryKey == null) {
                factoryKey = myKey;
            }

            // The key must resolve against attributes stored here before this merge, so the
            // definition holding the key attribute has to be added first.
            if (!isKeyAvailable(factoryKey)) {
                throw new IllegalArgumentException("Store ID (" + describeKey(factoryKey) + ") is not present in " +
                        "entity definition");
            }

            // The same factory merged again must carry an equal key, or the merge fails.
            if (foreignKeysByStore.containsKey(factory)) {
                ForeignKey currentKey = foreignKeysByStore.get(factory);
                if (!ObjectUtils.equals(factoryKey, currentKey)) {
                    throw new IllegalArgumentException("Store contains differing ID definitions for store.  Current value " +
                            "is : " + describeKey(currentKey) + " new value is: " + describeKey(factoryKey));
                }
            } else {
                foreignKeysByStore.put(factory, factoryKey);
            }

            // Skipped once the key is recorded: a store whose attributes are all already owned
            // adds nothing.
            if (storedAttrDefns.containsAll(attrDefnsForFactory)) {
                continue;
            }

            Collection<AttrDefn<?>> currentAttrDefnsForFactory = attrDefnsByStore.get(factory);
            // A factory seen for the first time is appended to the list and gets an empty
            // attribute set.
            if (currentAttrDefnsForFactory == null) {
                factories.add(factory);
                currentAttrDefnsForFactory = new HashSet<>();
                attrDefnsByStore.put(factory, currentAttrDefnsForFactory);
            }

            for (AttrDefn<?> attr: attrDefnsForFactory) {
                // An attribute already owned by another factory stays there, so the first
                // definition to store it keeps it.
                if (!storedAttrDefns.contains(attr)) {
                    storedAttrDefns.add(attr);
                    currentAttrDefnsForFactory.add(attr);
                }
            }
        }
    }

    public void addEntityDefinition(String prefix, DALEntityDefinition entityDefn) {
        this.addEntityDefinition(prefix, null, null, entityDefn);
    }

    public void addEntityDefinition(AttrDefn<String> key, ForeignKeyType keyType, DALEntityDefinition entityDefn) {
        this.addEntityDefinition(null, key, keyType, entityDefn);
    }

    public void addEntityDefinition(DALEntityDefinition entityDefn) {
        this.addEntityDefinition(null, null, null, entityDefn);
    }

    public DALObjectStore getObjectStore(DALContext context) {
        // With a single factory, all stored attributes go to one store and no foreign keys are
        // used.
        if (factories.size() == 1) {
            return factories.get(0).createObjectStore(context, storedAttrDefns);
        } else {
            return new MultiObjectStore(factories, attrDefnsByStore, foreignKeysByStore, context);
        }
    }

    public AttrDefn<?> getAttrDefn(String name) {
        return attrDefnsByName.get(name);
    }

    public AttrDefn<?> getAttrDefnOrThrow(String name) {
        AttrDefn<?> attrDefn = getAttrDefn(name);
        if (attrDefn == null) {
            throw new IllegalArgumentException("No attribute definition found for '" + name + "'");
        }
        return attrDefn;
    }

    public Object getFromPartialObject(DALPartialObject obj, String key) {
        // Throws IllegalArgumentException for an unknown name.
        return obj.get(getAttrDefnOrThrow(key));
    }

    public Object setInPartialObject(DALPartialObject obj, String key, Object value) {
        return setValue(obj, getAttrDefnOrThrow(key), value);
    }

    private <T> T setValue(DALPartialObject obj, AttrDefn<T> attrDefn, Object value) {
        return obj.set(attrDefn, (T) value);
    }

    public void removeFromPartialObject(DALPartialObject obj, String key) {
        obj.remove(getAttrDefnOrThrow(key));
    }

    public boolean containedInPartialObject(DALPartialObject obj, String key) {
        // Unlike the get, set and remove helpers, an unknown name returns false instead of
        // throwing.
        AttrDefn<?> attrDefn = getAttrDefn(key);
        if (attrDefn == null) {
            return false;
        }
        return obj.contains(attrDefn);
    }

    public Set<Map.Entry<String, Object>> entrySet(DALPartialObject obj) {
        Set<Map.Entry<String, Object>> result = new HashSet<>();
        // One entry per registered name whose attribute is loaded; an AttrDefn registered under
        // two names appears twice.
        for (Map.Entry<String, AttrDefn<?>> entry: attrDefnsByName.entrySet()) {
            if (obj.contains(entry.getValue())) {
                result.add(new AbstractMap.SimpleImmutableEntry<String, Object>(entry.getKey(), obj.get(entry.getValue())));
            }
        }
        return result;
    }

    public Set<String> getAttrDefnNames() {
        // HashMap's key set is a view backed by the map, so it reflects later merges.
        return attrDefnsByName.keySet();
    }
}
