/*
 * Wraps the servlet request in a Spring ServletServerHttpRequest and reads its headers once, in
 * the constructor, for the per-request checks that follow. The content-type and accept lookups
 * defer to MessageConverterManager, default to application/json when the header is absent, and
 * return null to mean "present but unsupported".
 */
package com.vmware.vdi.vlsi.rest;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.rest.converter.MessageConverterManager;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.server.ServletServerHttpRequest;

/**
 *Parse HTTP request header 
 */
public class RequestHeaderParser
{
   /* Logger for the class */
   private static final Logger                log = Logger
         .getLogger(RequestHeaderParser.class);
   private ServletServerHttpRequest request;
   private HttpHeaders              headers ;
   
   public RequestHeaderParser(HttpServletRequest servletRequest)  {      
      request = new ServletServerHttpRequest(servletRequest);
      headers = request.getHeaders();
   }
   
   /**
    * A missing Content-Type is treated as JSON. A type that is present but unsupported yields
    * null, which RestApiServlet turns into a 415 response.
    */
   public MediaType getContentType()  {            
      MediaType type = headers.getContentType();
      
      if (type != null)
      {
         if(MessageConverterManager.isContentTypeSupported(type))
         {
            return type;
         }
         else{
            log.info("Unsupported content type " + type.toString());
            return null;
         }
      }
      return new MediaType("application","json"); 
   }

   public  MediaType getPreferAcceptType()  {
      List<MediaType> types = headers.getAccept();
      // An Accept header that is absent or empty falls through to the JSON default below. Only a
      // non-empty list with no supported entry leads to null.
      if (types != null && !types.isEmpty()) {
         MediaType type = MessageConverterManager.selectPreferContentType(types);
         if (type != null) {
            return type;
         }
         if (log.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Accept:");
            types.forEach(t -> sb.append(t.toString()+";"));
            log.debug("Unsupported "+ sb.toString());
         }
         // The type is always null here, which RestApiServlet answers with 406 Not Acceptable.
         return type;
      }
      return new MediaType("application","json");
   }
   
   public String getVMWRequestIdValue() {
      // Only the first value is used when the request ID header is repeated.
      List<String> values = headers.get("X-VMW-REQUEST-ID");
      if (values != null && !values.isEmpty()) {
         return values.get(0);
      }
      return null;
   }
}
