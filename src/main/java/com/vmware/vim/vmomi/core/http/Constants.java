/*
 * Groups HTTP values as nested constant interfaces: status codes for success and fault, header
 * names, and the XML content type and gzip encoding values.
 */
package com.vmware.vim.vmomi.core.http;

public interface Constants {

   /**
    * Fields of an interface are implicitly public, static and final.
    */
   public interface Status {
      static final int OK = 200;
      static final int FAULT = 500;
   }

   public interface Header {
      static final String CONTENT_TYPE = "Content-Type";
      static final String CONTENT_ENCODING = "Content-Encoding";
      static final String SOAP_ACTION = "SOAPAction";
      static final String ACCEPT_ENCODING = "Accept-Encoding";

      public interface ContentType {
         static final String XML = "text/xml; charset=utf-8";
      }

      public interface ContentEncoding {
         static final String GZIP = "gzip";
      }
   }
}
