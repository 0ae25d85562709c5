package com.vmware.vim.vmomi.core.serialize.impl;

import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.impl.XMLFactories;
import com.vmware.vim.vmomi.core.serialize.XmlObjectOutput;
import com.vmware.vim.vmomi.core.soap.Marshaller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes objects as an int32 length followed by that many bytes of marshalled XML,
 * to be read back by {@link XmlObjectInputStream}.
 */
public class XmlObjectOutputStream extends ObjectOutputStream implements XmlObjectOutput {

   private Marshaller _marshaller;

   private XMLStreamWriter _writer;

   ByteArrayOutputStream _os;

   OutputStream    _out;

   /**
    * Construct a XmlObjectOutputStream
    *
    * @param out outputstream to write to.
    * @param m Marshaller used to marshal the object
    * @throws IOException
    * @throws XMLStreamException
    */
   public XmlObjectOutputStream (
      OutputStream out, Marshaller m
   ) throws IOException, XMLStreamException {
      super(out);
      _out = out;
      _marshaller = m;
      XMLOutputFactory outFactory = XMLFactories.getOutputFactory();
      _os = new ByteArrayOutputStream();
      // One writer for the stream's life. XmlObjectInputStream supplies the XML declaration and
      // envelope, so records need neither.
      _writer = outFactory.createXMLStreamWriter(_os, "utf-8");
   }

   /**
    * Marshal the object;
    *
    * @param o Object to marshal
    */
   @Override
   public void marshal(Object o) {
      // Clears the last object's bytes so the length covers only this one.
      _os.reset();
      try {
         _marshaller.marshal(null, o, _writer);
         // Flush first, or size() could miss bytes still held by the writer.
         _writer.flush();
         writeInt(_os.size());
         // Written through this stream, not _out, so payload and length share ObjectOutputStream's
         // block-data framing, as readInt and readFully expect.
         _os.writeTo(this);
      } catch (MarshallException e) {
         throw new RuntimeException(e);
      } catch (XMLStreamException e) {
         throw new RuntimeException(e);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public void close() throws IOException {
      try {
         _writer.close();
      } catch (XMLStreamException e) {
         throw new IOException(e);
      } finally {
         super.close();
      }
   }
}
