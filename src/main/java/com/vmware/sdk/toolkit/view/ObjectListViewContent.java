package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;

import java.util.Map;

/**
 * Content with several root objects. Results are keyed by root and hold one ViewProperty per query
 * expression.
 */
public interface ObjectListViewContent extends ViewContent {
   /**
    * Returns property names and values of all objects in the view
    * 
    * 
    * @return Map&lt;ManagedObject, {@link ViewProperty}[]&gt;
    */
   public Map<ManagedObject, ViewProperty[]> getProperties();

   /**
    * Returns property names and values of given object. Property
    * values are of type {@link ViewProperty}. One property
    * can contain more than one value identified by unique
    * property path.
    * Similar to getProperty() of array
    * 
    * 
    * @param mor
    * 
    * @return {@link ViewProperty} []
    */
   public ViewProperty[] getProperty(ManagedObjectReference mor);
}
