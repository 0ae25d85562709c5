/*
 * Adapts the varargs createObjectStore to the collection overload by wrapping the attributes with
 * AttrDefn.asList.
 */
package com.vmware.vdi.dal;

public abstract class AbstractDALObjectStoreFactory implements DALObjectStoreFactory {
   @Override
   public DALObjectStore createObjectStore(DALContext context, AttrDefn<?> ... attrs) {
      return createObjectStore(context, AttrDefn.asList(attrs));
   }
   
}
