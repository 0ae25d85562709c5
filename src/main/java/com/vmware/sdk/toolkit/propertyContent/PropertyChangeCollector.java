package com.vmware.sdk.toolkit.propertyContent;

/**
 * The class that implements this interface collects the changed objects.
 */
public interface PropertyChangeCollector
{
   /**
    * Receives each object on a walked path before it may change.
    */
   void addChangedObject(Object obj);
}
