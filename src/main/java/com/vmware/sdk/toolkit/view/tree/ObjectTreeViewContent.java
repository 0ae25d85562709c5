package com.vmware.sdk.toolkit.view.tree;

import com.vmware.core.ManagedObject;
import com.vmware.sdk.toolkit.util.StepNode;
import com.vmware.sdk.toolkit.view.ViewContentBase;

/**
 * A view that returns single object snapshot
 * 
 * 
 */
public interface ObjectTreeViewContent extends ViewContentBase {

    /**
     * Gets the property as a tree for the single object
     * 
     * @return
     */
    StepNode getProperty();

    /**
     * returns the root object of the tree
     * 
     * @return
     */
    ManagedObject getRoot();

    /**
     * Gets an unmapped value for the property for this single object
     * 
     * @param propertyPath
     *            relative to the root in the Tree
     * @return
     */
    Object getValue(String propertyPath);

    /**
     * Gets the values as a list of values for the property for this single object
     * 
     * @param propertyPath
     *            relative to the root in the Tree
     * @return
     */
    Object getValues(String propertyPath);

}
