/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.error.xquery;

import com.xhive.error.XhiveException;

/** A query that does not compile or fails when it runs. */
public class XhiveXQueryException extends XhiveException {
   public XhiveXQueryException(String message) {
      super(3000, message);
   }

   public XhiveXQueryException(String message, Throwable cause) {
      super(3000, message, cause);
   }
}
