package com.vmware.vdi.vlsi.cname.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.health.SecurityServerHealth;
import com.vmware.vdi.vlsi.cname.CName;

import java.util.Calendar;

/** The typed member paths of the SecurityServerHealth binding types, as queries and updates name them. */
public class SecurityServerHealthCName {

   public static class SecurityServerHealthInfoCName extends CName<SecurityServerHealth.SecurityServerHealthInfo> {
      public final CName<String> status;
      public final CName<String> version;
      public final CName<String> build;
      public final SecurityServerConnectionDataCName connectionData;
      public final CertificateHealthDataCName certificateHealth;
      public final CName<Boolean> defaultCertificate;
      public final CName<String> ipSecStatus;
      public final CName<String> pcoipControllerStatus;

      public SecurityServerHealthInfoCName() {
         this(null);
      }

      public SecurityServerHealthInfoCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         status = new CName<>(prefix + "status");
         version = new CName<>(prefix + "version");
         build = new CName<>(prefix + "build");
         connectionData = new SecurityServerConnectionDataCName(prefix + "connectionData");
         certificateHealth = new CertificateHealthDataCName(prefix + "certificateHealth");
         defaultCertificate = new CName<>(prefix + "defaultCertificate");
         ipSecStatus = new CName<>(prefix + "ipSecStatus");
         pcoipControllerStatus = new CName<>(prefix + "pcoipControllerStatus");
      }

      public static final SecurityServerHealthInfoCName SECURITY_SERVER_HEALTH_INFO_CNAME = new SecurityServerHealthInfoCName();
   }

   public static class SecurityServerConnectionDataCName extends CName<SecurityServerHealth.SecurityServerConnectionData> {
      public final CName<Integer> numTunneledSessions;
      public final CName<Integer> numPSGSessions;

      public SecurityServerConnectionDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         numTunneledSessions = new CName<>(prefix + "numTunneledSessions");
         numPSGSessions = new CName<>(prefix + "numPSGSessions");
      }
   }

   public static class CertificateHealthDataCName extends CName<SecurityServerHealth.CertificateHealthData> {
      public final CName<Boolean> valid;
      public final CName<Calendar> startTime;
      public final CName<Calendar> expirationTime;
      public final CName<String> invalidReason;

      public CertificateHealthDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         valid = new CName<>(prefix + "valid");
         startTime = new CName<>(prefix + "startTime");
         expirationTime = new CName<>(prefix + "expirationTime");
         invalidReason = new CName<>(prefix + "invalidReason");
      }
   }
}
