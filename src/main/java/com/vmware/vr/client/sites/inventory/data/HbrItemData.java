package com.vmware.vr.client.sites.inventory.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.InventoryData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Composite type for HBR and related data.
 * <p>
 * This class must be a bean -- modifiable.
 */
public class HbrItemData extends InventoryData {
   /**
    * A number of replications to or from the HBR.
    */
   private int _replicationCount;
   /**
    * The HBR is connected to HMS or not.
    */
   private boolean _isConnected;
   /**
    * The HBR status is Unknown or not.
    */
   private boolean _isDecommissioned;
   /**
    * The status of HBR.
    */
   private String _statusText;
   /**
    * Embedded or standalone HBR.
    */
   private boolean _isInternallyManaged;
   /**
    * The HBR UUID.
    */
   private String _hbrUuid;
   /**
    * The HBR host name.
    */
   private String _hostName;
   /**
    * The error, if any, encountered while communicating with HBR.
    */
   private Exception _error;
   /**
    * The URL to open to configure an HBR instance.
    */
   private String _configurationUrl;

   /**
    * Fields keep their Java defaults until set: zero replications, disconnected, not
    * decommissioned, not internally managed, and null strings and error. Callers that rely on
    * these values must set them explicitly.
    */
   public HbrItemData() {
      // HBR inventory is not expandable.
      setExpandable(false);
   }

   public int getReplicationCount() {
      return _replicationCount;
   }

   /**
    * Any int is accepted, including negative values.
    */
   public void setReplicationCount(int replicationCount) {
      _replicationCount = replicationCount;
   }

   public boolean isConnected() {
      return _isConnected;
   }

   public void setConnected(boolean connected) {
      _isConnected = connected;
   }

   /**
    * This flag is independent of the connected flag; nothing here keeps the two consistent.
    */
   public boolean isDecommissioned() {
      return _isDecommissioned;
   }

   public void setDecommissioned(boolean decommissioned) {
      _isDecommissioned = decommissioned;
   }

   public boolean isInternallyManaged() {
      return _isInternallyManaged;
   }

   /**
    * HbrActionProvider gets this flag from the server info, not from this bean, so both sources
    * must agree for the UI to match the offered actions.
    */
   public void setInternallyManaged(boolean internallyManaged) {
      _isInternallyManaged = internallyManaged;
   }

   public String getHbrUuid() {
      return _hbrUuid;
   }

   public void setHbrUuid(String hbrUuid) {
      _hbrUuid = hbrUuid;
   }

   public String getHostName() {
      return _hostName;
   }

   public void setHostName(String hostName) {
      _hostName = hostName;
   }

   /**
    * The stored Exception is also printed by toString.
    */
   public Exception getError() {
      return _error;
   }

   public void setError(Exception error) {
      _error = error;
   }

   public String getStatusText() {
      return _statusText;
   }

   public void setStatusText(String statusText) {
      _statusText = statusText;
   }

   public String getConfigurationUrl() {
      return _configurationUrl;
   }

   /**
    * The parameter shadows the field, so the this. prefix is required.
    */
   public void setConfigurationUrl(String _configurationUrl) {
      this._configurationUrl = _configurationUrl;
   }

   /**
    * The parent's output is nested last under "super = ", so inherited fields print after these. A
    * new field must be added here by hand.
    */
   @Override
   public String toString() {
      return "HbrItemData {"
            + StringUtil.indent(
                  "\n" + StringUtils.toStringMemberObject("_replicationCount = ", _replicationCount),
                  false)
            + "," + StringUtil.indent(
                  "\n" + StringUtils.toStringMemberObject("_isConnected = ", _isConnected), false)
            + "," + StringUtil.indent(
                  "\n" + StringUtils.toStringMemberObject("_isDecommissioned = ", _isDecommissioned),
                  false)
            + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_statusText = ",
                  _statusText), false) + "," + StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_isInternallyManaged = ",
                              _isInternallyManaged),
                        false)
            + "," + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_hbrUuid = ", _hbrUuid), false)
            + "," + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_hostName = ", _hostName), false)
            + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_error = ", _error),
                  false)
            + "," + StringUtil.indent(
                  "\n" + StringUtils.toStringMemberObject("_configurationUrl = ", _configurationUrl),
                  false)
            + StringUtil.indent("\nsuper = " + super.toString(), false) + "\n" + '}';
   }
}
