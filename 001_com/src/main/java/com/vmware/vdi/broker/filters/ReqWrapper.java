package com.vmware.vdi.broker.filters;

import com.vmware.vdi.commonutils.NetworkAddressUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.lang.StringUtils;

/**
 * Request wrapper class to enable parameters to be set for downstream filters.
 */
public class ReqWrapper extends HttpServletRequestWrapper {

   /**
    * Values set here take precedence over the wrapped request's values in getParameter and
    * getParameterValues. Each one is stored as a single-element array.
    */
   private final Hashtable credentials = new Hashtable();

   /**
    * Main constructor.
    *
    * @param req The original HttpServletRequest passed to the current filter.
    */
   public ReqWrapper(final HttpServletRequest req) {
      super(req);
      String peerIp = getPeerIPAddrForAJPRequest();
      // The peer address is available to downstream filters as parameter "AjpPeerIp".
      credentials.put("AjpPeerIp", new String[] { peerIp });
   }

   /**
    * Sets a parameter to be returned by getParameter(String).
    *
    * @param name The parameter name.
    * @param value The value to be returned if param name is passed.
    */
   public final void setParameter(final String name, final String value) {
      // Replaces any value set earlier under the same name.
      credentials.put(name, new String[]{value});
   }

   /*
    * Get the named parameter value.
    *
    * @param name The parameter name.
    * @return The value for the named parameter.
    * @see
    * javax.servlet.http.HttpServletRequestWrapper#getParameter(java.lang.String)
    */
   @Override
   public String getParameter(final String name) {
      String[] value = getParameterValues(name);
      if (value != null && value.length > 0) {
         return value[0];
      }
      return null;
   }

   /*
    * Get a Map containing all request parameters and their values.
    *
    * @see javax.servlet.http.HttpServletRequestWrapper#getParameterMap()
    */
   @Override
   public Map getParameterMap() {
      return getAllParameters();
   }

   /*
    * Get an Enumeration over all request parameter names.
    *
    * @see javax.servlet.http.HttpServletRequestWrapper#getParameterNames()
    */
   @Override
   public Enumeration getParameterNames() {
      return getAllParameters().keys();
   }

   /*
    * Got the named parameter values.
    *
    * @param name The parameter name.
    * @return The value for the named parameter.
    * @see
    * javax.servlet.http.HttpServletRequestWrapper#getParameterValues(java.lang.String)
    */
   @Override
   public String[] getParameterValues(final String name) {
      String[] value;
      if ((value = (String[]) credentials.get(name)) != null) {
         return value;
      }
      return super.getParameterValues(name);
   }

   /**
    * Combines the wrapped request's parameters with those set via
    * setParameter(String, String) and returns the result as a Hashtable.
    *
    * @return A Hashtable with parameter names as keys and string arrays
    *         containing parameter values, as the values.
    */
   private Hashtable getAllParameters() {
      Hashtable parameters = new Hashtable(super.getParameterMap());
      // The wrapped request's parameters are copied first and the overrides are put on top. For a
      // name in both, the map and names view hold the override value.
      parameters.putAll(credentials);
      return parameters;
   }

   /**
    * Retrieve the IP address of the peer sending an AJP Connector request. (if
    * the request originated via an Apache AJP connector and not via direct
    * HTTP). The address can be null if the original request was not an AJP
    * connector request, so we work hard to get the actual remote address so we
    * end up getting a real IP address as opposed to ::1 or 127.0.0.1
    *
    * @return the peer IP The Ip address of the peer
    */
   private String getPeerIPAddrForAJPRequest() {
      // Any reflection failure, missing field or null link in the chain lands in the catch and
      // falls back to getRemoteAddr().
      try {
         final ServletRequest req = getRequest();
         // Field chain specific to Tomcat's internal request classes
         final String path =
             "request.coyoteRequest.hook.socketWrapper";
         // Get underlying socketWrapper since this is the object that knows
         // the real remote address
         Object socketWrapper = getFieldChainValue(req, path);
         // Search the class hierarchy for a getRemoteAddr() method
         Class<?> objClass = socketWrapper.getClass();
         Method method = null;
         String peer = null;
         // getRemoteAddr may be declared on a superclass, so the hierarchy is searched upward. If
         // no class declares it, peer stays null.
         while (objClass != null) {
            try {
               method = objClass.getDeclaredMethod("getRemoteAddr");
               method.setAccessible(true);
               peer = (String) method.invoke(socketWrapper);
               break;
            } catch (NoSuchMethodException e) {
               objClass = objClass.getSuperclass();
            }
         }
         if (!(StringUtils.isBlank(peer))) {
            // Check peer address is not ::1 or 127.0.0.1 else get from
            // remoteAddr
            String normalizedPeer = NetworkAddressUtil.normalizeHostString(peer, true);
            // A loopback peer means the connector is local, so the request's own remote address is
            // used instead.
            if ("::1".equals(normalizedPeer)
               || "127.0.0.1".equals(normalizedPeer)) {
               return this.getRemoteAddr();
            } else {
               return peer;
            }
         } else {
            return this.getRemoteAddr();
         }
      } catch (Exception e) {
         return this.getRemoteAddr();
      }
   }

   /**
    * Get field value specified by a field chain starting from the argument
    * object. The chained field path is delimited by dot (.) symbols.
    *
    * @param obj object we start searching the field from
    * @param path field chain delimited by dot (.) symbols
    * @return field value
    */
   private Object getFieldChainValue(Object obj, String path)
           throws IllegalAccessException {
      String curField = null;
      int idx;

      String nextPath = null;
      // "request.coyoteRequest.hook.socketWrapper" reads "request" here and recurses on
      // "coyoteRequest.hook.socketWrapper".
      if ((idx = path.indexOf('.')) == -1) {
         curField = path;
      } else {
         curField = path.substring(0, idx);
         nextPath = path.substring(idx + 1);
      }

      Object value = null;
      Class<?> objClass = obj.getClass();
      // Private fields declared on superclasses are found by walking up the class hierarchy. If no
      // class has the field, value stays null.
      while (objClass != null) {
         Field field = null;
         try {
            field = objClass.getDeclaredField(curField);
            field.setAccessible(true);

            value = field.get(obj);
            break;
         } catch (NoSuchFieldException e) {
            objClass = objClass.getSuperclass();
         }
      }
      if (nextPath != null && !nextPath.isEmpty()) {
         // A null intermediate value makes the next call throw NullPointerException at
         // obj.getClass().
         return getFieldChainValue(value, nextPath);
      } else {
         return value;
      }
   }
}
