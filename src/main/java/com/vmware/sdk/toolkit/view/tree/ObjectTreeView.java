package com.vmware.sdk.toolkit.view.tree;

import com.vmware.sdk.toolkit.view.XqueryBase;

/**
 * A view that returns single object snapshot
 * 
 * 
 */
public interface ObjectTreeView extends XqueryBase, ObjectTreeViewContent {
    /**
     * returns a snapshot of the underlying view, this method is correct for single
     * element query & should not be used for others (ArraysOf), etc...
     * @return
     */
    public ObjectTreeViewContent getSnapshot();
}
