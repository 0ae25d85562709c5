package com.vmware.vim.storage.common.kv;

import com.vmware.vim.storage.common.kv.exceptions.KvObjectMarshalException;
import com.vmware.vim.storage.common.kv.exceptions.KvValueUnmarshalException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.SerializationException;
import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This ValueMarshaller class is created to marshal/unmarshal objects to Strings (internal use) But to store this
 * strings, Base64 translation is necessary.
 */
public class KvDefaultValueMarshaller {

   private static final Log logger = LogFactory.getLog(KvDefaultValueMarshaller.class);

   private KvDefaultValueMarshaller() {
      // Constructor for Singleton
   }

   private static final KvDefaultValueMarshaller INSTANCE = new KvDefaultValueMarshaller();

   /**
    * Character set allowed in KV.
    */
   private static final String EVDATIX_ALLOWED_CHARSET = "US-ASCII";

   /**
    * Getter for to retrieve the Singleton instance.
    *
    * @return the Singleton Instance.
    */
   public static KvDefaultValueMarshaller getInstance() {
      return INSTANCE;
   }

   /**
    * Convert the object into serialized format and writes it into the given
    * {@link OutputStream}
    *
    * @param object
    *           to be serialized
    * @param outputStream
    *           to write to.
    */
   public void marshal(final Object object, final OutputStream outputStream) {
      try {
         if (!(object instanceof Serializable)) {
            logger.error("Object should be serializable");
            throw new IllegalArgumentException("Object should be serializable");
         }

         SerializationUtils.serialize((Serializable)object, outputStream);
      } catch (SerializationException e) {
         logger.error("Unable to marshal object to stream.", e);
         throw new KvObjectMarshalException(object, e);
      }
   }

   /**
    * Reads from the incoming {@link InputStream} and unmarshals it into an
    * object.
    *
    * @param inputStream
    *           the stream to read from
    * @return new {@link Object}.
    */
   public Object unmarshal(final InputStream inputStream) {
      try {
         return SerializationUtils.deserialize(inputStream);
      } catch (SerializationException e) {
         logger.error("Unable to unmarshal stream to object.", e);
         throw new KvValueUnmarshalException(inputStream, e);
      }
   }

   /**
    * Method can be used to convert the object into the serialized format and
    * encode it using Base64 to make it EVDATIX compliant
    *
    * @param value
    * @return null if value is null otherwise returns the serialized string
    */
   public String toString(final Object value) {
      String retString = null;

      if (value == null) {
         return retString;
      }

      final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      marshal(value, buffer);
      try {
         final byte[] bytes = Base64.encodeBase64(buffer.toByteArray(), false);
         retString = new String(bytes, EVDATIX_ALLOWED_CHARSET);
      } catch (UnsupportedEncodingException ex) {
         // We cannot recover from this operation.
         throw new IllegalStateException(ex);
      }

      return retString;
   }

   /**
    * This method is responsible to convert the string version of the object into the original object by first decoding
    * it using Base64
    *
    * @param value
    *           string representation of the serialized object
    * @return null if value is null, otherwise returns the instance of the
    *         object {@link Object}
    */
   public Object toValueObject(final String value) {
      if (value == null) {
         return null;
      }

      final InputStream bis;
      try {
         byte[] bytes = value.getBytes(EVDATIX_ALLOWED_CHARSET);
         bis = new ByteArrayInputStream(Base64.decodeBase64(bytes));
      } catch (UnsupportedEncodingException e) {
         // We cannot recover from this operation.
         throw new IllegalStateException(e);
      }

      final Object object = unmarshal(bis);

      return object;
   }
}
