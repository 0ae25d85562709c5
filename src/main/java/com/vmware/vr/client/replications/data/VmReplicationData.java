/*
 * Holds the per-VM state a replication client gathers as a mutable bean: the VM and group
 * references, the validation status and its detail text, the power state, capability and
 * encryption flags, and the minimum RPO values. The methods marked @Override implement the DrData
 * and VmReplicationCapabilities interfaces by returning the stored fields. Subclasses supply the
 * device list through getDevices and decide the validation status in validateVm, and isValid reads
 * whatever status they stored. The status starts as unknown, so isValid stays false until a
 * validateVm or setVmValidationStatus call stores ok.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Map;

/**
 * Base class of all VM replication data objects.
 * 
 */
public abstract class VmReplicationData implements DrData, VmReplicationCapabilities {
   /**
    * Identifies the VM; it is returned unchanged by the overridden getVmRef and is null until
    * setVmRef is called.
    */
   private MoRefData _vmRef;
   private String    _vmName;
   private MoRefData _groupRef;

   /**
    * Starts as unknown rather than null, so a freshly built object reports isValid false until a
    * subclass's validateVm or a direct setter call replaces it.
    */
   private VmValidationStatus _vmValidationStatus = VmValidationStatus.unknown;
   /**
    * Free text kept beside the status; nothing here ties the two together, so changing the status
    * leaves this text as it was.
    */
   private String             _vmValidationStatusData;

   /**
    * Null until setPowerState is called; no default power state is assumed.
    */
   private VirtualMachine.PowerState _powerState;

   private boolean _isQuiescingSupported;
   private boolean _isNetworkCompressionSupported;
   private boolean _isMpitSupported;
   private boolean _isLwdEncryptionSupported;
   private boolean _isVmCryptSupported;
   private boolean _isVmEncrypted;
   /**
    * Kept and returned as the same array reference the setter received, so changes a caller makes
    * to the array show up in this object.
    */
   private String[] _replicationNotSupportedReasons;

   private boolean _isTemplate;

   private BaseReplicationDetailsData _replicationDetails;
   /**
    * Keyed by integer disk key with a Boolean encryption flag per disk; the map is stored by
    * reference, not copied.
    */
   private Map<Integer, Boolean> _deviceEncryptionMap;
   private boolean _autoReplicateNewDisks;
   private boolean _autoReplicateNewDisksSupported;
   private boolean _primaryGroupMissing;
   private boolean _peerGroupMissing;

   private boolean _nativeKeyProviderSupported;
   private String _vmEncryptionKeyProviderType;

   // The min recovery point objective in minutes.
   private int _minRpoMins;
   /**
    * A second RPO minimum kept apart from _minRpoMins; getVmMinRpoMins reports this one, not the
    * raw value.
    */
   private int _adjustedMinRpoMins;

   // Getters and setters
   @Override
   public MoRefData getVmRef() {
      return _vmRef;
   }
   public void setVmRef(MoRefData vmRef) {
      this._vmRef = vmRef;
   }

   public String getVmName() {
      return _vmName;
   }
   public void setVmName(String vmName) {
      this._vmName = vmName;
   }

   public MoRefData getGroupRef() {
      return _groupRef;
   }
   public void setGroupRef(MoRefData groupRef) {
      this._groupRef = groupRef;
   }

   public VmValidationStatus getVmValidationStatus() {
      return _vmValidationStatus;
   }
   public void setVmValidationStatus(VmValidationStatus validationStatus) {
      this._vmValidationStatus = validationStatus;
   }

   public String getVmValidationStatusData() {
      return _vmValidationStatusData;
   }

   public void setVmValidationStatusData(String vmValidationStatusData) {
      this._vmValidationStatusData = vmValidationStatusData;
   }

   /**
    * Compares with == against ok, so a null status (the setter accepts null) gives false instead
    * of throwing, and unknown, error and every other value also give false.
    */
   public boolean isValid() {
      return (_vmValidationStatus == VmValidationStatus.ok);
   }

   public VirtualMachine.PowerState getPowerState() {
      return _powerState;
   }
   /**
    * The parameter shares the field's name, so the this. qualifier below is what makes the
    * assignment reach the field.
    */
   public void setPowerState(VirtualMachine.PowerState _powerState) {
      this._powerState = _powerState;
   }

   @Override
   public boolean isQuiescingSupported() {
      return _isQuiescingSupported;
   }
   public void setQuiescingSupported(boolean quiescingSupported) {
      this._isQuiescingSupported = quiescingSupported;
   }

   @Override
   public boolean isNetworkCompressionSupported() {
       return _isNetworkCompressionSupported;
   }

   public void setNetworkCompressionSupported(boolean networkCompressionSupported) {
       this._isNetworkCompressionSupported = networkCompressionSupported;
   }

   @Override
   public boolean isMpitSupported() {
      return _isMpitSupported;
   }
   public void setMpitSupported(boolean mpitSupported) {
      this._isMpitSupported = mpitSupported;
   }

   @Override
   public boolean isLwdEncryptionSupported() {
      return _isLwdEncryptionSupported;
   }
   public void setLwdEncryptionSupported(boolean lwdEncryptionSupported) {
      this._isLwdEncryptionSupported = lwdEncryptionSupported;
   }

   @Override
   public boolean isVmCryptSupported() {
      return _isVmCryptSupported;
   }
   public void setVmCryptSupported(boolean vmCryptSupported) {
      this._isVmCryptSupported = vmCryptSupported;
   }

   /**
    * Raw minimum in minutes; only toString and this getter read it, while the capability interface
    * uses the adjusted value.
    */
   public int getMinRpoMins() {
      return _minRpoMins;
   }
   public void setMinRpoMins(int minRpoMins) {
      this._minRpoMins = minRpoMins;
   }

   public int getAdjustedMinRpoMins() {
      return _adjustedMinRpoMins;
   }
   public void setAdjustedMinRpoMins(int adjustedMinRpoMins) {
      this._adjustedMinRpoMins = adjustedMinRpoMins;
   }
   /**
    * Answers the capability interface with the adjusted minimum widened to long: with _minRpoMins
    * 15 and _adjustedMinRpoMins 30, this returns 30.
    */
   @Override
   public long getVmMinRpoMins() {
      return _adjustedMinRpoMins;
   }

   public boolean isTemplate() {
      return _isTemplate;
   }
   public void setTemplate(boolean isTemplate) {
      this._isTemplate = isTemplate;
   }
   @Override
   public boolean isVmEncrypted() {
      return _isVmEncrypted;
   }
   public void setVmEncrypted(boolean isVmEncrypted) {
      this._isVmEncrypted = isVmEncrypted;
   }
   public boolean isAutoReplicateNewDisks() {
      return _autoReplicateNewDisks;
   }
   public void setAutoReplicateNewDisks(boolean autoReplicateNewDisks) {
      this._autoReplicateNewDisks = autoReplicateNewDisks;
   }

   @Override
   public boolean isAutoReplicateNewDisksSupported() {
      return _autoReplicateNewDisksSupported;
   }
   public void setAutoReplicateNewDisksSupported(boolean autoReplicateNewDisksSupported) {
      this._autoReplicateNewDisksSupported = autoReplicateNewDisksSupported;
   }

   /**
    * Returns the stored array itself, which may be null if the setter was never called.
    */
   @Override
   public String[] getReplicationNotSupportedReasons() {
      return _replicationNotSupportedReasons;
   }
   public void setReplicationNotSupportedReasons(String[] replicationNotSupportedReasons) {
      this._replicationNotSupportedReasons = replicationNotSupportedReasons;
   }

   /**
    * Gets {@link BaseReplicationDetailsData} for this VM.
    */
   public BaseReplicationDetailsData getReplicationDetails() {
      return _replicationDetails;
   }
   public void setReplicationDetails(BaseReplicationDetailsData replicationDetails) {
      this._replicationDetails = replicationDetails;
   }
   /**
    * @return encryption map of the VMDK keys by DiskKey
    */
   public Map<Integer, Boolean> getDeviceEncryptionMap() {
      // Returns the shared map reference, or null if none was set; callers editing it change this
      // object's data.
      return _deviceEncryptionMap;
   }
   public void setDeviceEncryptionMap(Map<Integer, Boolean> deviceEncryptionMap) {
      this._deviceEncryptionMap = deviceEncryptionMap;
   }

   /**
    * Set independently of _groupRef; nothing in this class cross-checks the flag against whether a
    * group reference is present.
    */
   public boolean isPeerGroupMissing() {
      return _peerGroupMissing;
   }

   public void setPeerGroupMissing(boolean peerGroupMissing) {
      this._peerGroupMissing = peerGroupMissing;
   }

   /**
    * Like the peer flag, this is plain stored state with no derivation from the references held
    * here.
    */
   public boolean isPrimaryGroupMissing() {
      return _primaryGroupMissing;
   }

   public void setPrimaryGroupMissing(boolean primaryGroupMissing) {
      this._primaryGroupMissing = primaryGroupMissing;
   }

   @Override
   public boolean isNativeKeyProviderSupported() {
      return _nativeKeyProviderSupported;
   }

   public void setNativeKeyProviderSupported(boolean nativeKeyProviderSupported) {
      this._nativeKeyProviderSupported = nativeKeyProviderSupported;
   }

   @Override
   public String getVmEncryptionKeyProviderType() {
      return _vmEncryptionKeyProviderType;
   }

   public void setVmEncryptionKeyProviderType(String vmEncryptionKeyProviderType) {
      this._vmEncryptionKeyProviderType = vmEncryptionKeyProviderType;
   }

   /**
    * Subclasses compute a status from their own data and store it through setVmValidationStatus,
    * as VmValidationData does by delegating to ReplicationUtil.
    */
   public abstract void validateVm();

   /**
    * Prints each field of this class by name on its own line after a newline, joined by commas; a
    * field added to the class appears here only if it is appended by hand.
    */
   @Override
   public String toString() {
      return "VmReplicationData {" +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmName = ", _vmName), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupRef = ", _groupRef), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmValidationStatus = ", _vmValidationStatus), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmValidationStatusData = ", _vmValidationStatusData), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_powerState = ", _powerState), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isQuiescingSupported = ", _isQuiescingSupported), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isNetworkCompressionSupported = ", _isNetworkCompressionSupported), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isMpitSupported = ", _isMpitSupported), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isLwdEncryptionSupported = ", _isLwdEncryptionSupported), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isVmCryptSupported = ", _isVmCryptSupported), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isVmEncrypted = ", _isVmEncrypted), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replicationNotSupportedReasons = ", _replicationNotSupportedReasons), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isTemplate = ", _isTemplate), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replicationDetails = ", _replicationDetails), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_deviceEncryptionMap = ", _deviceEncryptionMap), false) + ","+
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_autoReplicateNewDisks = ", _autoReplicateNewDisks), false) + ","+
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_autoReplicateNewDisksSupported = ", _autoReplicateNewDisksSupported), false) + ","+
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_primaryGroupMissing = ", _primaryGroupMissing), false) + ","+
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_peerGroupMissing = ", _peerGroupMissing), false) + ","+
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_minRpoMins = ", _minRpoMins), false) + ","+
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_adjustedMinRpoMins = ", _adjustedMinRpoMins), false) + ","+

         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_nativeKeyProviderSupported = ", _nativeKeyProviderSupported), false) + ","+
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmEncryptionKeyProviderType = ", _vmEncryptionKeyProviderType), false) + "\n" +
         "}";
   }

   /**
    * Supplies the VM's raw device list to subclasses; VmValidationData overrides it as public and
    * derives its disk list from the result.
    */
   protected abstract VirtualDevice[] getDevices();
}
