/*
 * Adapts ObjectListTreeChangeSetViewImpl to a single root. The constructor wraps the root
 * reference in a one-element array, and every method forwards to that delegate. Root-relative
 * calls supply the root by reading the delegate's first root managed object. getChangeSet picks
 * this root's entry from the delegate's per-object map. When the delegate reports no pending
 * update, the null result is passed through.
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
import com.vmware.sdk.toolkit.util.TreeChangeSet;

import java.util.Map;

/**
 * A uses the 1D view & wraps it in a single rooted class
 * 
 * 
 */
public class ObjectTreeChangeSetViewImpl implements ObjectTreeChangeSetView {
    
    /**
     * Created once in the constructor; all locking, monitoring and change tracking happen in this
     * object.
     */
    private ObjectListTreeChangeSetView delegate;

    public ObjectTreeChangeSetViewImpl(ManagedObjectReference root, Class<? extends ManagedObject> rootType,
	    ServiceProvider service, PropertyCollectorAdapter collector, CachedManagedObjectFactory factory, PropertyContentManager contentManager) {
	delegate = new ObjectListTreeChangeSetViewImpl(new ManagedObjectReference[] { root }, rootType, service, collector,
		factory, contentManager);
    }

    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.tree.ObjectTreeChangeSetView#getChangeSet()
     */
    public TreeChangeSet getChangeSet() {
	// The delegate returns null when no update has arrived since the last call, so callers must
	// handle null before reading the change set.
	Map<ManagedObject, TreeChangeSet> changeSets = delegate.getChangeSet();
	if (changeSets == null) return null;
	// The map's keys come from the same content object's root list that getRoot reads, so this
	// lookup returns the entry for this view's only root.
	return changeSets.get(getRoot());
    }
    
    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.tree.ObjectTreeView#getSnapshot()
     */
    public ObjectTreeViewContent getSnapshot() {
	// The list snapshot is wrapped so that its single-root accessors also use the first root.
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
     * Must be paired with returnReadLock; the lock belongs to the delegate and is shared with its
     * own locked reads.
     */
    public void getReadLock() {
	delegate.getReadLock();
    }

    /**
     * Per the interface contract, monitoring must be started before getChangeSet can report
     * anything. In the delegate, the first update sets the baseline that later change sets compare
     * against.
     */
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
	// The delegate takes the read lock and handles the property cache session for this lookup.
	return delegate.getProperty(getRoot());
    }
    /* (non-Javadoc)
     * @see com.vmware.sdk.toolkit.view.tree.ObjectTreeViewContent#getRoot()
     */
    public ManagedObject getRoot() {
	// Index 0 is the only element, because the constructor wraps a single reference.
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
