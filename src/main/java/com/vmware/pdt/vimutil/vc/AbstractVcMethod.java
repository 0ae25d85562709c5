/*
 * Base for SOAP calls. A subclass builds the request body in prepareRequest, and execute sends it
 * and parses the reply into a DOM node. It then stores any session cookie on the shared Context
 * and hands the node to processResponse. The body is held as UTF-8 bytes, so writeRequest and
 * getContentLength describe the same content.
 */
package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.Method;
import com.vmware.pdt.vimutil.exception.CommunicationException;
import com.vmware.pdt.vimutil.exception.DataException;
import com.vmware.pdt.vimutil.utils.XmlUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.xpath.XPathException;

import org.apache.commons.httpclient.Header;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public abstract class AbstractVcMethod extends Method {

   /**
    * Null until setRequestString runs, so prepareRequest must happen before writeRequest or
    * getContentLength.
    */
   private byte [] _reqBytes;   
   protected Context _vcContext;
   
   public AbstractVcMethod(Context context) {
      super(context);
      _vcContext = context;      
   }
   
   @Override
   public void writeRequest(OutputStream outputStream) throws IOException 
   {
      outputStream.write(_reqBytes);
   }
   
   @Override
   public long getContentLength()
   {
      return _reqBytes.length;
   }
   
   protected void setRequestString(String reqString, Object... args)  throws UnsupportedEncodingException                              
   {
      // The length is counted in bytes, not characters: "é" becomes two bytes.
      _reqBytes = String.format(reqString, args).getBytes("UTF-8");
   }
   
   public void execute(Object... args) throws DataException, CommunicationException 
   {
      try {
         prepareRequest(args);
         Node doc = XmlUtil.parse(_vcContext, executeMethod());
         
         if (_log.isTraceEnabled()) {
            String result = XmlUtil.GetDocumentInXml(doc);
            _log.trace(result);
         }
         
         // See if we need to set cookie str on the vc context
         Header sessionCookie = _method.getResponseHeader("Set-Cookie");
         if (sessionCookie != null) {
            _vcContext.setCookieStr(sessionCookie.getValue());
         }
   
         processResponse(doc);
      } catch (UnsupportedEncodingException e) {
         throw new DataException(e);                              
      } catch (IOException e) {
         throw new CommunicationException(e);
      } catch (SAXException e) {
         throw new DataException(e);                                
      } catch (XPathException e) { 
         throw new DataException(e);  
      } finally {
         // Runs on success and on every failure.
         releaseConnection();
      }
   }

   protected abstract void prepareRequest(Object... args) throws UnsupportedEncodingException;
   protected abstract void processResponse(Node doc) throws XPathException, DataException;
}
