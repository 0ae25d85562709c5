/*
 * Adapts ObjectListTreeViewImpl to a single root. The constructor wraps the root reference in a
 * one-element array, and every method forwards to that delegate. Methods that take no object
 * reference supply the root by reading the delegate's first root managed object. Locking, caching
 * and update handling all stay in the delegate, so this class holds no state beyond the delegate
 * reference.
 */
package com.vmware.sdk.toolkit.view.tree;

import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.RuntimeFault;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.util.StepNode;

/**
 * A uses the 1D view & wraps it in a single rooted class
 * 
 * 
 */
public class ObjectTreeViewImpl implements ObjectTreeView {
    
    /**
     * The concrete type is used here, so the same delegate serves both the view methods and the
     * content accessors.
     */
    private ObjectListTreeViewImpl delegate;

    public ObjectTreeViewImpl(ManagedObjectReference root, Class<? extends ManagedObject> rootType,
	    ServiceProvider service, PropertyCollectorAdapter collector, CachedManagedObjectFactory factory, PropertyContentManager contentManager) {
	// With exactly one root, the delegate's root list has a single entry, which getRoot reads.
	delegate = new ObjectListTreeViewImpl(new ManagedObjectReference[] { root }, rootType, service, collector,
		factory, contentManager);
    }

    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.tree.ObjectTreeView#getSnapshot()
     */
    public ObjectTreeViewContent getSnapshot() {
	// The delegate builds the snapshot content under its read lock, and the wrapper reads the
	// first root from it.
	return new ObjectTreeViewContentImpl(delegate.getSnapshot());
    }

    public void addQueryPath(String propertyPath) {
	delegate.addQueryPath(propertyPath);
    }

    public Class<? extends ManagedObject> getRootType() {
	return delegate.getRootType();
    }

    public void destroyView() {
	delegate.destroyView();
    }

    public int getId() {
	return delegate.getId();
    }

    /**
     * Must be paired with returnReadLock; the lock is the delegate's and is also taken inside its
     * getProperty, getValue and getValues.
     */
    public void getReadLock() {
	delegate.getReadLock();
    }

    public void monitorView() throws InvalidProperty, InvalidType, InvalidArgument, ManagedObjectNotFound, RuntimeFault {
	delegate.monitorView();
    }

    public void retrieveView() throws InvalidProperty, InvalidType, InvalidArgument, ManagedObjectNotFound, RuntimeFault {
	delegate.retrieveView();
    }

    public void returnReadLock() {
	delegate.returnReadLock();
    }
    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.tree.ObjectTreeViewContent#getProperty()
     */
    public StepNode getProperty() {
	// The delegate takes the read lock and opens a cache session keyed on the root for the
	// duration of this call.
	return delegate.getProperty(getRoot());
    }
    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.tree.ObjectTreeViewContent#getRoot()
     */
    public ManagedObject getRoot() {
	// Each call goes through the delegate's content, which is created on first use and kept
	// afterwards.
	return delegate.getRootManagedObject()[0];
    }
    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.tree.ObjectTreeViewContent#getValue(java.lang.String)
     */
    public Object getValue(String propertyPath) {
	return delegate.getValue(getRoot(), propertyPath);
    }
    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.tree.ObjectTreeViewContent#getValues(java.lang.String)
     */
    public Object getValues(String propertyPath) {
	return delegate.getValues(getRoot(), propertyPath);
    }

    /**
     * These accessors reach the delegate's content without the read lock, as they do in the
     * delegate.
     */
    public ManagedObject[] getAllManagedObject() {
	return delegate.getAllManagedObject();
    }

    public ManagedObject getManagedObject(ManagedObjectReference mor) {
	return delegate.getManagedObject(mor);
    }

    public PropertyFilterSpec getPropertyFilterSpec() {
	return delegate.getPropertyFilterSpec();
    }

    public boolean isMonitorView() {
	return delegate.isMonitorView();
    }
}
