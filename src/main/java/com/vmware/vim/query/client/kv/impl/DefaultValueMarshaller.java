/*
 * Turns String values into UTF-8 bytes and reads any stream back as a UTF-8 String.
 */
package com.vmware.vim.query.client.kv.impl;

import com.vmware.cis.kv.client.ValueMarshaller;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

/**
 * ValueMarshaller for String values, used when no marshaller is supplied
 * for a provider.
 *
 */
public class DefaultValueMarshaller implements ValueMarshaller {
   /*
    * Convert serverValue into String object
    */
   @Override
   public Object unmarshal(InputStream serverValue) {
      try {
         // Reads the whole stream. An IOException is rethrown unchecked because this method
         // declares no checked exceptions.
         return IOUtils.toString(serverValue, "UTF-8");
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public void marshal(Object clientObject, OutputStream stream) {
      // A null object also fails here, since instanceof is false for null.
      if (!(clientObject instanceof String)) {
         throw new IllegalArgumentException(
               "DefaultValueMarshaller is only used for String objects."
                     + " Client must use/set proper marshaller for non string objects.");
      }
      try {
         IOUtils.write(clientObject.toString(), stream, "UTF-8");
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }
}
