package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.LDAPBackupUnit;

import java.util.Arrays;
import java.util.List;

/**
 * Settings of the console's configuration pages: the smart-card choices, the limits of an
 * uploaded RSA configuration file, the choices of the configuration backup frequency and the
 * external URLs of a connection server.
 */
public class ConfigBean implements IConfigBean {
   /** The smart-card choices of the console: the ordinals of ConnectionBroker.SmartCardSettingEnum. */
   public static final String CARD_OFF = String.valueOf(ConnectionBroker.SmartCardSettingEnum.OFF.ordinal());
   public static final String CARD_OPTIONAL = String.valueOf(ConnectionBroker.SmartCardSettingEnum.OPTIONAL.ordinal());
   public static final String CARD_REQUIRED = String.valueOf(ConnectionBroker.SmartCardSettingEnum.REQUIRED.ordinal());

   /** Names of the servlet context parameters that bound an uploaded RSA file, in bytes. */
   public static final String MIN_RSA_FILE_SIZE = "minRSAFileSize";
   public static final String MAX_RSA_FILE_SIZE = "maxRSAFileSize";
   public static final int MIN_RSA_FILE_SIZE_DEFAULT = 1;
   public static final int MAX_RSA_FILE_SIZE_DEFAULT = 1024 * 1024;

   /**
    * How often a connection server backs up the configuration store: a number of hours, days
    * or weeks, never, or a custom setting the console can't choose. Each name is also the key
    * of its text (name + ".display", name + ".detail").
    */
   public enum LdapBackupFrequency {
      Never(0, LDAPBackupUnit.Day, 0),
      EveryHour(1, LDAPBackupUnit.Hour, 24),
      Every6Hours(6, LDAPBackupUnit.Hour, 20),
      Every12Hours(12, LDAPBackupUnit.Hour, 14),
      EveryDay(1, LDAPBackupUnit.Day, 10),
      Every2Days(2, LDAPBackupUnit.Day, 7),
      EveryWeek(1, LDAPBackupUnit.Week, 4),
      Every2Weeks(2, LDAPBackupUnit.Week, 2),
      Custom(-1, null, 10);

      private final int freq;
      private final LDAPBackupUnit unit;
      private final int defaultMax;

      LdapBackupFrequency(int freq, LDAPBackupUnit unit, int defaultMax) {
         this.freq = freq;
         this.unit = unit;
         this.defaultMax = defaultMax;
      }

      /** The choice with the stored frequency and unit: Custom when none matches. */
      public static LdapBackupFrequency getInstance(int freq, LDAPBackupUnit unit) {
         if (freq == 0) {
            return Never;
         }
         for (LdapBackupFrequency f : values()) {
            if (f.freq == freq && f.unit == unit) {
               return f;
            }
         }
         return Custom;
      }

      public String getName() {
         return name();
      }

      public int getOrdinal() {
         return ordinal();
      }

      public int getFreq() {
         return freq;
      }

      public LDAPBackupUnit getUnit() {
         return unit;
      }

      /** The number of backups kept by default at this frequency. */
      public int getDefaultMax() {
         return defaultMax;
      }
   }

   public List<LdapBackupFrequency> getAllLdapBackupFrequencyType() {
      return Arrays.asList(LdapBackupFrequency.values());
   }

   /** The external URL of a connection server's secure tunnel, such as "https://cs1:443". */
   public static String getUrlForServer(ConnectionBroker server) {
      return url(server.getClientProtocol(), server.getClientHost(), server.getClientPort());
   }

   /** The external address of a connection server's display gateway, such as "10.0.0.1:4172". */
   public static String getPCoIPUrlForServer(ConnectionBroker server) {
      return url(null, server.getPCoIPClientAddress(), server.getPCoIPClientTCPPort());
   }

   public static String getAppblastExternalUrl(ConnectionBroker server) {
      return url(server.getAppblastClientProtocol(), server.getAppblastClientHost(),
               server.getAppblastClientPort());
   }

   // Empty when the server has no host for it.
   private static String url(String protocol, String host, String port) {
      if (host == null || host.isEmpty()) {
         return "";
      }
      StringBuilder sb = new StringBuilder();
      if (protocol != null && !protocol.isEmpty()) {
         sb.append(protocol).append("://");
      }
      sb.append(host);
      if (port != null && !port.isEmpty()) {
         sb.append(':').append(port);
      }
      return sb.toString();
   }

   // The global settings as the settings page shows them (IConfigBean).

   /** The global configuration; a directory failure goes to the console as a fault. */
   private static com.vmware.vdi.adamwrapper.objects.GlobalConfiguration globalConfig() {
      try {
         return com.vmware.vdi.admin.be.ConfigurationManager.Factory.getInstance()
               .getGlobalConfigurationUnchecked(com.vmware.vdi.admin.ui.common.Util.getVDIContext());
      } catch (com.vmware.vdi.adamwrapper.exceptions.ADAMServerException e) {
         com.vmware.vdi.admin.ui.common.Util.handleADAMServerException(e);
         return null;
      }
   }

   private static String yesOrNo(boolean value) {
      return com.vmware.vdi.admin.ui.common.Util.getLocalizedYesOrNo(value);
   }

   /** The longest session in minutes (stored in seconds); 0 or below is shown as never. */
   @Override
   public String getMaxTimeOutDisplay() {
      int seconds = Integer.parseInt(globalConfig().getMaxSessionTime());
      return seconds > 0 ? com.vmware.vdi.admin.ui.common.Util.getString("MinutesDisplay", seconds / 60)
            : com.vmware.vdi.admin.ui.common.Util.getString("Never.display");
   }

   /** Whether clients connect over https. */
   @Override
   public boolean getUseSSL() {
      return "https".equalsIgnoreCase(globalConfig().getServerProtocol());
   }

   @Override
   public String getUseSSLDisplay() {
      return yesOrNo(getUseSSL());
   }

   /** Whether tunnel connections must authenticate again after an interruption (no automatic reconnection). */
   @Override
   public String getReAuthenticateDisplay() {
      return yesOrNo(!globalConfig().allowAutoReconnection());
   }

   @Override
   public String getMsgSecModeDisplayValue() {
      String mode = globalConfig().getMsgSecMode();
      return mode == null ? "" : com.vmware.vdi.admin.ui.common.Util.getString("MsgSecMode." + mode);
   }

   @Override
   public String getUseLoginMsgDisplay() {
      return yesOrNo(globalConfig().isShowPreLoginMessage());
   }

   @Override
   public String getUseForcedLogoffMsgDisplay() {
      return yesOrNo(globalConfig().getCommon().isShowForcedLogoffMessage());
   }

   /** The message users see before they are logged off. */
   @Override
   public String getUseForcedLogoffMessage() {
      return globalConfig().getCommon().getForcedLogoffMessage();
   }

   @Override
   public int getForceLogoffTimeout() {
      return globalConfig().getCommon().getForcedLogoffTimeout();
   }

   @Override
   public String getAutoUpdateStatus() {
      return yesOrNo(Boolean.TRUE.equals(globalConfig().getAutoUpdate()));
   }
}
