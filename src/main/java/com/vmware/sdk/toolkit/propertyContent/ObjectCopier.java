package com.vmware.sdk.toolkit.propertyContent;

/**
 * An interface for a class that deep copies a java.lang.Object.
 */
public interface ObjectCopier
{
   /**
    * Creates a deep copy of an object.
    * 
    * @param object
    *           The object.
    * 
    * @return deep copy of the object.
    */
   Object deepCopy(Object object);
}
