package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import simple.http.Request;
import simple.http.load.LoaderEngine;
import simple.http.load.Service;
import simple.http.serve.Context;

/**
 * Base of the services the front server loads: its parameters (the map given first at prepare),
 * its name, the log tag of each request, and the check every request passes first (the method is
 * one of the allowed ones, "allowedMethods", by default GET, HEAD and POST; else 405).
 */
public abstract class ServiceBase extends Service {

   private static final String[] DEFAULT_ALLOWED_METHODS = { "GET", "HEAD", "POST" };

   private static final AtomicLong requestIds = new AtomicLong();

   /** The default of a parameter that has none. */
   protected final String defaultValue = null;

   /** The log tag of this service (its name). */
   protected String serviceNdc;

   private Map<String, Object> parameters = Collections.emptyMap();
   private List<String> allowedMethods = Arrays.asList(DEFAULT_ALLOWED_METHODS);

   protected ServiceBase(Context context) {
      super(context);
   }

   @Override
   @SuppressWarnings("unchecked")
   public void prepare(LoaderEngine engine, Object[] params) {
      if (params != null && params.length > 0 && params[0] instanceof Map) {
         parameters = (Map<String, Object>) params[0];
      }
      serviceNdc = getServiceName();
      String methods = getParameter("allowedMethods", defaultValue);
      if (methods != null) {
         allowedMethods = Arrays.asList(methods.split(","));
      }
   }

   /** The named parameter, or the default when it is not set. */
   @SuppressWarnings("unchecked")
   protected <T> T getParameter(String name, T def) {
      Object value = parameters.get(name);
      return value == null ? def : (T) value;
   }

   public String getServiceName() {
      return getParameter("name", getClass().getSimpleName());
   }

   /** The log tag of one request: this service's name and a request number. */
   protected String getNdcTag(Request request) {
      return getServiceName() + "-" + requestIds.incrementAndGet();
   }

   /** True when the request may be served; otherwise it has been answered. */
   protected boolean checkRequest(RequestContext ec) {
      if (!allowedMethods.contains(ec.request.getMethod())) {
         ec.log.debug("Method not allowed: {}", ec.request.getMethod());
         ec.sendStatus(HttpUtils.ResponseStatus.STATUS_405_METHOD_NOT_ALLOWED);
         return false;
      }
      return true;
   }
}
