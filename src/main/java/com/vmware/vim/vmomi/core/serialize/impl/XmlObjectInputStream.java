package com.vmware.vim.vmomi.core.serialize.impl;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.impl.XMLFactories;
import com.vmware.vim.vmomi.core.serialize.XmlObjectInput;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.Arrays;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads objects written by {@link XmlObjectOutputStream}. Each object is stored as
 * an int32 length followed by that many bytes of marshalled XML.
 */
public class XmlObjectInputStream extends ObjectInputStream implements XmlObjectInput {

   private Unmarshaller           _unmarshaller;

   private XMLInputFactory        _inFactory;

   private XmlByteArrayInputStream _is;

   //
   // Helper input stream that presents the serialized bytes as a complete
   // XML document: the XML declaration and opening SOAP envelope tag come
   // first, then the buffer contents, and finally the closing envelope tag.
   //
   static class XmlByteArrayInputStream extends InputStream {

      private byte[]      _buf;

      private int         _pos;

      private int         _totalLen;

      /**
       * End of the payload and end of the suffix, both counted from the start of the prefix.
       */
      private int         _midLen;

      private static byte[] _prefix =
         ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
          "<soapenv:Envelope xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\"\n" +
          " xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
          " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
          " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n").getBytes();

      private static byte[] _suffix = "</soapenv:Envelope>".getBytes();

      /**
       * @return the buf
       */
      public byte[] getBuffer() {
         return _buf;
      }

      /**
       * Set the underlying serialized byte buffer
       *
       * @param buf serialized byte buffer
       */
      public void setBuffer(byte[] buf) {
         setBuffer(buf, buf.length);
      }

      /**
       * Set the underlying serialized byte buffer, of which only the first
       * <code>len</code> bytes are presented
       *
       * @param buf serialized byte buffer
       * @param len number of bytes of the buffer to present
       */
      void setBuffer(byte[] buf, int len) {
         _buf = buf;
         // A reused buf may be longer than len; only its first len bytes are served.
         _midLen = _prefix.length + len;
         _totalLen = _prefix.length + len + _suffix.length;
      }

      @Override
      public void reset () {
         _pos = 0;
      }

      @Override
      public int read() throws IOException {
         // Prefix, then payload, then suffix, then -1. Masking keeps bytes in 0..255 so none reads
         // as end of stream.
         if (_pos < _prefix.length) {
            return _prefix[_pos++] & 0xff;
         }

         if (_pos < _midLen) {
            return _buf[_pos++ - _prefix.length] & 0xff;
         }

         if (_pos < _totalLen) {
            return _suffix[_pos++ - _midLen] & 0xff;
         }

         return -1;
      }
   }

   /**
    * Construct a XmlObjectInputStream
    *
    * @param in input stream to read data from.
    * @param u Unmarshaller used to unmarshal the xml data from input stream
    * @throws IOException
    * @throws XMLStreamException
    */
   public XmlObjectInputStream(
      InputStream in,
      Unmarshaller u
   ) throws IOException, XMLStreamException {
      super(in);
      _unmarshaller = u;
      _inFactory = XMLFactories.getInputFactory();
      _is = new XmlByteArrayInputStream();
   }

   /**
    * Unmarshal the object;
    *
    * @return unmarshalled object
    */
   @Override
   public Object unmarshal() {
      try {
         int len = readInt();
         // A negative length would break the buffer sizing below.
         if (len < 0) {
            throw new StreamCorruptedException("Invalid object length: " + len);
         }
         // Reuses the last object's buffer when it holds len bytes.
         byte[] buf = readPayload(_is.getBuffer(), len);
         _is.setBuffer(buf, len);
         _is.reset();

         XMLStreamReader reader = _inFactory.createXMLStreamReader(_is, "utf-8");
         reader.nextTag(); // envelope element
         // The second tag is the object element, where the unmarshaller expects the reader to be.
         reader.nextTag(); // object element
         Object ret = _unmarshaller.unmarshal(null, reader);
         // setBuffer leaves _pos alone, so without this the next object would start past the
         // prefix.
         _is.reset();
         return ret;
      } catch (XMLStreamException e) {
         // unmarshal declares no checked exceptions, so they are wrapped.
         throw new RuntimeException(e);
      } catch (UnmarshallException e) {
         throw new RuntimeException(e);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   private byte[] readPayload(byte[] buf, int len) throws IOException {
      if (null != buf && buf.length >= len) {
         readFully(buf, 0, len);
         return buf;
      }
      byte[] data = (null == buf) ? new byte[0] : buf;
      int read = 0;
      while (read < len) {
         // Grows in steps of max(read, 8192), so memory follows the bytes that really arrive and a
         // bogus large length ends in EOFException. For len 20000: chunks 8192, 8192, 3616.
         int chunk = Math.min(len - read, Math.max(read, 8192));
         if (data.length < read + chunk) {
            data = Arrays.copyOf(data, read + chunk);
         }
         readFully(data, read, chunk);
         read += chunk;
      }
      return data;
   }
}
