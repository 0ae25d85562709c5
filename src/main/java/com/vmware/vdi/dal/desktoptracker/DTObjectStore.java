package com.vmware.vdi.dal.desktoptracker;

import java.util.Collection;

/**
 * Contains common functional interfaces for object stores related to desktop tracker data.
 *
 */
public class DTObjectStore {

   /**
    * Refresher callback for the cached desktop tracker object store.
    *
    * @param <D> unmarshalled type of desktop tracker object
    */
   public static interface DTRefresher<D> {

      /**
       * Retrieve the unmarshalled refreshed set of desktop tracker type objects.
       *
       * @return updated snapshot of unmarshalled desktop objects
       */
      public Collection<D> refresh();
   }

   /**
    * Access methods to the live desktop tracker object store.
    *
    * @param <D> unmarshalled type of desktop tracker object
    */
   public static interface DTAccessor<D> {

      /**
       * Retrieve the unmarshalled desktop tracker type object.
       *
       * @return desktop tracker object
       */
      public D get(String id);

      /**
       * Retrieve the unmarshalled set of desktop tracker type objects.
       *
       * @return set of desktop tracker objects
       */
      public Collection<D> list();
   }

   /**
    * Callbacks made when objects retrieved from the desktop tracker are processed.  These exist to enable
    * and manage locking if it is required as the developer of this kind of object store cannot know whether
    * the objects the desktop tracker returns are moment-in-time snapshots or live data which would require
    * locking to ensure the DAL is presented with a point-in-time dataset.
    *
    * @param <D> unmarshalled type of desktop tracker object
    */
   public static interface DTProcessingCallbacks<D> {

      /**
       * Called immediately before processing a desktop tracker object.
       */
      public void beginProcessing(D object);

      /**
       * Called immediately after processing a desktop tracker object.
       */
      public void endProcessing(D object);
   }
}
