/*
 * Answers GET and HEAD requests for a single stored document, identified by the query string.
 * parseRequest collects the id, the requested properties and the metadata keys into a Resource.
 * buildXQueryString turns that Resource into an XQuery. getResource runs the query locally and
 * reads the result as the document element followed by metadata elements. Metadata becomes
 * response headers, and for GET the element is serialized as the body.
 */
package com.vmware.vim.query.server.servlets;

import com.vmware.vim.query.server.authentication.AuthenticationChecker;
import com.vmware.vim.query.server.authorization.exception.AuthorizationException;
import com.vmware.vim.query.server.query.Query;
import com.vmware.vim.query.server.query.QueryFactory;
import com.vmware.vim.query.server.query.Service;
import com.vmware.vim.query.server.query.exception.QueryException;
import com.vmware.vim.query.server.servlets.exception.ServiceUnavailableException;
import com.vmware.vim.query.server.store.QueryResultIterator;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.dom.interfaces.XhiveNodeIf;

import java.io.IOException;
import java.io.Writer;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

public class N2RServlet extends HttpServlet {

   /**
    * %1$s is the namespace URI and %2$s is the prefix, matching the (uri, prefix) argument order
    * used in buildXQueryString.
    */
   private static final String N2R_DELCARE_NAMESPACE =
         "declare namespace %2$s = \"%1$s\";\n";

   /**
    * Binds $doc to the top-level element whose qs:id equals %1$s; if none matches, the query
    * yields an empty sequence, which getResource reports as 404.
    */
   private static final String N2R_QUERY_START =
         "declare namespace qs = \"urn:vmware:queryservice\";\n"
         + "let $doc := /*[@qs:id = \"%1$s\"]\n"
         + "return if (not($doc))\n"
         + "then ()\n"
         + "else (\n";

   private static final String N2R_WHOLE_DOC_QUERY_FRAGMENT = "$doc";

   /**
    * Rebuilds the root element with its name and all its attributes, then appends only the
    * requested child elements.
    */
   private static final String N2R_SPECIFIC_PROPS_QUERY_FRAGMENT_START =
         "element {fn:node-name($doc)}\n{$doc/@*";

   private static final String N2R_SPECIFIC_PROP_QUERY_FRAGMENT =
         ", $doc/%1$s:%2$s";

   private static final String N2R_SPECIFIC_PROPS_QUERY_FRAGMENT_END = "}";

   /**
    * Reads the space-separated key list from the parent's visible_metadata entry and emits one
    * metadata element per key.
    */
   private static final String N2R_ALL_METADATA_QUERY_FRAGMENT =
         ", for $md in fn:tokenize(xhive:metadata($doc/.., \"visible_metadata\"), ' ')\n"
         + "return <metadata key=\"{$md}\">\n         {xhive:metadata($doc/.., $md)}\n</metadata>\n";

   /**
    * %1$s sits in an attribute and %2$s in a string literal, so the same key is escaped
    * differently for each.
    */
   private static final String N2R_METADATA_QUERY_FRAGMENT =
         ", <metadata key=\"%1$s\">\n"
         + "{xhive:metadata($doc/.., \"%2$s\")}\n"
         + "</metadata>\n";

   private static final String N2R_QUERY_END = ")";

   private static final String VMOMI_PROP_HEADER = "X-Vmomi-Prop";
   private static final String QS_METADATA_HEADER = "X-QueryService-Metadata";

   /**
    * GET and HEAD share all processing; only GET writes the serialized element as the body.
    */
   private enum Method {
      METHOD_GET, METHOD_HEAD
   }

   private static final Log _log = LogFactory.getLog(N2RServlet.class);;

   /**
    * The query service and query factory are used without null checks, so both must be set before
    * requests arrive.
    */
   private Service _queryService;
   private QueryFactory _queryFactory;
   private AuthenticationChecker _checker;


   public void setAuthenticationChecker(AuthenticationChecker checker) {
      _checker = checker;
   }

   @Override
   public void doGet(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      doGetOrHead(Method.METHOD_GET, request, response);
   }


   @Override
   public void doHead(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      doGetOrHead(Method.METHOD_HEAD, request, response);
   }


   private void doGetOrHead(Method method, HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      // Set before any error is sent; on success it is replaced by plain application/xml.
      response.setContentType("application/xml; charset=UTF-8");

      Resource resource;
      try {
         // A malformed property name, a bad {uri} form or an invalid percent escape in the query
         // string surfaces as IllegalArgumentException and becomes 400.
         resource = parseRequest(request);
      } catch (IllegalArgumentException iae) {
         _log.warn(iae);
         response.sendError(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }

      // A request without a query string has no document id.
      if (resource.documentId == null) {
         // Nothing else we can do.
         response.sendError(HttpServletResponse.SC_NOT_FOUND);
      } else {
         try {
            getResource(method, resource, request, response);
         } catch (ServiceUnavailableException sue) {
            // ServiceUnavailableException from getResource becomes 503; other failures are handled
            // inside getResource.
            response.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
         }
      }
   }

   /**
    * The parsed request: the document id (null without a query string), the requested properties
    * in request order, and the requested metadata keys.
    */
   private static class Resource {
      private String documentId;
      private List<QName> documentProperties;
      private List<String> metadataProperties;
   }

   private static Resource parseRequest(HttpServletRequest request) throws IOException {
      // Get requested metadata
      List<String> metadata = new ArrayList<String>();
      String metadataString = request.getHeader(QS_METADATA_HEADER);
      if (metadataString != null) {
         StringTokenizer st = new StringTokenizer(metadataString, ",");
         while (st.hasMoreTokens()) {
            metadata.add(st.nextToken());
         }
      }

      // Get requested properties
      List<QName> props = new ArrayList<QName>();
      String propString = request.getHeader(VMOMI_PROP_HEADER);
      if (propString != null) {
         StringTokenizer st = new StringTokenizer(propString, ",");
         while (st.hasMoreTokens()) {
            props.add(parseProperty(st.nextToken()));
         }
      }

      // Get resource id and additional properties
      String queryString = request.getQueryString();
      String id = null;
      if (queryString != null) {
         // Decoding happens before the '#' search, so an encoded %23 also splits the id, and '+'
         // becomes a space.
         queryString = URLDecoder.decode(queryString, "UTF-8");

         int index = queryString.indexOf("#");
         if (index < 0) {
            id = queryString;
         } else {
            id = queryString.substring(0, index);
            // Only the first '#' splits the string. "vm-1#name" gives the id vm-1 and appends the
            // property name after the header properties, while "a#b#c" passes b#c to
            // parseProperty, which rejects it.
            props.add(parseProperty(queryString.substring(index + 1)));
         }
      }

      Resource resource = new Resource();
      resource.documentId = id;
      resource.documentProperties = props;
      resource.metadataProperties = metadata;
      return resource;
   }

   /**
    * Parses a property name; the local part is placed into the XQuery as a
    * path step, so only plain XML names are accepted.
    */
   private static QName parseProperty(String name) {
      // QName.valueOf reads "{uri}local" as a namespaced name and a bare "local" as a name with an
      // empty namespace URI.
      QName qname = QName.valueOf(name);
      // The local part must start with a letter or underscore and continue with letters, digits,
      // '.', '_' or '-'; "name" passes, while "1x" and "a/b" fail.
      if (!qname.getLocalPart().matches("[\\p{L}_][\\p{L}\\p{N}._-]*")) {
         throw new IllegalArgumentException("Invalid property name: " + name);
      }
      return qname;
   }

   /**
    * Escapes a value for use inside a double-quoted XQuery string literal.
    */
   private static String escapeStringLiteral(String value) {
      // Inside an XQuery string literal, '&' starts a reference and a quote is written doubled.
      // For example, a"b&c becomes a""b&amp;c. '&' is replaced first so later replacements are not
      // re-escaped.
      return value.replace("&", "&amp;").replace("\"", "\"\"");
   }

   /**
    * Escapes a value for use inside a double-quoted attribute of an XQuery
    * direct element constructor.
    */
   private static String escapeAttributeValue(String value) {
      // String-literal escaping runs first, so the '&' inside the added &lt; is not escaped again.
      // Braces are doubled because a single brace opens an enclosed expression, so a{b becomes
      // a{{b.
      return escapeStringLiteral(value).replace("<", "&lt;")
            .replace("{", "{{").replace("}", "}}");
   }

   /**
    * For the id vm-1 with properties {urn:a}name and power and no metadata keys, the text is: a
    * namespace declaration binding ns0 to urn:a, the query start, element {fn:node-name($doc)}
    * {$doc/@*, $doc/ns0:name, $doc/power}, the all-metadata fragment, and the closing parenthesis.
    */
   private static String buildXQueryString(Method method, Resource resource) {

      String id = resource.documentId;
      List<QName> props = resource.documentProperties;
      List<String> metadata = resource.metadataProperties;

      StringBuilder xquery = new StringBuilder();
      if (props.size() == 0) {
         xquery.append(String.format(
               N2R_QUERY_START, escapeStringLiteral(id)));
         xquery.append(N2R_WHOLE_DOC_QUERY_FRAGMENT);
      } else {
         // Namespace declarations belong to the query prolog, so they are written before the query
         // start; a URI that appears several times is declared once.
         Map<String, String> prefixMap = createPrefixMap(props);
         for (String uri : prefixMap.keySet()) {
            xquery.append(String.format(
                  N2R_DELCARE_NAMESPACE, escapeStringLiteral(uri), prefixMap.get(uri)));
         }

         xquery.append(String.format(
               N2R_QUERY_START, escapeStringLiteral(id)));
         xquery.append(N2R_SPECIFIC_PROPS_QUERY_FRAGMENT_START);
         for (QName prop : props) {
            String prefix = prefixMap.get(prop.getNamespaceURI());
            // Properties with an empty namespace have no prefix entry and are selected by local
            // name alone.
            xquery.append(prefix == null ? ", $doc/" + prop.getLocalPart() : String.format(
                  N2R_SPECIFIC_PROP_QUERY_FRAGMENT,
                  prefix, prop.getLocalPart()));
         }
         xquery.append(N2R_SPECIFIC_PROPS_QUERY_FRAGMENT_END);
      }

      // Add metadata
      if (metadata.size() == 0) {
         // With no requested keys, every visible metadata entry is returned.
         xquery.append(N2R_ALL_METADATA_QUERY_FRAGMENT);
      } else {
         for (String metadataKey : metadata) {
            xquery.append(String.format(
                  N2R_METADATA_QUERY_FRAGMENT, escapeAttributeValue(metadataKey),
                  escapeStringLiteral(metadataKey)));
         }
      }

      // Closes the parenthesis opened by the query start, so the result is the element followed by
      // any metadata elements.
      xquery.append(N2R_QUERY_END);

      String result = xquery.toString();
      if(_log.isDebugEnabled()) {
         _log.debug("buildXQueryString: " + result);
      }
      return result;
   }

   /**
    * Serializes the object to the Writer using Xhive specific LSOutput/ls
    * serialization mechanism
    *
    * @param lib - Xhive library providing the serializer.
    * @param node - Xhive node corresponding to an XQuery result.
    * @param writer - Writer to write XML.
    * @throws IOException
    */
   private static void serializeToOutput(XhiveLibraryIf lib, XhiveNodeIf node, Writer writer)
         throws IOException {
      LSSerializer lsSerializer = lib.createLSSerializer();
      LSOutput lsOutput = lib.createLSOutput();
      lsOutput.setCharacterStream(writer);
      lsSerializer.write(node, lsOutput);
   }

   /**
    * Create a prefix map for a set of qualified names.
    *
    * In principle, this prefix map is used to map namespace URIs -> some
    * XQuery-friendly prefix. The prefix can then be used to reference tags and
    * properties in XQuery.
    */
   private static Map<String, String> createPrefixMap(List<QName> qnames) {
      Map<String, String> result = new HashMap<String, String>();
      for (int i = 0; i < qnames.size(); i++) {
         QName qname = qnames.get(i);
         if (qname.getNamespaceURI() != null && qname.getNamespaceURI().length() > 0) {
            // A URI that appears several times keeps the index of its last occurrence. For
            // example, [{a}x, {b}y, {a}z] gives a→ns2, b→ns1. The empty URI receives no
            // prefix.
            result.put(qname.getNamespaceURI(), "ns" + i);
         }
      }
      return result;
   }

   private void getResource(Method method, Resource resource,
         HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServiceUnavailableException {

      Query query = _queryFactory.createQuery(buildXQueryString(method,
            resource));
      query.setFederated(false);

      // The session is set up before the query runs; an AuthorizationException during the run
      // becomes 401, and a QueryException becomes 500.
      Util.setSession(_checker, query, request);

      QueryResultIterator result = null;
      try {
         result = _queryService.runLocalQuery(query);
         // An empty result means that no document has the requested id.
         if (!result.hasNext()) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
         } else {
            // Element content
            XhiveNodeIf contentNode = result.next().asNode();
            // Metadata
            while (result.hasNext()) {
               // Each item after the first is a metadata element built by the query, with its key
               // in the key attribute and its value as text.
               XhiveNodeIf metadataNode = result.next().asNode();
               String metadataKey = metadataNode.getAttributes().getNamedItem(
                     "key").getTextContent();
               String metadataValue = metadataNode.getTextContent();
               if (_log.isDebugEnabled()) {
                  _log.debug("metadata key: " + metadataKey);
                  _log.debug("metadata value: " + metadataValue);
               }

               // The object's last modified time goes into the Last-Modified
               // header; no header is added if no metadata was returned.
               if (metadataValue != null) {
                  if (metadataKey.equals("lastmodified")) {
                     response.setHeader("Last-Modified",
                           metadataValue);
                  } else {
                     // Other keys become X-QueryService-Metadata-<key>, so owner gives
                     // X-QueryService-Metadata-owner; setHeader replaces, so a repeated key keeps
                     // its last value.
                     response.setHeader(String.format(
                           "X-QueryService-Metadata-%s",
                           metadataKey),
                           metadataValue);
                  }
               }
            }
            // Replaces the content type set earlier and drops the charset parameter.
            response.setContentType("application/xml");
            response.setStatus(HttpServletResponse.SC_OK);
            if (method == Method.METHOD_GET) {
               Writer writer = Util.getWriter(response);
               try {
                  // The iterator's context is the Xhive library that supplies the serializer.
                  XhiveLibraryIf lib = (XhiveLibraryIf) result.getContext();
                  serializeToOutput(lib, contentNode, writer);
               } finally {
                  writer.close();
               }
            }
         }
      } catch (AuthorizationException ae) {
         response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
      } catch (QueryException e) {
         response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      } finally {
         if (result != null) {
            // Once the query has returned an iterator, it is closed on every path, including error
            // responses.
            result.close();
         }
      }
   }

   public void setService(Service service) {
      _queryService = service;
   }

   public void setQueryFactory(QueryFactory queryFactory) {
      _queryFactory = queryFactory;
   }
}
