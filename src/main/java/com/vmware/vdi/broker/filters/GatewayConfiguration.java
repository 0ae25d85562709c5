/*
 * Holds one shared, process-wide map of gateway parameters, reached through
 * getGatewayConfiguration.
 */
package com.vmware.vdi.broker.filters;

import java.util.Collections;
import java.util.Map;

public class GatewayConfiguration {

   /**
    * Null until setParams is called.
    */
   private Map params;

   private static GatewayConfiguration instance = new GatewayConfiguration();

   private GatewayConfiguration() {

   }

   public static GatewayConfiguration getGatewayConfiguration() {
      return instance;
   }

   public Map getParams() {
      return params;
   }

   public void setParams(Map params) {
      // Stores a read-only view, so callers of getParams cannot change the map.
      this.params = Collections.unmodifiableMap(params);
   }

}
