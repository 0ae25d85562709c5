package com.vmware.ph.client.api.commondataformat;

/**
 * Marks a governed entity. Its fields are annotated as either {@link Value}
 * or {@link Format} fields, but not both.
 */
public @interface Governed {

   /**
    * Marks a value field of a governed entity, i.e. a field holding the
    * actual value of a collected data point.
    */
   @interface Value {
   }

   /**
    * Marks a format field of a governed entity.
    */
   @interface Format {
   }

}
