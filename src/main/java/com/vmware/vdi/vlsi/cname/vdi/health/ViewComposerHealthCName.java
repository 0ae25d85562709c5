package com.vmware.vdi.vlsi.cname.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.entity.ConnectionServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.health.ViewComposerHealth;
import com.vmware.vdi.vlsi.cname.CName;

import java.util.Calendar;

/** The typed member paths of the ViewComposerHealth binding types, as queries and updates name them. */
public class ViewComposerHealthCName {

   public static class ViewComposerHealthInfoCName extends CName<ViewComposerHealth.ViewComposerHealthInfo> {
      public final CName<String> serverName;
      public final CName<Integer> port;
      public final ViewComposerHealthDataCName data;
      public final CName<ViewComposerHealth.ConnectionServerConnectionData[]> connectionServerData;

      public ViewComposerHealthInfoCName() {
         this(null);
      }

      public ViewComposerHealthInfoCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         serverName = new CName<>(prefix + "serverName");
         port = new CName<>(prefix + "port");
         data = new ViewComposerHealthDataCName(prefix + "data");
         connectionServerData = new CName<>(prefix + "connectionServerData");
      }

      public static final ViewComposerHealthInfoCName VIEW_COMPOSER_HEALTH_INFO_CNAME = new ViewComposerHealthInfoCName();
   }

   public static class ConnectionServerConnectionDataCName extends CName<ViewComposerHealth.ConnectionServerConnectionData> {
      public final CName<ConnectionServerId> id;
      public final CName<String> name;
      public final CName<String> refId;
      public final CName<String> status;
      public final CName<String> errorMessage;
      public final CName<Boolean> thumbprintAccepted;
      public final CertificateHealthDataCName certificateHealth;
      public final CName<Long> lastUpdatedTimestamp;

      public ConnectionServerConnectionDataCName() {
         this(null);
      }

      public ConnectionServerConnectionDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         id = new CName<>(prefix + "id");
         name = new CName<>(prefix + "name");
         refId = new CName<>(prefix + "refId");
         status = new CName<>(prefix + "status");
         errorMessage = new CName<>(prefix + "errorMessage");
         thumbprintAccepted = new CName<>(prefix + "thumbprintAccepted");
         certificateHealth = new CertificateHealthDataCName(prefix + "certificateHealth");
         lastUpdatedTimestamp = new CName<>(prefix + "lastUpdatedTimestamp");
      }

      public static final ConnectionServerConnectionDataCName CONNECTION_SERVER_CONNECTION_DATA_CNAME = new ConnectionServerConnectionDataCName();
   }

   public static class ViewComposerHealthDataCName extends CName<ViewComposerHealth.ViewComposerHealthData> {
      public final CName<VirtualCenterId[]> virtualCenters;
      public final CName<String> version;
      public final CName<String> build;
      public final CName<String> apiVersion;
      public final CName<String> minVCVersion;
      public final CName<String> minESXVersion;

      public ViewComposerHealthDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         virtualCenters = new CName<>(prefix + "virtualCenters");
         version = new CName<>(prefix + "version");
         build = new CName<>(prefix + "build");
         apiVersion = new CName<>(prefix + "apiVersion");
         minVCVersion = new CName<>(prefix + "minVCVersion");
         minESXVersion = new CName<>(prefix + "minESXVersion");
      }
   }

   public static class CertificateHealthDataCName extends CName<ViewComposerHealth.CertificateHealthData> {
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
