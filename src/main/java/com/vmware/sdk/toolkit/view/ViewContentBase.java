package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyFilterSpec;

/** 
 * This base interface represents the content of a View: its PropertyFilterSpec
 * and the managed objects it contains.
 */
public interface ViewContentBase {

    /**
     * Returns the filter spec used to monitor/retrieve the view.
     *
     * @return The filter spec of the view
     */
    public PropertyFilterSpec getPropertyFilterSpec();
    
    /**
     * Returns the ManagedObject associated to the given ManagedObjectReference in the view content.
     * 
     * @param mor the {@link ManagedObjectReference}.
     * @return the {@link ManagedObject}.
     */
    public ManagedObject getManagedObject(ManagedObjectReference mor);
    
    /**
     * Returns all the {@link ManagedObject} of the view context.
     * 
     * @return The array of managed objects
     */
    public ManagedObject[] getAllManagedObject();

	
}
