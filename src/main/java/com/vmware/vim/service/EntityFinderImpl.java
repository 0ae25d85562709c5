/*
 * Finds managed entities of a given type by listing candidates from the inventory, either all of
 * that type or those below a start object, and then filtering them. Name lookups test each
 * entity's name against a regular expression on the client side. Criteria lookups build an object
 * list view whose query path carries the criteria, retrieve it, and evaluate the same predicate
 * with JXPath. Matches can then be loaded with extra property paths through object views, or else
 * resolved again through the inventory. The global criteria overloads retry when an entity
 * disappears mid-query, while the scoped ones pass ManagedObjectNotFound on to the caller.
 */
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
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation for {@link EntityFinder} interface.
 *
 */
public class EntityFinderImpl implements EntityFinder {
    final private static Log log = LogFactory.getLog(EntityFinderImpl.class);

    /**
     * Lists candidate entities by type or below a start object, and resolves matched objects or
     * references back to inventory entities.
     */
    private final Inventory inv;
    /**
     * Creates the list and single-object views used to evaluate criteria and to load the requested
     * property paths.
     */
    private final FilterViewManager viewMgr;

    /**
     * Constructs an instance of {@link EntityFinderImpl}
     *
     * @param conn connection providing the inventory and the view manager
     */
    EntityFinderImpl(ServiceConnection conn) {
        // Both collaborators are read once here, so the finder keeps using these instances for its
        // whole life.
        this.inv = conn.getInventory();
        this.viewMgr = conn.getViewManager();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.service.EntityFinder#findEntity(Class, String, String[])
     */
    public <T extends ManagedEntity> T findEntity(Class<T> type, String criteria, String[] properties)
            throws InvalidCriteriaException, InvalidProperty {
        // Retries without limit: each ManagedObjectNotFound starts over with a freshly listed set
        // of entities of the type, while criteria and property errors leave the loop and reach the
        // caller.
        while (true) {
            // refresh the whole inventory
            try {
                T[] allEntities = inv.getEntityByType(type);
                return findEntity(allEntities, type, criteria, properties);
            } catch (ManagedObjectNotFound e) {
                /* ignore and re-run the whole stuff */
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.service.EntityFinder#findEntities(Class, String, String[])
     */
    public <T extends ManagedEntity> T[] findEntities(Class<T> type, String criteria, String[] properties)
            throws InvalidCriteriaException, InvalidProperty {
        // Same retry as the single-result version, except that each removal is logged at info
        // level before the entities are listed again.
        while (true) {
            // refresh the whole inventory
            try {
                T[] allEntities = inv.getEntityByType(type);
                return findEntities(allEntities, type, criteria, properties);
            } catch (ManagedObjectNotFound e) {
                log.info("Entity removed : ",
                         e);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.service.EntityFinder#findEntity(ManagedObjectReference,
     *      java.lang.Class, String, String[])
     */
    public <T extends ManagedEntity> T findEntity(ManagedObjectReference start,
                                                  Class<T> type, String criteria, String[] properties)
            throws InvalidCriteriaException, ManagedObjectNotFound, InvalidProperty {
        // The start reference is first resolved to its inventory entity; ManagedObjectNotFound
        // from that step or from the query reaches the caller, unlike the global overloads, which
        // retry.
        T[] allEntities = inv.findChild(inv.getManagedEntity(start), type);
        return findEntity(allEntities, type, criteria, properties);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.service.EntityFinder#findEntities(ManagedObjectReference,
     *      java.lang.Class, String, String[])
     */
    public <T extends ManagedEntity> T[] findEntities(
                                                               ManagedObjectReference start,
                                                              Class<T> type, String criteria, String[] properties)
            throws InvalidCriteriaException, ManagedObjectNotFound, InvalidProperty {
        T[] allEntities = inv.findChild(inv.getManagedEntity(start), type);
        return findEntities(allEntities, type, criteria, properties);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.service.EntityFinder#findEntitiesByName(ManagedObjectReference,
     *      java.lang.Class, java.lang.String)
     */
    public <T extends ManagedEntity> T[] findEntitiesByName(ManagedObjectReference start,
                                                                    Class<T> type, String namePattern)
            throws ManagedObjectNotFound {
        T[] allEntities = inv.findChild(inv.getManagedEntity(start), type);
        return findEntitiesName(allEntities, type, namePattern);
    }

    /**
     * @see EntityFinder#findEntitiesByName
     */
    public <T extends ManagedEntity> T[] findEntitiesByName(Class<T> type, String namePattern) {
        // The global name lookups call the inventory directly, with no retry loop, because name
        // matching declares no ManagedObjectNotFound.
        return findEntitiesName(inv.getEntityByType(type), type, namePattern);
    }

    /**
     * @see EntityFinder#findEntityName
     */
    public <T extends ManagedEntity> T findEntityName(ManagedObjectReference start, Class<T> type,
                                                       String namePattern) throws ManagedObjectNotFound {
        T[] allEntities = inv.findChild(inv.getManagedEntity(start), type);
        return findEntityByName(allEntities, type, namePattern);
    }

    /**
     * @see EntityFinder#findEntityByName
     */
    public <T extends ManagedEntity> T findEntityByName(Class<T> type, String namePattern) {
        return findEntityByName(inv.getEntityByType(type), type, namePattern);
    }

    /**
     * @param entities ManagedEntity array
     * @param type ManagedEntity class
     * @param namePattern String
     *
     * @return ManagedObject
     *
     * find the first entity whose name matches the pattern.
     */

    private <T extends ManagedEntity> T findEntityByName(T[] entities, Class<T> type,
                                                   String namePattern) {
        // Null or empty input gives null; otherwise candidates are tried in array order, so the
        // earliest entity whose name matches wins.
        if (entities == null || entities.length == 0) return null;

        for (T entity : entities) {
            if (this.match(namePattern, entity.getName())) return entity;
        }
        return null;
    }

    /**
     * @param entities ManagedEntity array
     * @param type ManagedEntity class
     * @param namePattern String
     *
     * @return ManagedObject array
     *
     * find entities with an expected naming pattern.
     */
    private <T extends ManagedEntity> T[] findEntitiesName(T[] entities, Class<T> type,
                                                          String namePattern) {
        // Null or empty input gives null, as does a set in which no name matches.
        if (entities == null || entities.length == 0) return null;

        ArrayList<T> found = new ArrayList<T>();
        for (T entity : entities) {
            if (this.match(namePattern, entity.getName())) found.add(entity);
        }

        if (found.size() > 0) {
            // Array.newInstance gives the array the requested class as its runtime component type,
            // so the cast to T[] holds; for example three matches give a length-3 array of that
            // type.
            T[] mos = (T[]) Array.newInstance(type, found.size());
            found.toArray(mos);
            return mos;
        }

        return null;

    }

    /**
     * @param pattern String
     * @param input String
     * @return boolean
     *
     * matching pattern using matches method.
     */
    private boolean match(String pattern, String input) {
        // The pattern is compiled through JXPathUtil again for every entity tested, and matches()
        // succeeds only when the whole name fits, not a part of it.
        Pattern compiledPattern = JXPathUtil.getPattern(pattern);
        Matcher matcher = compiledPattern.matcher(input);
        return matcher.matches();
    }

    /**
     * @param entities ManagedEntity array
     * @param type ManagedEntity class
     * @param criteria String
     *
     * @return ObjectListView
     *
     * create query view with the criteria.
     */
    private ObjectListView createQueryView(ManagedObject[] entities, Class<? extends ManagedObject> type,
                                                 String criteria) throws InvalidCriteriaException,
                                                                         ManagedObjectNotFound {
        ObjectListView queryView = viewMgr.createObjectListView(entities, type);
        // The criteria becomes a predicate on the current node, for example name='a' turns into
        // .[name='a'], and is registered as a query path before the view is retrieved.
        String queryPath = ".[" + criteria + "]";
        queryView.addQueryPath(queryPath);
        try {
            queryView.retrieveView();
        } catch (InvalidType e) {
            throw new RuntimeException(e);
        } catch (InvalidArgument e) {
            throw new RuntimeException(e);
        } catch (InvalidProperty e) {
            // The properties being retrieved come from the criteria, so an invalid property is
            // reported as an invalid criteria; the other faults become unchecked exceptions.
            throw new InvalidCriteriaException(e);
        } catch (RuntimeFault e) {
            throw new RuntimeException(e);
        }

        return queryView;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.service.EntityFinder#findEntity(T[],
     *      java.lang.Class, java.lang.String, java.lang.String[])
     */
    public <T extends ManagedEntity> T findEntity(T[] entities, Class<T> type,
                                                  String criteria, String[] properties)
            throws InvalidCriteriaException, ManagedObjectNotFound, InvalidProperty {
        if (entities == null || entities.length == 0) return null;

        T entity = null;

        // Without criteria the first array element is taken and no query view is built.
        if (criteria == null) entity = entities[0];
        else {
            ObjectListView queryView = createQueryView((ManagedObject[]) entities, (Class<? extends ManagedObject>) type, criteria);
            JXPathContext context = JXPathUtil.newContext(queryView);
            // The same predicate applied to the view's root objects makes getValue return the
            // first candidate that satisfies it.
            entity = (T)context.getValue("rootManagedObject[" + criteria + "]");
        }
        
        // return the first matched ManagedObject if found.
        if (entity != null) {
            // With properties, a single-object view loads each path and its root is returned;
            // otherwise the match is resolved again through the inventory. An InvalidProperty from
            // the load is not caught and reaches the caller.
            if(properties != null){
                ObjectView objView = viewMgr.createObjectView(entity);
                for(String propertyPath : properties)
                    objView.addQueryPath(propertyPath);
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
            }else
                return (T) inv.getManagedEntity(entity);
        } else {
            return null;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.service.EntityFinder#findEntities(T[], java.lang.Class,
     *                          java.lang.String, java.lang.String[])
     */
    public <T extends ManagedEntity> T[] findEntities(T[] entities, Class<T> type,
                                                      String criteria, String[] properties)
            throws InvalidCriteriaException, ManagedObjectNotFound, InvalidProperty {
        // check entities
        if (entities == null || entities.length == 0) return null;

        // Stays null when criteria is given but no entity survives, which also skips property
        // loading so the method returns null.
        T[] mos = null;

        // Without criteria a copy of the caller's array is returned. If properties are given, the
        // copy's elements are overwritten by the arraycopy further down.
        if (criteria == null)
            // no criteria means all the mos will be returned
            mos = entities.clone();
        else {
            ObjectListView queryView = createQueryView((ManagedObject[]) entities, (Class<? extends ManagedObject>) type, criteria);

            ArrayList<T> found = new ArrayList<T>();
            JXPathContext context = JXPathUtil.newContext(queryView);
            // iterate walks every candidate that passes the predicate; each value is treated as a
            // reference and resolved through the inventory, and those removed since the query are
            // skipped instead of failing the call.
            Iterator<?> it = context.iterate("rootManagedObject[" + criteria + "]");
            while (it.hasNext()) {
                try {
                    /* resolve the reference to its inventory entity */
                    T entity = (T) inv.getManagedEntity((ManagedObjectReference) it.next());
                    found.add(entity);
                } catch (ManagedObjectNotFound e) {
                    /* skip find the next */
                    continue;
                }
            }

            // collect all matches into an array of the requested type.
            if (found.size() > 0) {
                // As in the name search, the array is created with the requested class so the T[]
                // cast holds, sized exactly to the resolved matches.
                mos = (T[]) Array.newInstance(type, found.size());
                found.toArray(mos);
            }
        }
        
        // Properties are loaded for all results in one list view rather than one view per entity.
        if(mos != null && properties != null){
            ObjectListView listView = viewMgr.createObjectListView(mos, type);
            for(String propertyPath : properties)
                listView.addQueryPath(propertyPath);
            try {
                listView.retrieveView();
                // Copies the first mos.length roots from the view over mos position by position,
                // so element i of the result becomes the view's i-th root with the paths loaded.
                System.arraycopy(listView.getRootManagedObject(),0,mos,0,mos.length);
            } catch (InvalidType e) {
                throw new RuntimeException(e);
            } catch (InvalidArgument e) {
                throw new RuntimeException(e);
            } catch (RuntimeFault e) {
                throw new RuntimeException(e);
            }
        }

        // Null input, no match and no resolvable match all end here as null rather than an empty
        // array.
        return mos;
    }
}
