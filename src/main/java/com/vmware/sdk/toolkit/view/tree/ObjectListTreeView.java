/*
 * Combines the query base with tree content and adds a snapshot accessor.
 */
package com.vmware.sdk.toolkit.view.tree;

import com.vmware.sdk.toolkit.view.XqueryBase;

public interface ObjectListTreeView extends XqueryBase, ObjectListTreeViewContent {
    public ObjectListTreeViewContent getSnapshot();
}
