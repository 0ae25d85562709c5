/*
 * Base class for one SOAP web-method call. The constructor prepares a POST to the context's SDK
 * URL with a SOAPAction header and, if the context holds one, a Cookie header, and registers the
 * subclass itself as the request body. executeMethod sends that POST and returns the response
 * stream, which the caller must read before releaseConnection frees the connection.
 */
package com.vmware.pdt.vimutil;

import com.vmware.pdt.vimutil.exception.CommunicationException;
import com.vmware.pdt.vimutil.exception.DataException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An abstract class for web method call. One inherited method can implement
 * one SOAP web method.
 */
public abstract class Method implements RequestEntity {
   protected BaseContext _context;
   protected PostMethod _method;
   protected Log        _log;
   
   /**
    * The context must already have its URL path and action header version set, because both are
    * read here and fixed into the PostMethod; a cookie set on the context later does not reach
    * this object.
    */
   protected Method(BaseContext context) {
      _context = context;
      _log = LogFactory.getLog(getClass());

      _method = new PostMethod(_context.getUrlPath());
      _method.addRequestHeader("SOAPAction", _context.getActionHeaderVersion());
      if (context.getCookieStr() != null) {
         _method.addRequestHeader("Cookie", context.getCookieStr());
      }
      // The request body comes from this object's RequestEntity methods, so each subclass writes
      // its own SOAP envelope.
      _method.setRequestEntity(this);
   }

   public String getContentType() {
      return "text/xml";
   }

   /**
    * Returning false tells HttpClient the body cannot be resent, so it will not retry the request
    * after a failure partway through sending.
    */
   public boolean isRepeatable() {
      return false;
   }

   /**
    * Makes at most 10 abort attempts, one second apart, and stops early once the request is
    * aborted or was never sent; an interrupt only cuts one sleep short.
    */
   void abort() {
      int tries = 10;
      while (_method.isRequestSent() && !_method.isAborted() && (tries-- > 0)) {
         _method.abort();
         try {
            Thread.sleep(1000);
         } catch (InterruptedException ex) {}
      }
   }

   protected InputStream executeMethod()
         throws DataException {
      int responseCode = 0;
      try {
         responseCode = _context.getClient().executeMethod(_method);
      } catch (IOException e) {
         // IO failures while sending become an unchecked CommunicationException, so callers see
         // only DataException in the signature.
         throw new CommunicationException((Throwable) e);
      }

      try {
         InputStream responseBodyStream = _method.getResponseBodyAsStream();
         // A 200 status alone is not enough; a missing body is also treated as a failed call.
         if ((responseBodyStream == null) || (responseCode != 200)) {
            String msg = "Unexpected response body with code: " + responseCode;
            _log.error(msg);

            // Iterate and print the stream only if warning is enabled. This
            // avoid the response body to be consumed.
            if (_log.isWarnEnabled() && (responseBodyStream != null)) {
               InputStreamReader isr = new InputStreamReader(responseBodyStream);
               BufferedReader br = new BufferedReader(isr);

               try {
                  while (true) {
                     String str = br.readLine();
                     _log.warn(str);
                     if (str == null) {
                        break;
                     }
                  }
               } catch (IOException ioe) {}
            }

            // Any non-200 status ends here, even when the body was not logged.
            throw new DataException(msg);
         }

         return responseBodyStream;
      } catch (IOException e) {
         _log.error(e);
         throw new CommunicationException((Throwable) e);
      }
   }

   /**
    * Every Throwable is swallowed so that cleanup code calling this cannot itself fail.
    */
   public void releaseConnection() {
      try {
         if (_method != null) {
            _method.releaseConnection();
         }
      } catch (Throwable t) {}
   }
}
