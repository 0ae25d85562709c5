package com.vmware.hbr.proxy.auth;

/**
 * An API call (HTTP method and path) as a routing key; "*" stands for every method or path.
 */
public class Api extends Obj {

   protected final String method;
   protected final String path;

   public Api(String method, String path) {
      this.method = method;
      this.path = path;
   }

   public String getMethod() {
      return method;
   }

   public String getPath() {
      return path;
   }

   @Override
   public String toString() {
      return API_PREFIX + method + ":" + path;
   }
}
