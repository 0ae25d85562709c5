package com.vmware.vdi.messagesecurity;

import java.net.InetAddress;

import com.vmware.vdi.common.winauth.WinAuthUtils;

/** What a component on the message bus knows of itself: its computer name and identity type. */
public final class JMSUtil {

   /** This machine's name: the WinAuth computer name where the native service answers, else the host name. */
   public static final String COMPUTER_NAME = computerName();

   /** The identity type this process signs as; a server is a broker unless set otherwise. */
   public static volatile Identity.IdentityType identityType = Identity.IdentityType.BROKER;

   private static volatile boolean allowAnonymousMessages = false;
   private static volatile boolean disallowEnhancedSecurityMode = false;

   /** The cluster's message security mode, level, options and public key, as the server configuration loads them. */
   private static volatile MessageSecurityHandler.MSSecMode msgSecMode = MessageSecurityHandler.MSSecMode.ON;
   private static volatile MessageSecurityHandler.MSSecLevel msgSecLevel = MessageSecurityHandler.MSSecLevel.NOTSET;
   private static volatile java.util.List<String> msgSecOptions = java.util.Collections.emptyList();
   private static volatile String msgSecPublicKey;

   private JMSUtil() {
   }

   private static String computerName() {
      try {
         String name = WinAuthUtils.getLocalComputerName();
         if (name != null && !name.isEmpty()) {
            return name;
         }
      } catch (LinkageError | RuntimeException e) {
         // no native service here: fall back on the host name
      }
      try {
         return InetAddress.getLocalHost().getHostName();
      } catch (Exception e) {
         return "localhost";
      }
   }

   /** Whether unsigned messages are taken where the mode is not ENHANCED. */
   public static boolean isAllowAnonymousMessages() {
      return allowAnonymousMessages;
   }

   public static void setAllowAnonymousMessages(boolean allow) {
      allowAnonymousMessages = allow;
   }

   public static void setDisallowEnhancedSecurityMode(boolean disallow) {
      disallowEnhancedSecurityMode = disallow;
   }

   public static MessageSecurityHandler.MSSecMode getMsgSecMode() {
      return msgSecMode;
   }

   public static void setMsgSecMode(MessageSecurityHandler.MSSecMode mode) {
      msgSecMode = mode;
   }

   public static MessageSecurityHandler.MSSecLevel getMsgSecLevel() {
      return msgSecLevel;
   }

   public static void setMsgSecLevel(MessageSecurityHandler.MSSecLevel level) {
      msgSecLevel = level;
   }

   /** The message security options; none where the configuration names none. */
   public static java.util.List<String> getMsgSecOptions() {
      return msgSecOptions;
   }

   public static void setMsgSecOptions(java.util.List<String> options) {
      msgSecOptions = options == null ? java.util.Collections.<String>emptyList() : options;
   }

   public static String getMsgSecPublicKey() {
      return msgSecPublicKey;
   }

   public static void setMsgSecPublicKey(String publicKey) {
      msgSecPublicKey = publicKey;
   }
}
