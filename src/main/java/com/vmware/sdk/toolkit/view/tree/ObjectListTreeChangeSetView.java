package com.vmware.sdk.toolkit.view.tree;

import com.vmware.core.ManagedObject;
import com.vmware.sdk.toolkit.util.TreeChangeSet;

import java.util.Map;

/**
 * A view that calculate change set for property with array value. Note that this interface only works for property that return value of ArrayOfXXX type. 
 * 
 * <p>
 * Proper way to use this view:
 * <ul>
 * <li><bold>create view and add path. note that property name must be full path from root. it is same as ObjectListTreeView.</bold>
 * <li>call monitorView(). void event is returned.
 * <li>get read lock
 * <li>get snapshot
 * <li>process snapshot
 * <li>release read lock
 * <li>event arrives in updates
 * <li>call getChangeSet(). This call will return list of TreeChangeSet. Calculate from last call.
 * </ul>
 * 
 *
 */
public interface ObjectListTreeChangeSetView extends ObjectListTreeView {
    /**
     * Calculate change set.
     * @return change set from last call.
     */
    Map<ManagedObject, TreeChangeSet> getChangeSet();
}
