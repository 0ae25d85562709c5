/*
 * A live view over a list of root managed objects whose property trees come from an
 * ObjectListTreeViewContentImpl created on first use. Property collector updates go to
 * applyFilterUpdate. Reads take the base class read lock around their calls into that shared
 * content. getSnapshot instead builds a new content object on a new PropertyContentManager made
 * from the current one and a new factory, so its reads go through objects separate from the live
 * view's.
 */
package com.vmware.sdk.toolkit.view.tree;

import com.vmware.core.InvalidProperty;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.MissingObject;
import com.vmware.core.ObjectUpdate;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.CustomPropertyManager;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.util.StepNode;
import com.vmware.sdk.toolkit.view.XqueryBaseImpl;

import java.util.Map;

/**
 * A tree view, returned from a (MO List, Property list) 2D request context 
 * 
 */

public class ObjectListTreeViewImpl extends XqueryBaseImpl implements ObjectListTreeView {
    /**
     * Set on the first getViewContent call and kept from then on.
     */
    protected ObjectListTreeViewContent viewContent;

    public ObjectListTreeViewImpl(ManagedObjectReference[] root, Class<? extends ManagedObject> rootType,
	    ServiceProvider service, PropertyCollectorAdapter collector, CachedManagedObjectFactory factory, PropertyContentManager contentManager) {
	super(root, rootType, service, collector, factory, contentManager);
    }

    
    public ObjectListTreeViewContent getSnapshot() {
	try {
	    getReadLock();
	    // The new manager and factory are built while the read lock is held, so no update is
	    // applied while they are created from the live state.
	    PropertyContentManager newContentManager = new PropertyContentManager(contentManager);
	    CachedManagedObjectFactory newFactory = new CachedManagedObjectFactory(factory.getServiceProvider(), newContentManager);
	    try {
		ObjectListTreeViewContent viewContent = new ObjectListTreeViewContentImpl(getFilterSpec(), newFactory, newContentManager, template);
		return viewContent;
	    } catch (InvalidProperty e) {
                // getSnapshot declares no checked exceptions, so InvalidProperty from building the
                // content is rethrown unchecked.
                throw new RuntimeException(e);
            }
	} finally {
	    returnReadLock();
	    
	}
    }
    
    
    /**
     * Synchronized so that concurrent first calls create only one content object. After that the
     * object is never rebuilt, so getFilterSpec is read only once.
     */
    protected synchronized ObjectListTreeViewContent getViewContent() {
	if (viewContent == null) {
	    try {
		viewContent = new ObjectListTreeViewContentImpl(getFilterSpec(), factory, contentManager, template);
	    } catch (InvalidProperty e) {
                throw new RuntimeException(e);
            }
	}
	
	return viewContent;
    }

    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.XqueryBaseImpl#onDestroyed(com.vmware.core.PropertyFilter)
     */
    @Override
    protected void onDestroyed(PropertyFilter filter) {
	
    }

    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.XqueryBaseImpl#onUpdate(com.vmware.core.PropertyFilter, com.vmware.core.ObjectUpdate[], com.vmware.core.MissingObject[])
     */
    @Override
    protected void onUpdate(PropertyFilter filter, ObjectUpdate[] updates, MissingObject[] missingSet) {
	// Each batch of updates and missing objects goes to the base class, which changes the data
	// that the cached content reads from.
	applyFilterUpdate(updates, missingSet);
    }

    @Override
    public Map<ManagedObject, StepNode> getProperties() {
	// No cache reset is done here because ObjectListTreeViewContentImpl.getProperties opens its
	// own session.
	getReadLock();
        try {
            return getViewContent().getProperties();
        } finally {
            returnReadLock();
        }
    }

    @Override
    public StepNode getProperty(ManagedObjectReference mor) {
	getReadLock();
	
	// Starts as false so that the finally block skips clearing the cache if getManagedObject
	// throws before any reset.
	boolean reset = false;
        try {
            reset = CustomPropertyManager.resetPropertyCache(getManagedObject(mor));
            return getViewContent().getProperty(mor);
        } finally {
            if (reset) {
                CustomPropertyManager.clearPropertyCache();
            }
            returnReadLock();
        }
    }

    /**
     * These four accessors forward to the content without taking the read lock, unlike getValue
     * and getValues.
     */
    public ManagedObject[] getAllManagedObject() {
	return getViewContent().getAllManagedObject();
    }

    public ManagedObject getManagedObject(ManagedObjectReference mor) {
	return getViewContent().getManagedObject(mor);
    }

    public PropertyFilterSpec getPropertyFilterSpec() {
	return getViewContent().getPropertyFilterSpec();
    }

    public ManagedObject[] getRootManagedObject() {
	return getViewContent().getRootManagedObject();
    }

    @Override
    public Object getValue(ManagedObjectReference mor, String propertyPath) {
	getReadLock();
	
	try {
	    return getViewContent().getValue(mor, propertyPath);
	} finally {
	    returnReadLock();
	}
    }

    public Object getValues(ManagedObjectReference mor, String propertyPath) {
	getReadLock();
	
	try {
	    return getViewContent().getValues(mor, propertyPath);
	} finally {
	    returnReadLock();
	}
    }
}
