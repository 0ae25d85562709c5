package com.vmware.vdi.events.enums;

/** How grave an event is, with the syslog severity (RFC 5424) it maps to. */
public enum EventSeverity {
   INFO(6), WARNING(4), ERROR(3), AUDIT_SUCCESS(5), AUDIT_FAIL(4);

   private final int syslogSeverity;

   EventSeverity(int syslogSeverity) {
      this.syslogSeverity = syslogSeverity;
   }

   public int getSyslogSeverity() {
      return syslogSeverity;
   }
}
