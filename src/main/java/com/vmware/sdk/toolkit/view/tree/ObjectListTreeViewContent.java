/*
 * Read access to property trees keyed by managed object: one call returns a tree for every root,
 * the other returns one root's tree.
 */
package com.vmware.sdk.toolkit.view.tree;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.sdk.toolkit.util.StepNode;
import com.vmware.sdk.toolkit.view.ViewContent;

import java.util.Map;

public interface ObjectListTreeViewContent extends ViewContent {

    Map<ManagedObject, StepNode> getProperties();
    StepNode getProperty(ManagedObjectReference root);
    
}
