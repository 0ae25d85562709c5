package com.vmware.vsphere.client.cimmonitor;

/** An action on a host's hardware status: refresh its data, reset its sensors or event log. */
public class CimMonitorSpec {
   public enum OperationId {
      REFRESH_DATA,
      RESET_SENSORS,
      RESET_EVENTS_LOG
   }

   public OperationId operationId;
}
