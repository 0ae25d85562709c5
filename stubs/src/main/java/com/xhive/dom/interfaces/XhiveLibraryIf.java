/*
 * Stand-in for the XML database API (no registry serves it): the members the query service
 * calls, implemented by local.stubs.xhive (documents and metadata kept in a directory, XQuery
 * handed to Saxon-HE).
 */
package com.xhive.dom.interfaces;

import com.xhive.core.interfaces.XhiveSessionIf;

import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSParser;
import org.w3c.dom.ls.LSSerializer;

/** A library: named documents and libraries. */
public interface XhiveLibraryIf extends XhiveLibraryChildIf {
   XhiveLibraryChildIf get(String name);

   /** The child of the name; the flags (lock hints) are not used by the stand-in. */
   XhiveLibraryChildIf get(String name, int flags);

   XhiveLibraryIf createLibrary(int options);

   XhiveLibraryIf createLibrary(int options, String segmentId);

   XhiveLibraryChildIf appendChild(XhiveLibraryChildIf child);

   XhiveLibraryChildIf removeChild(XhiveLibraryChildIf child);

   XhiveLibraryChildIf replaceChild(XhiveLibraryChildIf newChild, XhiveLibraryChildIf oldChild);

   String getFullPath();

   XhiveSessionIf getSession();

   void setNonSearchable(boolean nonSearchable);

   LSInput createLSInput();

   LSOutput createLSOutput();

   LSParser createLSParser();

   LSSerializer createLSSerializer();
}
