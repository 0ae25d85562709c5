package com.vmware.vim.service;

import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.RuntimeFault;
import com.vmware.sdk.toolkit.FilterViewManager;
import com.vmware.sdk.toolkit.util.JXPathUtil;
import com.vmware.sdk.toolkit.view.ObjectListView;
import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.managedobject.ManagedEntity;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.jxpath.JXPathContext;

/**
 * Entity finder implementation
 * 
 */
public class EntityFinderImpl implements EntityFinder {
    private final Inventory inv;
    private final FilterViewManager viewMgr;

    EntityFinderImpl(ServiceConnection conn) {
        inv = conn.getInventory();
        viewMgr = conn.getViewManager();
    }

    /**
     * Finds one entity with specific criteria
     * 
     * @param type
     *            Specific managed entity type
     * @param criteria
     *            JXPath query expression
     * @param properties
     *            List of properties that would be loaded to returned entities
     *            (null means load all properties)
     * @return ManagedEntity that matches the criteria (or <code>null</code> if
     *         there is no matched enity)
     * @throws InvalidCriteriaException
     *             If criteria is invalid
     * @throws InvalidProperty
     *             If some properties in properties list param are invalid
     */
    public <T extends ManagedEntity> T findEntity(Class<T> type,
            String criteria, String[] properties)
            throws InvalidCriteriaException, InvalidProperty {
        // The whole lookup repeats, re-reading the entity list, whenever ManagedObjectNotFound
        // escapes. Only a return or another exception ends the loop, and there is no retry limit.
        while (true) {
            try {
                T[] allEntities = inv.getEntityByType(type);
                return findEntity(allEntities, type, criteria, properties);
            } catch (ManagedObjectNotFound e) {
            }
        }
    }

    /**
     * Get an array of entities with specific criteria
     * 
     * @param type
     *            Specific managed entity type
     * @param criteria
     *            JXPath query expression
     * @param properties
     *            List of properties that would be loaded to returned entities
     *            (null means load all properties)
     * @return ManagedEntity that matches the criteria (or <code>null</code> is
     *         there is no matched enities)
     * @throws InvalidCriteriaException
     *             If criteria is invalid
     * @throws InvalidProperty
     *             If some properties in properties list param are invalid
     */
    public <T extends ManagedEntity> T[] findEntities(Class<T> type,
            String criteria, String[] properties)
            throws InvalidCriteriaException, InvalidProperty {
        // This has the same retry rule as the single-entity lookup by type.
        while (true) {
            try {
                T[] allEntities = inv.getEntityByType(type);
                return findEntities(allEntities, type, criteria, properties);
            } catch (ManagedObjectNotFound e) {
            }
        }
    }

    /**
     * Finds one entity with specific parent and criteria
     * 
     * @param start
     *            The search starting point
     * @param type
     *            Specific Managed Entity type
     * @param criteria
     *            JXPath query expression
     * @param properties
     *            List of properties that would be loaded to returned entities
     *            (null means load all properties)
     * @return ManagedEntity that matches the criteria (or <code>null</code> is
     *         there is no matched entities)
     * @throws InvalidCriteriaException
     *             If criteria is invalid
     * @throws InvalidProperty
     *             If some properties in properties list param are invalid
     * @throws ManagedObjectNotFound
     */
    public <T extends ManagedEntity> T findEntity(
            ManagedObjectReference start, Class<T> type, String criteria,
            String[] properties) throws InvalidCriteriaException,
            ManagedObjectNotFound, InvalidProperty {
        // Unlike the type-only variants, a ManagedObjectNotFound from the start entity or its
        // children propagates to the caller and is not retried.
        T[] allEntities =
                (T[]) inv.findChild(inv.getManagedEntity(start), type);
        return findEntity(allEntities, type, criteria, properties);
    }

    /**
     * Get an array of entities with specific parent and criteria
     * 
     * @param start
     *            The search Managed Object Reference
     * @param type
     *            specific Managed Entity type
     * @param criteria
     *            JXPath query expression (could be null, means no query)
     * @param properties
     *            List of properties that would be loaded to returned entities
     *            (null means load all properties)
     * @return ManagedEntity that matches the criteria (or <code>null</code> is
     *         there is no matched entities)
     * @throws InvalidCriteriaException
     *             If criteria is invalid
     * @throws InvalidProperty
     *             If some properties in properties list param are invalid
     * @throws ManagedObjectNotFound
     */
    public <T extends ManagedEntity> T[] findEntities(
            ManagedObjectReference start, Class<T> type, String criteria,
            String[] properties) throws InvalidCriteriaException,
            ManagedObjectNotFound, InvalidProperty {
        T[] allEntities =
                (T[]) inv.findChild(inv.getManagedEntity(start), type);
        return findEntities(allEntities, type, criteria, properties);
    }

    /**
     * Find all entities with specific name pattern.
     * 
     * @param start
     *            The search Managed Object Reference
     * @param type
     *            Specific Managed Entity type
     * @param namePattern
     *            The name pattern (glob style wildcard).
     * @return Array of Entities
     * @throws ManagedObjectNotFound
     */
    public <T extends ManagedEntity> T[] findEntitiesByName(
            ManagedObjectReference start, Class<T> type, String namePattern)
            throws ManagedObjectNotFound {
        T[] allEntities =
                (T[]) inv.findChild(inv.getManagedEntity(start), type);
        return findEntitiesName(allEntities, type, namePattern);
    }

    /**
     * Find all entities with specific name pattern.
     * 
     * @param type
     *            Specific Managed Entity type
     * @param namePattern
     * @return Array of Entities
     */
    public <T extends ManagedEntity> T[] findEntitiesByName(Class<T> type,
            String namePattern) {
        // This does no retry and declares no ManagedObjectNotFound, unlike findEntities(Class,
        // ...).
        return findEntitiesName(inv.getEntityByType(type), type, namePattern);
    }

    /**
     * Find a single entity with specific name pattern.
     * 
     * @param start
     *            The search Managed Object Reference
     * @param type
     *            Specific Managed Entity type
     * @param namePattern
     *            The name pattern (glob style wildcard).
     * @return An Entity
     * @throws ManagedObjectNotFound
     */
    public <T extends ManagedEntity> T findEntityName(
            ManagedObjectReference start, Class<T> type, String namePattern)
            throws ManagedObjectNotFound {
        T[] allEntities =
                (T[]) inv.findChild(inv.getManagedEntity(start), type);
        return findEntityByName(allEntities, type, namePattern);
    }

    /**
     * Find a single entity with specific name pattern.
     * 
     * @param type
     * @param namePattern
     * @return An Entity
     */
    public <T extends ManagedEntity> T findEntityByName(Class<T> type,
            String namePattern) {
        return findEntityByName(inv.getEntityByType(type), type, namePattern);
    }

    private <T extends ManagedEntity> T findEntityByName(T[] entities,
            Class<T> type, String namePattern) {
        // A null or empty candidate list yields null.
        if (entities == null || entities.length == 0) {
            return null;
        }

        // The first match in array order wins, so the result depends on the order the inventory
        // returns.
        for (T entity : entities) {
            if (match(namePattern, entity.getName())) {
                return entity;
            }
        }
        return null;
    }

    private <T extends ManagedEntity> T[] findEntitiesName(T[] entities,
            Class<T> type, String namePattern) {
        // Both a missing list and a list with no matches yield null, never an empty array.
        if (entities == null || entities.length == 0) {
            return null;
        }

        ArrayList<T> found = new ArrayList<T>();
        for (T entity : entities) {
            if (match(namePattern, entity.getName())) {
                found.add(entity);
            }
        }

        if (found.size() > 0) {
            // Array.newInstance creates an array whose runtime component type is type, so the cast
            // to T[] holds for callers. A plain Object[] would fail when the caller assigns it.
            T[] mos =
                    (T[]) Array.newInstance(type,
                            found.size());
            found.toArray(mos);
            return mos;
        }

        return null;
    }

    /**
     * @param pattern
     *            A glob-style wildcard pattern
     * @param input
     *            A string to be matched against
     * @return True if pattern matches input, otherwise false.
     */
    private boolean match(String pattern, String input) {
        // The pattern is compiled on every call, once per candidate entity.
        Pattern compiledPattern = JXPathUtil.getPattern(pattern);
        Matcher matcher = compiledPattern.matcher(input);
        // matches() requires the whole name to fit the pattern, not just a substring.
        return matcher.matches();
    }

    private ObjectListView createQueryView(ManagedObject[] entities,
            Class<? extends ManagedObject> type, String criteria)
            throws InvalidCriteriaException, ManagedObjectNotFound {
        ObjectListView queryView =
                viewMgr.createObjectListView((ManagedObjectReference[]) entities, type);
        // The criteria becomes a predicate on the current node. For example, criteria "name='vm1'"
        // gives the path ".[name='vm1']".
        String queryPath = ".[" + criteria + "]";
        queryView.addQueryPath(queryPath);
        try {
            queryView.retrieveView();
        } catch (InvalidType e) {
            throw new RuntimeException(e);
        } catch (InvalidArgument e) {
            throw new RuntimeException(e);
        } catch (InvalidProperty e) {
            throw new InvalidCriteriaException(e);
        } catch (RuntimeFault e) {
            throw new RuntimeException(e);
        }
        return queryView;
    }

    public <T extends ManagedEntity> T findEntity(T[] entities, Class<T> type,
            String criteria, String[] properties)
            throws InvalidCriteriaException, ManagedObjectNotFound,
            InvalidProperty {
        // A null or empty input returns null before any view is created.
        if (entities == null || entities.length == 0) {
            return null;
        }

        T entity = null;
        if (criteria == null) {
            // Without criteria, the first entity in inventory order is returned, with no
            // filtering.
            entity = entities[0];
        } else {
            ObjectListView queryView = createQueryView(entities, type, criteria);
            JXPathContext context = JXPathUtil.newContext(queryView);
            entity =
                    (T) context.getValue("rootManagedObject[" + criteria + "]");
        }

        if (entity != null) {
            // Only the requested property paths are loaded through a fresh view. Without a list,
            // the entity is resolved again through the inventory.
            if (properties != null) {
                ObjectView objView = viewMgr.createObjectView(entity);
                for (String propertyPath : properties) {
                    objView.addQueryPath(propertyPath);
                }
                try {
                    objView.retrieveView();
                } catch (InvalidType e) {
                    throw new RuntimeException(e);
                } catch (InvalidArgument e) {
                    throw new RuntimeException(e);
                } catch (RuntimeFault e) {
                    throw new RuntimeException(e);
                }
                return (T) objView.getRoot();
            } else {
                return (T) inv.getManagedEntity(entity);
            }
        }

        return null;
    }

    public <T extends ManagedEntity> T[] findEntities(T[] entities,
            Class<T> type, String criteria, String[] properties)
            throws InvalidCriteriaException, ManagedObjectNotFound,
            InvalidProperty {
        if (entities == null || entities.length == 0) {
            return null;
        }

        // mos stays null unless there is input to return or a match is found.
        T[] mos = null;
        if (criteria == null) {
            mos = entities.clone();
        } else {
            ObjectListView queryView = createQueryView(entities, type, criteria);
            ArrayList<T> found = new ArrayList<T>();
            JXPathContext context = JXPathUtil.newContext(queryView);
            Iterator<?> it =
                    context.iterate("rootManagedObject[" + criteria + "]");
            while (it.hasNext()) {
                try {
                    T entity = (T) inv
                            .getManagedEntity((ManagedObjectReference) it.next());
                    found.add(entity);
                } catch (ManagedObjectNotFound e) {
                    continue;
                }
            }
            // When nothing matches, mos stays null. The method then returns null rather than an
            // empty array, and property loading is skipped.
            if (found.size() > 0) {
                mos =
                        (T[]) Array.newInstance(type,
                                found.size());
                found.toArray(mos);
            }
        }

        if (mos != null && properties != null) {
            // load properties
            ObjectListView listView = viewMgr.createObjectListView(mos, type);
            for (String propertyPath : properties) {
                listView.addQueryPath(propertyPath);
            }
            try {
                listView.retrieveView();
                // This overwrites mos in place with the loaded objects. When criteria is null, mos
                // is a copy of the entities argument, so the caller's array is left as it is. The
                // copy assumes the view returns one object per element of mos.
                System.arraycopy(listView.getRootManagedObject(), 0, mos, 0,
                        mos.length);
            } catch (InvalidType e) {
                throw new RuntimeException(e);
            } catch (InvalidArgument e) {
                throw new RuntimeException(e);
            } catch (RuntimeFault e) {
                throw new RuntimeException(e);
            }
        }

        return mos;
    }
}
