package com.vmware.cis.kv.client;

/**
 * This represents a value stored in the {@link ClientCache}.
 */
public
interface ClientValue{

   /**
    * @return The last writer of this value.
    */
   String
      getLastWriter()
   ;

   /**
    * @return The generation of this version.
    *
    */
   long
      getGeneration()
   ;

   /**
    * @return the value Object
    */
   Object
      getValue()
   ;
}
// vim:sts=3:sw=3:et
