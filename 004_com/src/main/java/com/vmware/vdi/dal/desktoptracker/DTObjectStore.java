package com.vmware.vdi.dal.desktoptracker;

import java.util.Collection;

/**
 * Holds the interfaces used by object stores implemented atop a desktop tracker
 *
 */
public class DTObjectStore {
   /**
    * Represents an accessor for an object
    *
    * @param <D>
    *           the type of object
    */
   public interface DTAccessor<D> {
      /**
       * Fetches the object for the given id
       *
       * @param objectId
       *           the id of the object
       * @return the object or null if not found
       */
      D get(String objectId);

      /**
       * @return all objects in the store
       */
      Collection<D> list();
   }

   /**
    * Represents a refresher for an object
    *
    * @param <D>
    *           the type of the object
    */
   public interface DTRefresher<D> {
      /**
       * Refreshes the object
       *
       * @return the refresher result
       */
      Collection<D> refresh();
   }

   /**
    * Callbacks invoked around reading the attributes of an object
    *
    * @param <D>
    *           the type of the object being processed
    */
   public interface DTProcessingCallbacks<D> {
      /**
       * Called before the attributes of the object are read
       *
       * @param obj
       *           the object to be processed
       */
      void beginProcessing(D obj);

      /**
       * Called after the attributes of the object have been read
       *
       * @param obj
       *           the object being processed
       */
      void endProcessing(D obj);
   }
}
