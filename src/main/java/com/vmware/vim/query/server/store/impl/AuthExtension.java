/*
 * Implements an XQuery extension function that decides whether a query may see one document by
 * passing that document and a list of privilege strings to a DocumentFilter. The first argument
 * must yield exactly one node, and that node must be a whole document. The second argument must
 * yield at least one string. Any other input ends the query with an XhiveXQueryErrorException. The
 * answer comes back as a one-element array holding the filter's Boolean.
 */
package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.query.server.authorization.DocumentFilter;
import com.xhive.dom.interfaces.XhiveDocumentIf;
import com.xhive.dom.interfaces.XhiveNodeIf;
import com.xhive.error.xquery.XhiveXQueryErrorException;
import com.xhive.query.interfaces.XhiveXQueryExtensionFunctionIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An extension to the XPath/XQuery language to add in authorization.  Takes a document and a list of privileges.
 */
public class AuthExtension implements XhiveXQueryExtensionFunctionIf {
   private static final Log _log = LogFactory.getLog(AuthExtension.class);
   /**
    * May be null, in which case every call answers true.
    */
   private DocumentFilter _filter;

   public AuthExtension(DocumentFilter filter) {
      _filter = filter;
   }

   /* (non-Javadoc)
    * @see com.xhive.query.interfaces.XhiveXQueryExtensionFunctionIf#call(java.util.Iterator[])
    */
   @Override
   public Object[] call(Iterator<? extends XhiveXQueryValueIf>[] iterators) {
      if (iterators.length != 2) {
         throw new XhiveXQueryErrorException("extension: bad number of arguments; expect: 2, got: "+iterators.length);
      }

      Iterator<? extends XhiveXQueryValueIf> docIterator = iterators[0];
      Iterator<? extends XhiveXQueryValueIf> privsIterator = iterators[1];
      // This check runs before any argument validation, so with no filter even empty or malformed
      // arguments yield true.
      if (_filter == null) {
         if (_log.isDebugEnabled()) {
            _log.debug("extension: filter not set; returning true");
         }
         return new Object[]{Boolean.TRUE};
      }

      ArrayList<String> privList = new ArrayList<String>();
      if (!privsIterator.hasNext()) {
         throw new XhiveXQueryErrorException("extension: privileges not supplied");
      }
      if (!docIterator.hasNext()){
         throw new XhiveXQueryErrorException("extension: object identifier not supplied");
      }

      XhiveXQueryValueIf val = docIterator.next();
      XhiveNodeIf node = val.asNode();
      // The second item is looked for only after the first is read, so a sequence of two documents
      // is refused rather than the first one being used.
      if(docIterator.hasNext()) {
         throw new XhiveXQueryErrorException("extension: more than one object identifier supplied");
      }
      // A node that is an element or attribute rather than a whole document is rejected here.
      if (node == null || !(node instanceof XhiveDocumentIf)) {
         throw new XhiveXQueryErrorException("extension: supplied object not a document");
      }

      XhiveDocumentIf doc = (XhiveDocumentIf)node;
      // Generate privilege list
      while (privsIterator.hasNext()) {
         XhiveXQueryValueIf v = privsIterator.next();
         String priv = v.asString();
         // One privilege that does not convert to a string aborts the whole call rather than being
         // skipped; duplicate privileges are kept.
         if (priv == null) {
            throw new XhiveXQueryErrorException("extension: supplied privilege not string");
         }
         privList.add(priv);
      }
      DocumentFilter.DocumentInfo info = new DocumentFilter.DocumentInfo();
      info.documentName = doc.getName();
      info.document = doc;

      return result(_filter.filter(info, privList));
   }

   private Object[] result(Boolean b) {
      return new Object[]{b};
   }
}
