package com.vmware.vdi.servercommon.commonobjects;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.ServletRequest;
import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ServletRequestHandler
{
   private static final Logger log = Logger.getLogger(ServletRequestHandler.class);

   /**
    * Reads the client address from Tomcat's socket wrapper through private fields. Returns null on
    * any failure, a blank address or a loopback address.
    */
   public static String getPeerAddrFromSocket(ServletRequest servletRequest)
   {
      String peerIPAddr = null;

      try
      {
         // Each dot-separated step is a field read, starting from the request object passed in.
         Object socketWrapper = readField(servletRequest,
                                          "request.coyoteRequest.hook.socketWrapper");

         // Walk up the socket wrapper's class hierarchy to find the
         // getRemoteAddr method and call it by reflection.
         Class<?> cls = socketWrapper.getClass();

         while (cls != null)
         {
            try
            {
               // getDeclaredMethod sees only methods declared on that exact class, hence the walk.
               // If no class declares the method, peerIPAddr stays null.
               Method method = cls.getDeclaredMethod("getRemoteAddr");
               method.setAccessible(true);
               peerIPAddr = (String) method.invoke(socketWrapper);
               break;
            }
            catch (NoSuchMethodException e)
            {
               cls = cls.getSuperclass();
            }
         }

         if (StringUtils.isBlank(peerIPAddr) || isLoopbackAddress(peerIPAddr)) {
            // no usable peer address found
            return null;
         } else {
            return  peerIPAddr;
         }
      }
      catch (Exception e) {
         // Covers missing fields, null intermediate objects, a non-String result and access
         // failures.
         return null;
      }
   }

   private static boolean isLoopbackAddress(String addr) {
      return NetworkAddressUtil.isLoopback(addr);
   }

   /**
    * Resolves a dotted path one field at a time, recursing on the remainder. For example, "a.b.c"
    * reads a, then resolves "b.c" on its value.
    */
   private static Object readField(Object parent,
                                   String path)
      throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException
   {
      String immediateChild = null;
      String remainingPath = null;
      int pathSeperatorIndex = path.indexOf('.');

      if (pathSeperatorIndex == -1) {
         immediateChild = path;
      }
      else {
         immediateChild = path.substring(0, pathSeperatorIndex);
         remainingPath = path.substring(pathSeperatorIndex + 1);
      }

      Object child = null;
      Class<?> cls = parent.getClass();

      // Superclasses are searched so that fields declared in a parent class are found. If no class
      // has the field, child stays null and the next step throws NullPointerException.
      while (cls != null)
      {
         try
         {
            Field field = cls.getDeclaredField(immediateChild);
            field.setAccessible(true);
            child = field.get(parent);
            break;
         }
         catch (NoSuchFieldException e)
         {
            cls = cls.getSuperclass();
         }
      }

      if (remainingPath == null || remainingPath.isEmpty()) {
         return child;
      }
      else {
         return readField(child, remainingPath);
      }
   }

   /**
    * Detect if the incoming request has headers relevant to the source Cloud
    * Gateway.
    *
    * If it has, and the headers are valid, attach request attributes with information
    * about the gateway. The request will be processed normally but concerned
    * parties will add the gateway info to the logs.
    *
    * Invalid headers are ignored and don't cause a failure.
    *
    * @param request the incoming request
    * @param healthOnly true if intercepting non-Blast traffic
    */
   public static void handleGatewayHeaders(HttpServletRequest request, boolean healthOnly)
   {
      // "unknown" marks values the headers did not supply. The host attribute is set only when
      // this value changes.
      String gwId = "unknown";
      String host = "unknown";
      List<String> path = new ArrayList<>();
      List<GatewayInfo.Gateway> gateways = new ArrayList<>();
      List<GatewayInfo.GatewayHealth> healthReports = new ArrayList<>();
      List<GatewayInfo.Header> headers = new ArrayList<>();

      @SuppressWarnings("unchecked")
      Enumeration<String> names = request.getHeaderNames();
      if (names.hasMoreElements()) {
         while(names.hasMoreElements()) {
            String name = names.nextElement();
            // Only gateway headers are passed on. Other headers are skipped without inspection.
            if (!GatewayInfo.isInteresting(name, healthOnly)) {
               // we don't handle this header
               continue;
            }
            // include all known GW-provided headers for this request,
            // sending them all in-order to the parser makes that easier.
            @SuppressWarnings("unchecked")
            Enumeration<String> values = request.getHeaders(name);
            while(values.hasMoreElements()) {
               String value = values.nextElement();
               try {
                  // Each value becomes its own header entry, so a bad value drops only that entry.
                  headers.add(GatewayInfo.makeHeader(name, value));
               } catch (Exception e) {
                  // ignore any invalid header
                  log.debug("Ignoring invalid value for header {}: {}", name, e.getMessage());
               }
            }
         }
      }

      if (!headers.isEmpty()) {
         String peer = NetworkAddressUtil.normalizeHostString(request.getRemoteAddr(), true);
         try {
            GatewayInfo info = GatewayInfo.fromRequestHeaders(headers, peer);
            if (healthOnly) {
               healthReports.addAll(info.getHealthReports());
               if (!healthReports.isEmpty()) {
                  // The id of the last health report is logged as the gateway.
                  gwId = healthReports.get(healthReports.size() - 1).getId();
               }
            } else {
               // getElements fills path, gateways and healthReports in place and returns the host.
               host = info.getElements(path, gateways, healthReports);
               if (!gateways.isEmpty())
               {
                  gwId = gateways.get(gateways.size() - 1).getId();
               }
            }
         } catch (Exception e) {
            // again not halting current request if relevant headers are invalid
            log.warn("Cannot extract gateway info from request headers: {}", e.getMessage());
         }
      }
      // the request id may be missing, depending on how the request arrived
      String reqId = (String)request.getAttribute(AjpRequestAttributes.AJP_ATTR_REQUEST_ID);
      if (null != reqId) {
         log.debug("Processing request {} from gateway {}", reqId, gwId);
      }
      // Attributes are set only when they hold data, so absence means no gateway information.
      if (!"unknown".equals(host)) {
         request.setAttribute("euc.gateway.host", host);
      }
      if (!path.isEmpty()) {
         request.setAttribute("euc.gateway.path", path);
      }
      if (!gateways.isEmpty()) {
         request.setAttribute("euc.gateway.info", gateways);
      }
      if (!healthReports.isEmpty()) {
         request.setAttribute("euc.health.info", healthReports);
      }
   }
}
