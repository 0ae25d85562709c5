/*
 * Holds the detail view of one replication as a mutable DrData bean. It covers references to the
 * replication, target vCenter and VM, the status and error state, target site, recovery data, last
 * instance and group image, the RPO, feature flags, MPIT retention counts and sync progress. Every
 * field is set through a plain setter with no validation or cross-field checks, so a caller can
 * fill any subset and leave the rest at their defaults. toString() builds one multi-line dump of
 * all fields in declaration order.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vr.client.sites.inventory.data.TargetSiteType;

public class BaseReplicationDetailsData implements DrData
{
   /**
    * The reference fields start as null and are filled only by their setters. Nothing here
    * requires any of them, so readers of this object must allow for null.
    */
   private MoRefData _replicationRef;
   private MoRefData _targetVcRef;
   private String _hbrServerName;
   private MoRefData _vmRef;
   private VrReplicationStatus _status;
   /**
    * Both error fields store whole Exception objects, while _recoveryError stores only a String.
    * Each stays null until its setter is called, so null means no error was recorded on this
    * object.
    */
   private Exception _configurationError;
   private Exception _lastGroupError;
   private String _name;
   private TargetSiteType _targetSiteType;
   private String _targetSiteName;
   /**
    * The nested objects below are stored by reference. Each setter keeps the caller's own
    * instance, so later changes to that instance are visible through the getters.
    */
   private RecoverySolutionData _recoverySolution;
   private VrReplicationInstance _lastInstance;
   private VrReplicationImage _groupImage;
   /**
    * This is a plain long that defaults to 0. No unit or range is enforced here, so the setter
    * accepts any value, including zero or negatives.
    */
   private long _RPO;
   /**
    * The boolean flags default to false. Under the JavaBeans naming rule their property names drop
    * the "is" prefix, for example quiescingEnabled, because the getters are isXxx and the setters
    * are setXxx.
    */
   private boolean _isQuiescingEnabled;
   private boolean _isNetworkCompressionEnabled;
   private boolean _isEncryptionEnabled;
   private boolean _isMpitEnabled;
   /**
    * The MPIT counts are stored independently of _isMpitEnabled and default to 0. Nothing ties
    * them to the flag, so they may hold nonzero values while it is false, or stay 0 while it is
    * true.
    */
   private int _mpitInstances;
   private int _mpitDays;
   private boolean _isAutoReplicateNewDisksEnabled;
   /**
    * This field is null until it is set. Code that shows progress must check for null before
    * reading it.
    */
   private SyncProgressData _syncProgress;
   /**
    * This field is only a String message, unlike the two Exception fields above. It is null until
    * set.
    */
   private String _recoveryError;

   public MoRefData getReplicationRef() {
      return _replicationRef;
   }
   public void setReplicationRef(MoRefData replicationRef) {
      _replicationRef = replicationRef;
   }

   public MoRefData getTargetVcRef() {
      return _targetVcRef;
   }
   public void setTargetVcRef(MoRefData targetVcRef) {
      _targetVcRef = targetVcRef;
   }

   public String getHbrServerName() {
      return _hbrServerName;
   }
   public void setHbrServerName(String hbrServerName) {
      _hbrServerName = hbrServerName;
   }

   public MoRefData getVmRef() {
      return _vmRef;
   }
   public void setVmRef(MoRefData vmRef) {
      _vmRef = vmRef;
   }

   public VrReplicationStatus getStatus() {
      return _status;
   }
   public void setStatus(VrReplicationStatus status) {
      _status = status;
   }

   public Exception getConfigurationError() {
      return _configurationError;
   }
   public void setConfigurationError(Exception configurationError) {
      _configurationError = configurationError;
   }

   public Exception getLastGroupError() {
      return _lastGroupError;
   }
   public void setLastGroupError(Exception lastGroupError) {
      _lastGroupError = lastGroupError;
   }

   public String getName() {
      return _name;
   }
   public void setName(String name) {
      _name = name;
   }

   public TargetSiteType getTargetSiteType() {
      return _targetSiteType;
   }
   public void setTargetSiteType(TargetSiteType targetSiteType) {
      _targetSiteType = targetSiteType;
   }

   public String getTargetSiteName() {
      return _targetSiteName;
   }
   public void setTargetSiteName(String targetSiteName) {
      _targetSiteName = targetSiteName;
   }

   public RecoverySolutionData getRecoverySolution() {
      return _recoverySolution;
   }
   public void setRecoverySolution(RecoverySolutionData recoverySolution) {
      _recoverySolution = recoverySolution;
   }

   public VrReplicationInstance getLastInstance() {
      return _lastInstance;
   }
   public void setLastInstance(VrReplicationInstance lastInstance) {
      _lastInstance = lastInstance;
   }

   public VrReplicationImage getGroupImage() {
      return _groupImage;
   }
   public void setGroupImage(VrReplicationImage groupImage) {
      _groupImage = groupImage;
   }

   /**
    * With the JavaBeans decapitalize rule, getRPO and setRPO give a property named RPO, because a
    * name whose first two letters are upper case keeps its case. The list item class uses getRpo
    * instead, so the two differ.
    */
   public long getRPO() {
      return _RPO;
   }
   public void setRPO(long RPO) {
      _RPO = RPO;
   }

   public boolean isQuiescingEnabled() {
      return _isQuiescingEnabled;
   }
   public void setQuiescingEnabled(boolean quiescingEnabled) {
      _isQuiescingEnabled = quiescingEnabled;
   }

   public boolean isNetworkCompressionEnabled() {
      return _isNetworkCompressionEnabled;
   }
   public void setNetworkCompressionEnabled(boolean networkCompressionEnabled) {
      _isNetworkCompressionEnabled = networkCompressionEnabled;
   }

   public boolean isEncryptionEnabled() {
      return _isEncryptionEnabled;
   }
   public void setEncryptionEnabled(boolean encryptionEnabled) {
      _isEncryptionEnabled = encryptionEnabled;
   }

   public boolean isMpitEnabled() {
      return _isMpitEnabled;
   }
   public void setMpitEnabled(boolean mpitEnabled) {
      _isMpitEnabled = mpitEnabled;
   }

   public int getMpitInstances() {
      return _mpitInstances;
   }
   public void setMpitInstances(int mpitInstances) {
      _mpitInstances = mpitInstances;
   }

   public int getMpitDays() {
      return _mpitDays;
   }
   public void setMpitDays(int mpitDays) {
      _mpitDays = mpitDays;
   }

   public boolean isAutoReplicateNewDisksEnabled() {
      return _isAutoReplicateNewDisksEnabled;
   }
   public void setAutoReplicateNewDisksEnabled(boolean autoReplicateNewDisksEnabled) {
      _isAutoReplicateNewDisksEnabled = autoReplicateNewDisksEnabled;
   }

   public SyncProgressData getSyncProgress() {
      return _syncProgress;
   }
   public void setSyncProgress(SyncProgressData syncProgress) {
      _syncProgress = syncProgress;
   }

   public String getRecoveryError() {
      return _recoveryError;
   }
   public void setRecoveryError(String recoveryError) {
      _recoveryError = recoveryError;
   }

   /**
    * Every field appears in the output, including the nested objects and exceptions. A new field
    * is not included unless it is also added to this expression.
    */
   @Override
   public String toString() {
      // Each entry is a newline plus a label and its value, passed through StringUtil.indent.
      // Entries are joined by commas, and a final newline and brace close the dump.
      return "BaseReplicationDetailsData {" + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replicationRef = ", this._replicationRef), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetVcRef = ", this._targetVcRef), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hbrServerName = ", this._hbrServerName), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", this._vmRef), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_status = ", this._status), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_configurationError = ", this._configurationError), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_lastGroupError = ", this._lastGroupError), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_name = ", this._name), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetSiteType = ", this._targetSiteType), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetSiteName = ", this._targetSiteName), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_recoverySolution = ", this._recoverySolution), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_lastInstance = ", this._lastInstance), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupImage = ", this._groupImage), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_RPO = ", this._RPO), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isQuiescingEnabled = ", this._isQuiescingEnabled), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isNetworkCompressionEnabled = ", this._isNetworkCompressionEnabled), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isEncryptionEnabled = ", this._isEncryptionEnabled), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isMpitEnabled = ", this._isMpitEnabled), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_mpitInstances = ", this._mpitInstances), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_mpitDays = ", this._mpitDays), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isAutoReplicateNewDisksEnabled = ", this._isAutoReplicateNewDisksEnabled), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_syncProgress = ", this._syncProgress), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_recoveryError = ", this._recoveryError), false) + "\n}";
   }
}
