package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;

/**
 * This interface represents the content of a View.
 * <p>
 * Support for querying this structure is provided by calling {@link #getValue(ManagedObjectReference, String)}
 * and {@link #getValues(ManagedObjectReference, String)} and specifying an XPath expression.
 * While {@link #getManagedObject(ManagedObjectReference)} allows to access the ManagedObject of the view content.
 * </p>
 */
public interface ViewContent extends ViewContentBase {

    /**
     * In ViewContentImpl this returns one managed object per object spec of the filter spec, in
     * the same order.
     */
    public ManagedObject[] getRootManagedObject();
    
    /**
     * Returns the first value associated to the given managed object reference and property path.
     *
     * @param mor The node the path is evaluated from
     * @param propertyPath The property path
     * @return The property value or null if no value is found
     */
	public Object getValue(ManagedObjectReference mor, String propertyPath);

    /**
     * Returns all the values associated to the given managed object reference and property path.
     *
     * @param mor The node the path is evaluated from
     * @param propertyPath The property path
     * @return An array of property values or null if no values are associated with MOR/PROPERTY
     */
	public Object getValues(ManagedObjectReference mor, String propertyPath);
    
}
