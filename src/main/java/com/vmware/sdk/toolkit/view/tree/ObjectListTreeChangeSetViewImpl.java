package com.vmware.sdk.toolkit.view.tree;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.MissingObject;
import com.vmware.core.ObjectUpdate;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.util.SingleNode;
import com.vmware.sdk.toolkit.util.StepNode;
import com.vmware.sdk.toolkit.util.TreeChangeSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * A view that calculate change set for property with array value. Note that this interface only works for property that return value of ArraysOfXXX type. 
 * 
 * <p>
 * Proper way to use this view:
 * <ul>
 * <li>create view and add path. note that property name must be full path from root. it is same as ObjectListTreeView.
 * <li>call monitorView(). void event is returned.
 * <li>get read lock
 * <li>get current status. call getChangeSet(). This call will return list of TreeChangeSet. Tracking is only supported for elements/attributes that are part of query.
 * <li>process current status
 * <li>release read lock
 * <li>event arrives in updates
 * <li>call getChangeSet(). This call will return list of TreeChangeSet. Calculate from last call.
 * </ul>
 * 
 */
public class ObjectListTreeChangeSetViewImpl extends ObjectListTreeViewImpl implements ObjectListTreeChangeSetView {
    /**
     * Last tree per root that change sets are diffed against. It is replaced as a whole on the
     * first update and on each getChangeSet call.
     */
    private Map<ManagedObject, StepNode> baseline;
    protected volatile boolean onUpdateFlag = false;
    /**
     * References that entered since the baseline was last replaced. A "leave" removes one, and
     * replacing the baseline empties the set.
     */
    protected transient HashSet<ManagedObjectReference> newMos = new HashSet<ManagedObjectReference>();
    
    /**
     * Set only while getProperties runs on this thread, so the static isNewMO and forceUpdate can
     * reach the view whose tree is being built.
     */
    protected static ThreadLocal<ObjectListTreeChangeSetViewImpl> currentView = new ThreadLocal<ObjectListTreeChangeSetViewImpl>();
    
    public ObjectListTreeChangeSetViewImpl(ManagedObjectReference[] root, Class<? extends ManagedObject> rootType,
	    ServiceProvider service, PropertyCollectorAdapter collector, CachedManagedObjectFactory factory, PropertyContentManager contentManager) {
	super(root, rootType, service, collector, factory, contentManager);
    }

    @Override
    public Map<ManagedObject, TreeChangeSet> getChangeSet() {
	// Returns null, not an empty map, when no update has arrived since the last call. The read
	// lock is not taken in that case.
	if (!onUpdateFlag) return null;
	
	getReadLock();
	// Cleared before the trees are rebuilt, so a forceUpdate made during getProperties survives
	// and makes the next call compute again.
	onUpdateFlag = false;
	Map<ManagedObject, TreeChangeSet> changeSets = new HashMap<ManagedObject, TreeChangeSet>();
	try {
	    Map<ManagedObject, StepNode> newContent = getProperties();
	    for (Map.Entry<ManagedObject, StepNode> entry : newContent.entrySet()) {
		ManagedObject mo = entry.getKey();
		StepNode content = entry.getValue();
		// Both casts hold because getProperty always returns a SingleNode root.
		TreeChangeSet change = ((SingleNode) baseline.get(mo)).diff((SingleNode) content);
		changeSets.put(mo, change);
	    }
	    // The new trees become the baseline, so the next call reports only later changes.
	    updateBaseLine(newContent);
	} finally {
	    returnReadLock();
	}
	
	return changeSets;
    }
    
    private void updateBaseLine(Map<ManagedObject, StepNode> newBaseline) {
	baseline = newBaseline;
	newMos.clear();
    }

    @Override
    protected void onUpdate(PropertyFilter filter, ObjectUpdate[] updates, MissingObject[] missingSet) {
	super.onUpdate(filter, updates, missingSet);
	
	// The first update only seeds the baseline and leaves the flag unset, so getChangeSet keeps
	// returning null until a later update.
	if (firstUpdate) {
	    updateBaseLine(getProperties());
	} else {
	    if (updates != null) {
		for (ObjectUpdate update : updates) {
		    ManagedObjectReference mor = update.getObj();
		    if (update.getKind().getValue().equals("leave")) {
			newMos.remove(mor);
		    } else if (update.getKind().getValue().equals("enter")) {
			newMos.add(mor);
		    }
		}
	    }
	    onUpdateFlag = true;
	}
    }
    
    @Override
    public Map<ManagedObject, StepNode> getProperties() {
	currentView.set(this);
	try {
	    return super.getProperties();
	} finally {
	    currentView.remove();
	}
    }
    
    /**
     * True only during getProperties of this view on this thread, for a reference that entered
     * since the last baseline. Otherwise false.
     */
    public static boolean isNewMO(ManagedObjectReference mor) {
	ObjectListTreeChangeSetViewImpl view = currentView.get();
	if (view != null) {
	    return view.newMos.contains(mor);
	}
	
	return false;
    }
    
    public static void forceUpdate() {
	ObjectListTreeChangeSetViewImpl view = currentView.get();
	if (view != null) {
	    view.onUpdateFlag = true;
	}
    }
}
