/*
 * Extends the base replication data with VM, host and configuration facts used to decide whether a
 * VM can be replicated. validateVm hands the whole object to ReplicationUtil.validateVm and stores
 * the returned status in the base class, so all fields must be filled before it is called and
 * isValid reflects them only afterwards. getDisks derives the disk list from the device array on
 * first use and caches it, and isFtVm combines the two fault-tolerance fields. toString prints
 * this class's fields, then nests the base class's output under super.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;
import com.vmware.vim.binding.vim.vm.FileInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.sites.inventory.data.TargetSiteType;

import java.util.ArrayList;

/**
 * VM data needed to validate whether the VM can be replicated.
 * 
 */
public class VmValidationData extends VmReplicationData {
   /**
    * Raw device list and the source getDisks filters when no disk array is cached.
    */
   private VirtualDevice[] _devices;
   private MoRefData       _host;
   private String          _hwVersion;
   private VirtualMachine.ConnectionState _connectionState;
   private VirtualMachine.FaultToleranceState _faultToleranceState;
   private FaultToleranceConfigInfo _ftInfo;
   private boolean _hbrSupported;
   private HostSystem.ConnectionState _hostConnectionState;
   private HostSystem.PowerState _hostPowerState;
   private boolean _hostIsInMaintenanceMode;
   private AboutInfo _hostProduct;
   private ManagedByInfo _managedByInfo;
   private OptionValue[] _extraConfig;
   private String _guestId;
   private MoRefData[] _datastores;
   private FileInfo _vmFileConfig;
   /**
    * Null means not yet computed; the first getDisks call fills it, and a non-null value is not
    * recomputed, so a later setDevices leaves the cached disks as they were unless setDisks(null)
    * clears them.
    */
   private VirtualDisk[] _disks = null;
   private boolean _vrPrivilegesGranted;
   private TargetSiteType _targetSiteType;

   /**
    * Widens the base class's protected abstract accessor to public and returns the stored array
    * reference.
    */
   @Override
   public VirtualDevice[] getDevices() {
      return _devices;
   }
   public void setDevices(VirtualDevice[] devices) {
      this._devices = devices;
   }

   public MoRefData getHost() {
      return _host;
   }
   public void setHost(MoRefData host) {
      this._host = host;
   }

   public String getHwVersion() {
      return _hwVersion;
   }
   public void setHwVersion(String hwVersion) {
      this._hwVersion = hwVersion;
   }

   public VirtualMachine.ConnectionState getConnectionState() {
      return _connectionState;
   }
   public void setConnectionState(VirtualMachine.ConnectionState connectionState) {
      this._connectionState = connectionState;
   }

   public VirtualMachine.FaultToleranceState getFaultToleranceState() {
      return _faultToleranceState;
   }
   public void setFaultToleranceState(VirtualMachine.FaultToleranceState faultToleranceState) {
      this._faultToleranceState = faultToleranceState;
   }

   public FaultToleranceConfigInfo getFtInfo() {
      return _ftInfo;
   }
   public void setFtInfo(FaultToleranceConfigInfo ftInfo) {
      this._ftInfo = ftInfo;
   }

   public boolean isHbrSupported() {
      return _hbrSupported;
   }
   public void setHbrSupported(boolean hbrSupported) {
      this._hbrSupported = hbrSupported;
   }

   public HostSystem.ConnectionState getHostConnectionState() {
      return _hostConnectionState;
   }
   public void setHostConnectionState(HostSystem.ConnectionState hostConnectionState) {
      this._hostConnectionState = hostConnectionState;
   }

   public HostSystem.PowerState getHostPowerState() {
      return _hostPowerState;
   }
   public void setHostPowerState(HostSystem.PowerState hostPowerState) {
      this._hostPowerState = hostPowerState;
   }

   public boolean isHostIsInMaintenanceMode() {
      return _hostIsInMaintenanceMode;
   }
   public void setHostIsInMaintenanceMode(boolean hostIsInMaintenanceMode) {
      this._hostIsInMaintenanceMode = hostIsInMaintenanceMode;
   }

   public AboutInfo getHostProduct() {
      return _hostProduct;
   }
   public void setHostProduct(AboutInfo hostProduct) {
      this._hostProduct = hostProduct;
   }

   public ManagedByInfo getManagedByInfo() {
      return _managedByInfo;
   }

   public void setManagedByInfo(ManagedByInfo managedByInfo) {
      this._managedByInfo = managedByInfo;
   }

   public OptionValue[] getExtraConfig() {
      return _extraConfig;
   }

   public void setExtraConfig(OptionValue[] extraConfig) {
      this._extraConfig = extraConfig;
   }

   public String getGuestId() {
      return _guestId;
   }
   public void setGuestId(String guestId) {
      this._guestId = guestId;
   }

   public MoRefData[] getDatastores() {
      return _datastores;
   }
   public void setDatastores(MoRefData[] datastores) {
      this._datastores = datastores;
   }

   /**
    * True only when the state is non-null and not notConfigured and the config info is non-null
    * with role above 0: state enabled with role 0 gives false, and the same state with role 1
    * gives true.
    */
   public boolean isFtVm() {
      return (_faultToleranceState != null && _faultToleranceState != VirtualMachine.FaultToleranceState.notConfigured)
          && (_ftInfo != null && _ftInfo.role > 0);
   }

   /**
    * Extracts lazily from getDevices on the first call and returns the same cached array on later
    * calls.
    */
   public VirtualDisk[] getDisks() {
      if (_disks == null) {
         _disks = extractVirtualDisks(getDevices());
      }
      return _disks;
   }

   /**
    * Replaces the derived list outright; passing null makes the next getDisks extract again from
    * the current devices.
    */
   public void setDisks(VirtualDisk[] disks) {
      this._disks = disks;
   }

   public FileInfo getVmFileConfig() {
      return _vmFileConfig;
   }
   public void setVmFileConfig(FileInfo vmFileConfig) {
      this._vmFileConfig = vmFileConfig;
   }

   /**
    * Retrieves whether the privileges needed for VR API calls are granted.
    * @return True if the privileges are granted, false otherwise.
    */
   public boolean getVrPrivilegesGranted() {
      return _vrPrivilegesGranted;
   }

  /**
    * Sets whether the privileges needed for VR API calls are granted.
    */
   public void setVrPrivilegesGranted(boolean vrPrivilegesGranted) {
      this._vrPrivilegesGranted = vrPrivilegesGranted;
   }

   public TargetSiteType getTargetSiteType() {
      return _targetSiteType;
   }
   public void setTargetSiteType(TargetSiteType targetSiteType) {
      this._targetSiteType = targetSiteType;
   }

   @Override
   public void validateVm() {
      // Overwrites any earlier status with the one ReplicationUtil computes from this object's
      // current fields; the detail text in the base class is not touched here.
      setVmValidationStatus(ReplicationUtil.validateVm(this));
   }

   /** Extracts <code>VirtualDisk</code>s for the specific <code>devices[]</code> */
   private VirtualDisk[] extractVirtualDisks(VirtualDevice[] devices) {
      // Check if there any devices passed to this method or not
      if (devices == null || devices.length == 0) {
         // Null or empty input yields an empty array rather than null, and getDisks caches that
         // empty array, so callers can iterate without a null check.
         return new VirtualDisk[] {};
      }

      // Keeps only VirtualDisk instances in their original order: devices [controller, disk A,
      // network card, disk B] give [A, B].
      ArrayList<VirtualDisk> disks = new ArrayList<>();
      for (VirtualDevice device : devices) {
         if (device instanceof VirtualDisk) {
            disks.add((VirtualDisk) device);
         }
      }

      // Copies into an array sized to the match count, so the result holds no null slots.
      return disks.toArray(new VirtualDisk[disks.size()]);
   }

   /**
    * Prints _disks as stored, so it shows null when getDisks has not run yet; printing does not
    * trigger extraction.
    */
   @Override
   public String toString() {
      return "VmValidationData {" +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_devices = ", _devices), true) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_host = ", _host), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hwVersion = ", _hwVersion), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_connectionState = ", _connectionState), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_faultToleranceState = ", _faultToleranceState), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_ftInfo = ", _ftInfo), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hbrSupported = ", _hbrSupported), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hostConnectionState = ", _hostConnectionState), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hostPowerState = ", _hostPowerState), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hostIsInMaintenanceMode = ", _hostIsInMaintenanceMode), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hostProduct = ", _hostProduct), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_managedByInfo = ", _managedByInfo), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_extraConfig = ", _extraConfig), true) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_guestId = ", _guestId), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_datastores = ", _datastores), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmFileConfig = ", _vmFileConfig), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_disks = ", _disks), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vrPrivilegesGranted = ", _vrPrivilegesGranted), false) + "," +
         StringUtil.indent("\nsuper = " + super.toString(), false) + "\n" +
         "}";
   }
}
