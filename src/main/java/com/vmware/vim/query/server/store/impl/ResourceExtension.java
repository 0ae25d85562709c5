/*
 * An XQuery extension function that takes one sequence of URIs and fetches each one with HTTP GET.
 * Each body returned with status 200 is parsed as XML through the session's temporary DOM
 * implementation. Parsed nodes come back in URI order. A URI that errors, returns another status,
 * or fails to parse is left out, and errors are only logged. One static HttpClient serves all
 * instances, with at most 20 connections in total and 20 per route.
 */
package com.vmware.vim.query.server.store.impl;

import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.dom.interfaces.XhiveDOMImplementationIf;
import com.xhive.error.xquery.XhiveXQueryErrorException;
import com.xhive.query.interfaces.XhiveXQueryExtensionFunctionIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.w3c.dom.Node;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSParser;

public class ResourceExtension implements XhiveXQueryExtensionFunctionIf {
   private static Log _log = LogFactory.getLog(ResourceExtension.class);

   private XhiveSessionIf _session;

   private static HttpClient _client;

   static {
      HttpParams params = new BasicHttpParams();
      ConnManagerParams.setMaxTotalConnections(params, 20);
      ConnPerRouteBean connPerRoute = new ConnPerRouteBean();
      connPerRoute.setDefaultMaxPerRoute(20);
      ConnManagerParams.setMaxConnectionsPerRoute(params, connPerRoute);
      // The socket timeout is 60 × 1000 = 60000 ms. It applies to waiting for data on an open
      // connection.
      HttpConnectionParams.setSoTimeout(params, 60 * 1000);
      HttpConnectionParams.setTcpNoDelay(params, true);
      SchemeRegistry registry = new SchemeRegistry();
      // Only the http scheme is registered, so an https URI fails inside execute and is logged and
      // skipped.
      registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
      ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params, registry);

      _client = new DefaultHttpClient(cm, params);
   }

   public ResourceExtension(XhiveSessionIf session) {
      _session = session;
   }

   @Override
   public Object[] call(Iterator<? extends XhiveXQueryValueIf>[] iterators) {
      if (iterators.length != 1) {
         throw new XhiveXQueryErrorException("extension: bad number of arguments: expect: 1, got: "
               +iterators.length);
      }

      //first, gather in iterators
      //just store all strings in an array list
      ArrayList<String> uris = new ArrayList<String>();
      Iterator<? extends XhiveXQueryValueIf> it = iterators[0];
      while (it.hasNext()) {
         uris.add(it.next().asString());
      }

      //perform REST against each member of uris, collect responses in a list
      XhiveDOMImplementationIf dom = _session.getTemporaryDOMImplementation();
      ArrayList<Node> nodeArray = new ArrayList<Node>();
      Iterator<String> uriIt = uris.iterator();
      while(uriIt.hasNext()) {
         // A fresh parser and input are created for each URI.
         LSParser parser = dom.createLSParser();
         LSInput input = dom.createLSInput();
         HttpResponse response = null;
         try {
            response = _client.execute(new HttpGet(uriIt.next()));
            if (response.getStatusLine().getStatusCode() != 200) {
               // The continue leaves the try block, so the finally block still consumes the
               // non-200 body and frees the connection for reuse.
               continue;
            }

            input.setByteStream(response.getEntity().getContent());
            Node node = parser.parse(input);
            nodeArray.add(node);
         } catch (Exception e) {
            if (_log.isErrorEnabled()) {
               _log.error(e);
            }
         } finally {
            //in case an exception happened, might not be any content to read
            if (response != null && response.getEntity() != null) {
               try {
                  response.getEntity().consumeContent();
               } catch (IOException e) {
               }
            }
         }
      }

      // Yields an empty array when no URIs were given or none succeeded.
      return nodeArray.toArray();
   }
}
