/*
 * Query binding that reads a host's vMotion, fault-tolerance, HA and EVC configuration for a
 * configuration view, mostly as resource keys. The yes/no getters map booleans to fixed message
 * keys. The reason-row getters build label and value key pairs for each incompatibility code.
 * getEvcModeText picks localized text through HostStringUtil based on connection state, and HA
 * state formatting is handed to HostFormatUtil.
 */
package com.vmware.vsphere.client.host.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.host.util.HostFormatUtil;
import com.vmware.vsphere.client.host.util.HostStringUtil;

@QueryBinding("HostSystem")
public final class HostConfigurationData extends IdentifiableQueryBinding {

   @Property("HostSystem/summary/config/vmotionEnabled")
   public boolean vmotionEnabled;

   @Property("HostSystem/capability/ftSupported")
   public boolean ftSupported;

   @Property("HostSystem/capability/checkpointFtSupported")
   public boolean cptFtSupported;

   @Property("HostSystem/runtime/dasHostState")
   public DasFdmHostState dasHostState;

   @Property("HostSystem/capability/ftCompatibilityIssues")
   public String[] ftUnsupportedReason;

   @Property("HostSystem/capability/smpFtCompatibilityIssues")
   public String[] cptFtUnsupportedReason;

   @Property("HostSystem/currentEVCModeLabel")
   public String currentEVCModeLabel;

   @Property("HostSystem/supportedEVCModeLabel")
   public Object[] supportedEVCModeLabels;

   @Property("HostSystem/connectionState")
   public HostSystem.ConnectionState connectionState;

   public HostConfigurationData() {

   }

   public String getVmotion() {
      return this.vmotionEnabled ? "config.vmotion.yes" : "config.vmotion.no"; //$NON-NLS-1$ //$NON-NLS-2$
   }

   /**
    * getUpFtSupported reads ftSupported and getSmpFtSupported reads cptFtSupported, but both
    * return the same two keys.
    */
   public String getUpFtSupported() {
      return this.ftSupported ? "config.ftSupported" : "config.ftUnsupported"; //$NON-NLS-1$ //$NON-NLS-2$
   }

   public String getSmpFtSupported() {
      return this.cptFtSupported ? "config.ftSupported" : "config.ftUnsupported"; //$NON-NLS-1$ //$NON-NLS-2$
   }

   public String getHaStateImage() {
      return HostFormatUtil.getHaStateImage(this.dasHostState);
   }

   public String getHaStateString() {
      return HostFormatUtil.formatHaState(this.dasHostState);
   }

   public String[][] getFtUnsupportedReasonRows() {
      return getReasonRows(ftUnsupportedReason);
   }

   public String[][] getCptUnsupportedReasonRows() {
      return getReasonRows(cptFtUnsupportedReason);
   }

   /**
    * A null array gives null, not an empty array, while an empty array gives zero rows. Example: a
    * code value c yields the row {"config.ft.unsupportedReason.c.label",
    * "config.ft.unsupportedReason.c.value"}, so each code needs both keys in the resource bundle.
    */
   private String[][] getReasonRows(String[] unsupportedReason) {
      if (unsupportedReason == null) {
         return (String[][]) null;
      }

      final String[][] result = new String[unsupportedReason.length][2];
      for (int i = 0; i < unsupportedReason.length; i++) {
         String reasonCode = unsupportedReason[i];
         result[i][0] = String.format("config.ft.unsupportedReason.%s.label", reasonCode); //$NON-NLS-1$
         result[i][1] = String.format("config.ft.unsupportedReason.%s.value", reasonCode); //$NON-NLS-1$
      }

      return result;
   }

   /**
    * Unlike the other getters, this one returns resolved text rather than a key. Any state other
    * than connected or disconnected, null included, falls through to the not-responding message. A
    * connected host with a null or empty EVC label reports EVC disabled; otherwise the label
    * itself is shown.
    */
   public String getEvcModeText() {
      if (connectionState != HostSystem.ConnectionState.connected) {
         if (connectionState == HostSystem.ConnectionState.disconnected) {
            return HostStringUtil.getString("config.evc.na.disconnected"); //$NON-NLS-1$
         }
         return HostStringUtil.getString("config.evc.na.notresponding"); //$NON-NLS-1$
      } else if (StringUtil.isNullOrEmpty(currentEVCModeLabel)) {
         return HostStringUtil.getString("config.evc.disabled"); //$NON-NLS-1$
      }

      return currentEVCModeLabel;
   }
}
