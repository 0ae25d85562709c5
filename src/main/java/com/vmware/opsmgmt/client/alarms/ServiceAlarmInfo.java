package com.vmware.opsmgmt.client.alarms;

import java.net.URI;

/**
 * The service behind an alarm raised for a service's health: its name, its reference and the
 * message of the health event.
 */
public class ServiceAlarmInfo {

   public String serviceName;

   public URI service;

   public String message;

   @Override
   public String toString() {
      return "ServiceAlarmInfo [serviceName=" + serviceName + ", service=" + service
            + ", message=" + message + "]";
   }
}
