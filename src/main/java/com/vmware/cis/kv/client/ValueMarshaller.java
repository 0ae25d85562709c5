package com.vmware.cis.kv.client;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serialization and deserialization of values of a {@link ClientCache}.
 */
public interface ValueMarshaller {

   /**
    * Deserializes a value from the stream.
    *
    * @param inputStream
    *    Stream for reading bytes
    *
    * @return value. A value Object
    */
   Object
      unmarshal(
         InputStream inputStream)
   ;

   /**
    * Serializes a value to the stream.
    *
    * @param value
    *    Object to be marshalled
    *
    * @param outputStream
    *    Stream for writing bytes
    */
   void
      marshal(
         Object         value,
         OutputStream   outputStream)
   ;
}
// vim:sw=3:et:sts=3
