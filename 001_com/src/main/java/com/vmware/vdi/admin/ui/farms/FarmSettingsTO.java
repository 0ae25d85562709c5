/*
 * Flattens a farm's session settings and display protocol settings into one serializable bean of
 * ints, booleans and strings. The two-argument constructor reads each source only when it is not
 * null and otherwise leaves the matching fields at their Java defaults; the getters and setters
 * then just hold the values. Each timeout policy string is folded into one int: -1 for IMMEDIATE,
 * 0 for NEVER, and the configured minutes for AFTER. The protocol code is kept as it is, next to a
 * display label chosen from it.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;

import java.io.Serializable;

public class FarmSettingsTO implements Serializable {

   /**
    * Encoded timeout: -1 for IMMEDIATE, 0 for NEVER, otherwise the minute count, so a reader must
    * test the sign before treating the value as minutes; the empty-session field uses the same
    * scheme.
    */
   private int disconnectedSessionTimeoutVal;
   private int emptySessionTimeoutVal;
   /**
    * Uses the same encoding, but the constructor never sets -1 here because its policy switch has
    * no IMMEDIATE case.
    */
   private int preLaunchSessionTimeoutVal;
   private boolean logoffAfterEmptySessionTimeout;
   private String defaultDisplayProtocol;
   /**
    * Text shown for defaultDisplayProtocol, fixed at construction; a later
    * setDefaultDisplayProtocol call does not update it.
    */
   private String defaultDisplayProtocolLabel;
   private boolean allowDisplayProtocolOverride;
   private boolean enableHTMLAccess;
   private boolean enableCollaboration;

   /**
    * No-argument constructor for bean tooling; every field stays at false, 0 or null until a
    * setter is called.
    */
   public FarmSettingsTO() {

   }

   public FarmSettingsTO(Farm.SessionSettings sessionSettings, Farm.DisplayProtocolSettings displayProtocolSettings) {

      if (sessionSettings != null) {
         // A switch on a String needs a non-null policy, and a value that matches no case leaves
         // the field at 0, which reads the same as NEVER. Example: AFTER with 30 configured
         // minutes stores 30.
         switch(sessionSettings.disconnectedSessionTimeoutPolicy) {
         case "AFTER":
            disconnectedSessionTimeoutVal = sessionSettings.getDisconnectedSessionTimeoutMinutes();
            break;
         case "IMMEDIATE":
            disconnectedSessionTimeoutVal = -1;
            break;
         case "NEVER":
            disconnectedSessionTimeoutVal = 0;
            break;
         }

         switch(sessionSettings.emptySessionTimeoutPolicy) {
         case "AFTER":
            emptySessionTimeoutVal = sessionSettings.getEmptySessionTimeoutMinutes();
            break;
         case "IMMEDIATE":
            emptySessionTimeoutVal = -1;
            break;
         case "NEVER":
            emptySessionTimeoutVal = 0;
            break;
         }

         // Only AFTER and NEVER are handled here, so an IMMEDIATE policy leaves the field at 0.
         switch(sessionSettings.preLaunchSessionTimeoutPolicy) {
         case "AFTER":
            preLaunchSessionTimeoutVal = sessionSettings.getPreLaunchSessionTimeoutMinutes();
            break;
         case "NEVER":
            preLaunchSessionTimeoutVal = 0;
            break;
         }

         // Copied only inside the session-settings branch, so a null sessionSettings leaves this
         // false.
         logoffAfterEmptySessionTimeout = sessionSettings.logoffAfterTimeout;
      }

      if (displayProtocolSettings != null) {
         defaultDisplayProtocol = displayProtocolSettings.getDefaultDisplayProtocol();
         String defaultDisplayProtocolVal = displayProtocolSettings.getDefaultDisplayProtocol();
         // Maps each known code to a label through a Util.getString key; a null or unlisted code,
         // including a lowercase rdp since equals is case-sensitive, falls through to "--".
         defaultDisplayProtocolLabel = "RDP".equals(defaultDisplayProtocolVal) ? Util.getString("MicrosoftRDP") :
                 "RGS".equals(defaultDisplayProtocolVal) ? Util.getString("HpRGS") :
                         "PCOIP".equals(defaultDisplayProtocolVal) ? Util.getString("TeradiciPcIp") :
                                 "ICA".equals(defaultDisplayProtocolVal) ? Util.getString("CitrixICA") :
                                         "CONSOLE".equals(defaultDisplayProtocolVal) ? Util.getString("VMwareConsole") :
                                                 "LOCALVM".equals(defaultDisplayProtocolVal) ? Util.getString("VMwareLocalVM") :
                                                         "BLAST".equals(defaultDisplayProtocolVal) ? Util.getString("Blast") : "--";
         allowDisplayProtocolOverride = displayProtocolSettings.getAllowDisplayProtocolOverride();
         enableHTMLAccess = displayProtocolSettings.getEnableHTMLAccess();
         enableCollaboration = displayProtocolSettings.getEnableCollaboration();
      }
   }

   public int getDisconnectedSessionTimeoutVal() {
      return disconnectedSessionTimeoutVal;
   }

   public void setDisconnectedSessionTimeoutVal(int disconnectedSessionTimeoutVal) {
      this.disconnectedSessionTimeoutVal = disconnectedSessionTimeoutVal;
   }

   public int getEmptySessionTimeoutVal() {
      return emptySessionTimeoutVal;
   }

   public void setEmptySessionTimeoutVal(int emptySessionTimeoutVal) {
      this.emptySessionTimeoutVal = emptySessionTimeoutVal;
   }

   public int getPreLaunchSessionTimeoutVal() {
      return preLaunchSessionTimeoutVal;
   }

   public void setPreLaunchSessionTimeoutVal(int preLaunchSessionTimeoutVal) {
      this.preLaunchSessionTimeoutVal = preLaunchSessionTimeoutVal;
   }

   public boolean isLogoffAfterEmptySessionTimeout() {
      return logoffAfterEmptySessionTimeout;
   }

   public void setLogoffAfterEmptySessionTimeout(boolean logoffAfterEmptySessionTimeout) {
      this.logoffAfterEmptySessionTimeout = logoffAfterEmptySessionTimeout;
   }

   public String getDefaultDisplayProtocol() {
      return defaultDisplayProtocol;
   }

   public void setDefaultDisplayProtocol(String defaultDisplayProtocol) {
      this.defaultDisplayProtocol = defaultDisplayProtocol;
   }

   public boolean isAllowDisplayProtocolOverride() {
      return allowDisplayProtocolOverride;
   }

   public void setAllowDisplayProtocolOverride(boolean allowDisplayProtocolOverride) {
      this.allowDisplayProtocolOverride = allowDisplayProtocolOverride;
   }

   public boolean isEnableHTMLAccess() {
      return enableHTMLAccess;
   }

   public void setEnableHTMLAccess(boolean enableHTMLAccess) {
      this.enableHTMLAccess = enableHTMLAccess;
   }

   public boolean isEnableCollaboration() {
      return enableCollaboration;
   }

   public void setEnableCollaboration(boolean enableCollaboration) {
      this.enableCollaboration = enableCollaboration;
   }

   public String getDefaultDisplayProtocolLabel() {
      return defaultDisplayProtocolLabel;
   }

   public void setDefaultDisplayProtocolLabel(String defaultDisplayProtocolLabel) {
      this.defaultDisplayProtocolLabel = defaultDisplayProtocolLabel;
   }
}
