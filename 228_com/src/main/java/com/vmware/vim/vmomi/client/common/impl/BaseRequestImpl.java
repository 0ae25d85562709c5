/*
 * Base for a SOAP request that marshals itself straight onto an output stream. writeBody writes
 * the envelope start, header and body start through SoapHelper, lets the subclass add the body
 * content through writeRequestBody, then closes the body and the envelope. When the request
 * context carries sign info, the XML is buffered in a StringWriter and handed to MessageSigner to
 * be signed and written; otherwise it streams out as UTF-8. Setting the system property named by
 * LOG_PROPERTY copies the output into a log file.
 */
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.RequestConfiguration;
import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.security.MessageSigner;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.impl.XMLFactories;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.impl.SoapHelper;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class BaseRequestImpl implements Request {
   /**
    * Holds a file path; it is read in the constructor, and a non-null value turns on request
    * logging in writeBody.
    */
   public static final String LOG_PROPERTY = "vlsi.debug.client.requestLog";

   protected final RequestContext _requestContext; // May be null
   protected final EvdatixVersion   _version;
   protected final ManagedObjectReference _moRef;
   private final String _debugFile;
   /**
    * Set by createRequestWriter on each writeBody call and read back by completeRequestWriter, so
    * the two must run in that order.
    */
   private SignInfo _signInfo;
   private final EvdatixContext _context;
   private final RequestConfiguration _configuration;

   public BaseRequestImpl(ManagedObjectReference moRef,
                          EvdatixVersion version,
                          RequestContext requestContext,
                          RequestConfiguration requestConfiguration,
                          EvdatixContext context) {
      _requestContext = requestContext;
      _version = version;
      _moRef = moRef;
      _debugFile = System.getProperty(LOG_PROPERTY);
      _context = context;
      _configuration = requestConfiguration;
   }

   @Override
   public EvdatixVersion getVersion() {
      return _version;
   }

   @Override
   public RequestConfiguration getConfiguration() {
       return _configuration;
   }

   @Override
   public void writeBody(OutputStream stream) throws IOException, MarshallException {
      Writer writer = null;
      XMLStreamWriter xmlOut = null;
      try {
         // Wrapping the stream before the writer is made means the logged bytes are what reaches
         // the stream, including the signed message written by MessageSigner.
         if (_debugFile != null) {
            stream = new LoggingFilterOutputStream(stream, _debugFile);
         }
         writer = createRequestWriter(stream);
         Marshaller marshaller = _context.createMarshaller(_version);
         xmlOut = XMLFactories.getOutputFactory().createXMLStreamWriter(writer);

         SoapHelper.outputEnvelopeStart(xmlOut);
         SoapHelper.outputHeader(marshaller, xmlOut, _requestContext, _version,
                                 _context);
         SoapHelper.outputBodyStart(xmlOut);
         writeRequestBody(marshaller, xmlOut);
         // close soap body and envelope
         xmlOut.writeEndElement();
         xmlOut.writeEndElement();
         xmlOut.writeEndDocument();
         xmlOut.flush();
         // Both flushes must come before signing, so that a StringWriter holds the whole message
         // or the UTF-8 bytes have reached the stream.
         writer.flush();
         completeRequestWriter(writer, stream);
      } catch (UnsupportedEncodingException e) {
         throw new InternalException("Unsupported encoding completing request." +
                              " UTF-8 support expected", e);
      } catch (XMLStreamException xmlse) {
         throw new InternalException("Error writing request body", xmlse);
      } finally {
         // xmlOut is still null if the failure came before it was created; errors on close are
         // dropped so they do not replace the exception already thrown.
         if (xmlOut != null) {
            try {
               xmlOut.close();
            } catch (XMLStreamException xmlse) {
               // ignore xmlse on close
            }
         }
         // Tests the same condition as the wrap above, so the cast matches, and the log is closed
         // whether writing succeeded or threw.
         if (_debugFile != null) {
            ((LoggingFilterOutputStream)stream).closeLog();
         }
      }
   }

   private void completeRequestWriter(Writer writer, OutputStream stream)
      throws UnsupportedEncodingException, IOException {
      // Does nothing for unsigned requests, whose bytes already went to the stream through the
      // OutputStreamWriter.
      if (_signInfo != null) {
         MessageSigner.Factory.getInstance().signMessage(
            ((StringWriter)writer).getBuffer(), _signInfo, stream);
      }
   }

   private Writer createRequestWriter(OutputStream stream) throws UnsupportedEncodingException {
      // A null request context leaves _signInfo as it was, which is null unless an earlier call
      // set it.
      if (_requestContext != null) {
         _signInfo = _requestContext.getSignInfo();
      }
      if (_signInfo == null) {
         return new OutputStreamWriter(stream, "utf-8");
      } else {
         // Signed requests are buffered in memory so the whole message can be signed
         final int stringWriterBufferInitialCapacity = 5180;
         // 5180 is only the starting capacity; StringWriter grows as the message needs.
         return new StringWriter(stringWriterBufferInitialCapacity);
      }
   }

   /**
    * Write actual body content. Body start has already been written
    */
   protected abstract void writeRequestBody(Marshaller marshaller, XMLStreamWriter xmlOut) throws XMLStreamException, MarshallException;

   /**
    * Gives subclasses a ThisField tied to the version this request was created with.
    */
   protected ThisField createThisField() {
      return new ThisField(_version);
   }
}
