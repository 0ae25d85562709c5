package com.vmware.ph.client.api.commondataformat;

/**
 * Annotating an id field means that it is a unique id identifying the value
 * in the scope defined by the annotation.
 */
public @interface Id {

   /**
    * Groups the annotations that name the scope in which an id is unique.
    */
   @interface Scope {

      /**
       * Marks an id that identifies the value uniquely across all collectors.
       */
      @interface Universe {
      }

   }

}
