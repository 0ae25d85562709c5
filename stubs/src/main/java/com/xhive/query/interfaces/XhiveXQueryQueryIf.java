/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.query.interfaces;

import com.xhive.util.interfaces.IterableIterator;

import java.io.PrintWriter;
import java.util.Iterator;

/** A query bound to its context, ready to run. */
public interface XhiveXQueryQueryIf {
   String XHIVE_QUERYPLAN_DEBUG = "xhive-queryplan-debug";

   void setFunction(String name, XhiveXQueryExtensionFunctionIf function);

   void setVariable(String name, String value);

   void setVariable(String name, Iterator<?> values);

   void setDocumentFilter(XhiveXQueryFilterIf filter, int flags);

   void setSecurityPolicy(XhiveXQueryPolicyIf policy);

   void setOption(String option, String value);

   void setDebugStream(PrintWriter debug);

   IterableIterator<? extends XhiveXQueryValueIf> execute();
}
