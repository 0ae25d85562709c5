/*
 * Makes a store whose objects can be read but not changed: create, write and delete on its partial
 * objects, and delete on the store, each throw UnsupportedOperationException. Reading and
 * attribute handling come unchanged from the base classes.
 */
package com.vmware.vdi.dal;

import java.util.Collection;

public abstract class AbstractReadOnlyDALObjectStore extends AbstractDALObjectStore {

   protected abstract class AbstractReadOnlyDALPartialObject extends AbstractDALPartialObject {
      protected AbstractReadOnlyDALPartialObject(String objectId) {
         super(objectId);
      }

      protected AbstractReadOnlyDALPartialObject(
            AbstractReadOnlyDALPartialObject other) {
         super(other);
      }

      /**
       * Copying follows the base rules: a null collection copies all entries, otherwise only
       * listed definitions without a transform.
       */
      protected AbstractReadOnlyDALPartialObject(
            AbstractReadOnlyDALPartialObject other,
            Collection<AttrDefn<?>> attrDefnsToCopy) {
         super(other, attrDefnsToCopy);
      }

      @Override
      public void create() {
         throw new UnsupportedOperationException("Write operations not supported for this store");
      }

      @Override
      public void write() {
         throw new UnsupportedOperationException("Write operations not supported for this store");
      }

      /**
       * Overrides the base delete, which would otherwise forward to the store's delete.
       */
      @Override
      public void delete() {
         throw new UnsupportedOperationException("Write operations not supported for this store");
      }
   }
   
   @Override
   public void delete(String objectId) {
      throw new UnsupportedOperationException("Write operations not supported for this store");
   }
   
}
