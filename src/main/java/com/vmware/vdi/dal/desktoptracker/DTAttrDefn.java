package com.vmware.vdi.dal.desktoptracker;

import com.vmware.vdi.dal.AttrDefn;

/**
 * Describes desktop tracker attributes.
 *
 * @param <T> the type
 * @param <D> the desktop tracker data type
 */
public interface DTAttrDefn<T, D> extends AttrDefn.StoreAttrDefn<T> {

   /**
    * Get the attribute from an entity object
    * @param object the entity instance
    * @return the attribute value
    */
   public T getFromObject(D object);
}
