package com.vmware.sdk.toolkit.view.tree;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.CustomPropertyManager;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.propertyFilter.FilterSpecTemplate;
import com.vmware.sdk.toolkit.util.StepNode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Single rooted view content that delegates to an ObjectListTreeViewContent.
 * 
 */
public class ObjectTreeViewContentImpl implements ObjectTreeViewContent {
    // Log
    protected static final Log log = LogFactory.getLog(ObjectTreeViewContentImpl.class);

    /**
     * List content holding this tree's root as its first root object.
     */
    private ObjectListTreeViewContent delegate;
    
    /**
     * Create a 2D view Context for this view
     * 
     * @param spec
     * @param factory
     * @param contentManager
     * @param template
     */
    public ObjectTreeViewContentImpl(PropertyFilterSpec spec, CachedManagedObjectFactory factory,
	    PropertyContentManager contentManager, FilterSpecTemplate template) {
	delegate = new ObjectListTreeViewContentImpl(spec, factory, contentManager, template);
    }

    /**
     * Wraps existing content, such as a list view's snapshot, without building new content.
     */
    public ObjectTreeViewContentImpl(ObjectListTreeViewContent delegate) {
	this.delegate = delegate;
    }
    

    /**
     * Gets a property ContextNode for the root MO.
     * 
     * @return
     */
    public StepNode getProperty() {
	// The cache is cleared only if this call did the reset, so a nested call keeps an outer
	// caller's cache.
	boolean reset = CustomPropertyManager.resetPropertyCache(getRoot());
	try {
	    return delegate.getProperty(getRoot());
	} finally {
	    if (reset) {
		CustomPropertyManager.clearPropertyCache();
	    }
	}
    }

    /**
     * Gets the Root of the Tree
     * 
     * @return
     */
    public ManagedObject getRoot() {
	// A single-rooted tree is assumed. The root is the first root of the delegate.
	return delegate.getRootManagedObject()[0];
    }

    /**
     * Returns the first value of the query for the root. If query
     * return null then it will return null.
     * 
     * @param propertyPath
     * @return
     */
    public Object getValue(String propertyPath) {
	return delegate.getValue(getRoot(), propertyPath);
    }

    public Object getValues(String propertyPath) {
	return delegate.getValues(getRoot(), propertyPath);
    }

    public ManagedObject[] getAllManagedObject() {
	return delegate.getAllManagedObject();
    }

    public ManagedObject getManagedObject(ManagedObjectReference mor) {
	return delegate.getManagedObject(mor);
    }

    public PropertyFilterSpec getPropertyFilterSpec() {
	return delegate.getPropertyFilterSpec();
    }
}
