package com.vmware.vim.query.server.servlets;

import com.vmware.vim.query.server.authentication.AuthenticationChecker;
import com.vmware.vim.query.server.common.Helper;
import com.vmware.vim.query.server.query.ExecutionStatus;
import com.vmware.vim.query.server.query.Query;
import com.vmware.vim.query.server.query.QueryFactory;
import com.vmware.vim.query.server.query.Service;
import com.vmware.vim.query.server.query.exception.QueryException;
import com.vmware.vim.query.server.query.exception.QueryParseException;
import com.vmware.vim.query.server.servlets.exception.ServiceUnavailableException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper to process {@link QueryRequest}s.
 */
public class QueryProcessor {

   private static final Log _log = LogFactory.getLog(QueryProcessor.class);

   /**
    * Product of the provider originating / submitting the query.
    *
    * <p><i>type</i>: string
    */
   private static final String REQ_PRODUCT         = "product";

   /**
    * UUID of the provider originating / submitting the query.
    *
    * <p><i>type</i>: string
    */
   private static final String REQ_UUID            = "uuid";

   /**
    * Specifies if the query should be federated or not.
    *
    * <p><i>type</i>: boolean
    */
   private static final String REQ_FED            = "federated";

   /**
    * Specifies a timeout value for the query.
    *
    * <p><i>type</i>: long
    */
   private static final String REQ_TIMEOUT        = "timeout";

   /**
    * Specifies whether the originating provider object should be synced-up on the query's progress.
    *
    * <p><i>type</i>:    boolean<br>
    * <i>range</i>:      {@literal true, false}
    * <i>dependencies</i>: {@link #REQ_PRODUCT}, {@link #REQ_UUID}
    */
   private static final String REQ_SYNC_PROVIDER        = "sync_provider";

   /**
    * Specifies whether multiple providers with same product/uuid info as the originating
    * provider should be synced-up on the query's progress.
    */
   private static final String REQ_SYNC_MULTIPLE_PROVIDERS = "sync_multiple_providers";

   /**
    * Comma-separated ids of the parent objects passed on to the created query.
    *
    * <p><i>(internal) type</i>: string array</p>
    */
   private static final String REQ_IS_DESCENDANT_OF      = "is_descendant_of";

   private QueryFactory _factory;
   private Service      _service;
   private AuthenticationChecker _checker;

   /**
    * Initializes this instance.
    */
   public QueryProcessor() {}

   /**
    * Sets the service used to execute queries.
    * @param service Service to execute queries.
    */
   public void setService(Service service) {
     _service = service;
   }

   /**
    * Sets the {@link QueryFactory} used to process query requests.
    * @param factory    {@link QueryFactory} for queries.
    */
   public void setQueryFactory(QueryFactory factory) {
      _factory = factory;
   }

   public void setAuthenticationChecker(AuthenticationChecker checker) {
     _checker = checker;
   }

   /**
    * Processes a query request and returns the {@link ExecutionStatus}.
    * The result of the query request is written out directly to the Http( s) response
    * stream in the <code>QueryRequest</code>.
    * @param req  Query request, containing request context information.
    * @return The {@link ExecutionStatus} to be returned to Http( s) client.
    * @throws QueryException  For any generic/internal query fault.
    * @throws ServiceUnavailableException The query service is not yet fully inited.
    */
   ExecutionStatus process(QueryRequest req)
         throws QueryException, IOException, ServiceUnavailableException {

      // The query is built before the service sees the writer, so argument and header errors are
      // thrown while nothing has been written yet and the servlet can still send an error status.
      Query q = getQueryFromRequest(req.getServletRequest());

      Writer w = req.getServletResponseWriter();

      // The service writes the query result straight into the buffered response writer; only the
      // status comes back here.
      ExecutionStatus status = _service.runQuery(q, w);
      return status;
   }

   /**
    * Maps a status to an HTTP code: null gives 500, success gives 200, and a failure gives a code
    * by cause (parse error 400, service unavailable 503, anything else or no cause 500). An
    * exception while reading the status also gives 500.
    */
   static int getStatusCode(ExecutionStatus status) throws IOException {
     int statusCode;
     try {
       if (status == null) {
         // Should never happen
         if (_log.isErrorEnabled()) {
           _log.error("Execution status returned null - we should not reach here!");
         }
         // Set the HTTP status code to 500-Internal server error
         statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
       } else if (!status.hasFailed()) {
         // No error, "200-ok"
         statusCode = HttpServletResponse.SC_OK;
       } else {
         // Query execution failed; initialize based on cause
         Throwable t = status.getCause();
         // A failed status with no cause still gets a code rather than falling through.
         if (t == null) {
           if (_log.isErrorEnabled()) {
             _log.error("Status failed, with no throwable set.");
           }
           statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
         } else if (t instanceof QueryParseException) {
           // 400-Bad Request
           if (_log.isDebugEnabled()) {
             _log.debug("Parse error executing query:", t);
           }
           statusCode = HttpServletResponse.SC_BAD_REQUEST;
         } else if (t instanceof ServiceUnavailableException) {
           if (_log.isWarnEnabled()) {
             _log.warn("Service not yet initialized:", t);
           }
           // 503-Service unavailable
           statusCode = HttpServletResponse.SC_SERVICE_UNAVAILABLE;
         } else {
           if (_log.isErrorEnabled()) {
             _log.error("Server error when executing query:", t);
           }
           // Any other error is set to 500-Internal server error
           statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
         }
       }
     } catch(Exception e) {
       if (_log.isDebugEnabled()) {
         _log.debug("Exception retrieving execution status:", e);
       }
       statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
     }

     return statusCode;
   }

   /**
    * Infers query request arguments from the Http request.
    * @param servletRequest The servletRequest.
    * @return Query instance to be executed.
    * @throws IllegalArgumentException
    * @throws QueryException  For any generic/internal query fault.
    * @throws ServiceUnavailableException The query service is not yet fully inited.
    */
   private Query getQueryFromRequest(HttpServletRequest servletRequest) throws QueryException, ServiceUnavailableException {
      final String query;
      try {
         query = getQuery(servletRequest);
      } catch (IOException e) {
         throw new QueryException(e);
      }

      // Only product and uuid are URL-decoded as UTF-8; for example "a%20b" becomes "a b", and "+"
      // also becomes a space. The other headers are used as sent.
      final String product     = urlDecode(servletRequest.getHeader(REQ_PRODUCT));
      final String uuid        = urlDecode(servletRequest.getHeader(REQ_UUID));
      final String federated   = servletRequest.getHeader(REQ_FED);
      final String timeout     = servletRequest.getHeader(REQ_TIMEOUT);
      final String sync_provider = servletRequest.getHeader(REQ_SYNC_PROVIDER);
      final String sync_multiple_providers = servletRequest.getHeader(REQ_SYNC_MULTIPLE_PROVIDERS);
      String isDescendantOfParam = servletRequest.getHeader(REQ_IS_DESCENDANT_OF);
      final Set<String> parentIds;
      // A missing or blank header gives an empty set, never null, so the factory always receives a
      // set.
      if (isDescendantOfParam == null) {
        parentIds = Collections.emptySet();
      } else {
        isDescendantOfParam = isDescendantOfParam.trim();
        if (isDescendantOfParam.length() == 0) {
          parentIds = Collections.emptySet();
        } else {
          // Ids are split on commas without trimming each one, so "a, b" yields "a" and " b". An
          // inner empty id such as in "a,,b" is kept as an empty string.
          final String[] ids = isDescendantOfParam.split(",");
          parentIds = Helper.getSet(ids);
        }
      }
      Query q;

      if (query == null) {
         throw new QueryException("Invalid argument: Query not set");
      }

      // The factory overload depends on which of product and uuid are present. A uuid without a
      // product is rejected. The sync_provider header is read only when both are present.
      if (product == null) {
         if (uuid != null) {
            throw new QueryException("Invalid argument: UUID specified without Product");
         }
         q = _factory.createQuery(query, parentIds);
      }
      else if (uuid == null) {
         q = _factory.createQuery(query, product, parentIds);
      } else {
         // Boolean.parseBoolean gives true only for "true" in any case; any other value gives
         // false.
         if (sync_provider != null) {
            // With sync provider parameter included
            q = _factory.createQuery(query, product, uuid, Boolean.parseBoolean(sync_provider), parentIds);
         } else {
            // Without sync provider parameter
            q = _factory.createQuery(query, product, uuid, parentIds);
         }
      }

      // Federation is changed only when the header is present; otherwise the query keeps the
      // factory's setting.
      if (federated != null) {
         q.setFederated(Boolean.parseBoolean(federated));
      }

      if (timeout != null) {
         try {
            // A non-numeric timeout becomes a QueryException, which the servlet answers with 400.
            q.setTimeout(Long.parseLong(timeout));
         } catch (NumberFormatException e) {
            throw new QueryException(e);
         }
      }

      if (sync_multiple_providers != null) {
         // The value is passed on as the raw header string, without parsing.
         q.setSyncMultipleProviders(sync_multiple_providers);
      }

      // The session is attached last, to the fully built query. This may throw
      // ServiceUnavailableException when the checker finds no session.
      Util.setSession(_checker, q, servletRequest);

      return q;
   }

   /**
    * A null input returns null, so an absent header stays distinct from an empty one.
    */
   private String urlDecode(String s) {
     if (s != null) {
       try {
         return URLDecoder.decode(s, "UTF-8");
       } catch(UnsupportedEncodingException e) {
         // Every JVM must support UTF-8, so this branch is not expected to run.
         throw new IllegalArgumentException(e);
       }
     }
     return null;
   }


   private String getQuery(HttpServletRequest servletRequest) throws IOException {
      return getAsString(servletRequest.getReader());
   }

   /**
    * Reads the whole body in 1024-char chunks until end of stream. An empty body gives "", never
    * null.
    */
   private static String getAsString(BufferedReader reader) throws IOException {
      StringBuilder builder = new StringBuilder();
      char[] buffer = new char[1024];
      while (true) {
         int read = reader.read(buffer);
         if (read == -1) {
            break;
         }
         builder.append(buffer, 0, read);
      }
      return builder.toString();
   }
}
