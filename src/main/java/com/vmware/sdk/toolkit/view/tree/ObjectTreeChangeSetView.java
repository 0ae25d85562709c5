package com.vmware.sdk.toolkit.view.tree;

import com.vmware.sdk.toolkit.util.TreeChangeSet;

/**
 * A view that calculate change set for property with array value. Note that this interface only works for property that return value of ArrayOfXXX type. 
 * 
 * <p>
 * Proper way to use this view:
 * <ul>
 * <li>create view and add path. note that property name must be full path from root. it is same as ObjectListTreeView.
 * <li>call monitorView(). void event is returned.
 * <li>call getReadLock()
 * <li>call getSnapshot. This returns TreeViewContent
 * <li>process! Changes arrive as updates
 * <li>once done, returnReadLock()
 * <li>call getChangeSet(). This call will return TreeChangeSet(list of added, removed element/attribute) from last call.
 * </ul>
 * 
 */
public interface ObjectTreeChangeSetView extends ObjectTreeView {
    /**
     * Calculate change set.
     * @return change set from last call.
     */
    TreeChangeSet getChangeSet();
}
