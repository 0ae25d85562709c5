package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.vim.host.HealthStatusSystem;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.vim.host.TpmDigestInfo;
import com.vmware.vim.binding.vim.host.VFlashManager;
import com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * This data object type describes the runtime state of a host, e.g., connection
 * state.
 */
public class RuntimeInfoImpl extends RuntimeInfo {

   /**
    * Kept fixed at 1 so that serialized forms stay compatible. Changing it makes objects
    * serialized under the old value fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private HostSystem.ConnectionState connectionState;
   private HostSystem.PowerState powerState;
   private String standbyMode;
   /**
    * This is a primitive, so unlike the other fields it can never be absent. A default-constructed
    * object reports false rather than null.
    */
   private boolean inMaintenanceMode;
   private Calendar bootTime;
   private HealthStatusSystem.Runtime healthSystemRuntime;
   private DasFdmHostState dasHostState;
   /**
    * Arrays here and in the nested classes are held by reference. No copy is made on construction,
    * in the setter or in the getter, so changing the caller's array later also changes what this
    * object reports.
    */
   private TpmDigestInfo[] tpmPcrValues;
   private VsanRuntimeInfo vsanRuntimeInfo;
   private RuntimeInfo.NetworkRuntimeInfo networkRuntimeInfo;
   private VFlashManager.VFlashResourceRunTimeInfo vFlashResourceRuntimeInfo;
   /**
    * Boxed so that an unset capacity stays null. Unboxing it to long without a null check throws
    * NullPointerException.
    */
   private Long hostMaxVirtualDiskCapacity;

   /**
    * Leaves every reference field null and inMaintenanceMode false. The values can then be filled
    * in one at a time through the setters.
    */
   public RuntimeInfoImpl() {
   }

   /**
    * Each argument is stored exactly as given, with no validation. Any reference argument may be
    * null, and the arrays are not copied.
    */
   public RuntimeInfoImpl(
         HostSystem.ConnectionState connectionState,
         HostSystem.PowerState powerState,
         String standbyMode,
         boolean inMaintenanceMode,
         Calendar bootTime,
         HealthStatusSystem.Runtime healthSystemRuntime,
         DasFdmHostState dasHostState,
         TpmDigestInfo[] tpmPcrValues,
         VsanRuntimeInfo vsanRuntimeInfo,
         RuntimeInfo.NetworkRuntimeInfo networkRuntimeInfo,
         VFlashManager.VFlashResourceRunTimeInfo vFlashResourceRuntimeInfo,
         Long hostMaxVirtualDiskCapacity) {
      this.connectionState = connectionState;
      this.powerState = powerState;
      this.standbyMode = standbyMode;
      this.inMaintenanceMode = inMaintenanceMode;
      this.bootTime = bootTime;
      this.healthSystemRuntime = healthSystemRuntime;
      this.dasHostState = dasHostState;
      this.tpmPcrValues = tpmPcrValues;
      this.vsanRuntimeInfo = vsanRuntimeInfo;
      this.networkRuntimeInfo = networkRuntimeInfo;
      this.vFlashResourceRuntimeInfo = vFlashResourceRuntimeInfo;
      this.hostMaxVirtualDiskCapacity = hostMaxVirtualDiskCapacity;
   }

   /**
    * This data object type describes the runtime state of a net stack
    * instance.<br>
    *         See: {@link RuntimeInfoImpl.NetworkRuntimeInfoImpl#getNetStackInstanceRuntimeInfo()}
    */
   public static class NetStackInstanceRuntimeInfoImpl extends RuntimeInfo.NetStackInstanceRuntimeInfo {

      /**
       * Each nested class has its own serialization identity. Keep this value fixed for the same
       * reason as the outer class.
       */
      private static final long serialVersionUID = 1L;

      private String netStackInstanceKey;
      private String state;
      private String[] vmknicKeys;
      /**
       * Boxed like currentIpV6Enabled, so null is kept as is rather than becoming 0 or false.
       */
      private Integer maxNumberOfConnections;
      private Boolean currentIpV6Enabled;

      public NetStackInstanceRuntimeInfoImpl() {
      }

      /**
       * Arguments are stored without checks. The vmknicKeys array stays shared with the caller.
       */
      public NetStackInstanceRuntimeInfoImpl(
            String netStackInstanceKey,
            String state,
            String[] vmknicKeys,
            Integer maxNumberOfConnections,
            Boolean currentIpV6Enabled) {
         this.netStackInstanceKey = netStackInstanceKey;
         this.state = state;
         this.vmknicKeys = vmknicKeys;
         this.maxNumberOfConnections = maxNumberOfConnections;
         this.currentIpV6Enabled = currentIpV6Enabled;
      }

      @Override
      public String getNetStackInstanceKey() {
         return this.netStackInstanceKey;
      }

      @Override
      public void setNetStackInstanceKey(String netStackInstanceKey) {
         this.netStackInstanceKey = netStackInstanceKey;
      }

      @Override
      public String getState() {
         return this.state;
      }

      @Override
      public void setState(String state) {
         this.state = state;
      }

      @Override
      public String[] getVmknicKeys() {
         return this.vmknicKeys;
      }

      @Override
      public void setVmknicKeys(String[] vmknicKeys) {
         this.vmknicKeys = vmknicKeys;
      }

      @Override
      public Integer getMaxNumberOfConnections() {
         return this.maxNumberOfConnections;
      }

      @Override
      public void setMaxNumberOfConnections(Integer maxNumberOfConnections) {
         this.maxNumberOfConnections = maxNumberOfConnections;
      }

      /**
       * This method and getCurrentIpV6Enabled read the same field, and both may return null. A
       * caller that uses the result as a plain boolean must check for null first, or unboxing
       * throws NullPointerException.
       */
      @Override
      public Boolean isCurrentIpV6Enabled() {
         return this.currentIpV6Enabled;
      }

      @Override
      public Boolean getCurrentIpV6Enabled() {
         return this.currentIpV6Enabled;
      }

      @Override
      public void setCurrentIpV6Enabled(Boolean currentIpV6Enabled) {
         this.currentIpV6Enabled = currentIpV6Enabled;
      }

      /**
       * Return a string representation of this object.
       */
      @Override
      public String toString() {
         // The 200 is only an initial size for the builder, which grows if the text is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.host.RuntimeInfoImpl.NetStackInstanceRuntimeInfoImpl");
         objString.append(":\n");
         objString.append("netStackInstanceKey = ");
         objString.append(this.netStackInstanceKey);
         objString.append(",\n");
         objString.append("state = ");
         objString.append(this.state);
         objString.append(",\n");
         objString.append("vmknicKeys = ");
         // Appending an array goes through Object.toString. This prints the array's type and hash,
         // for example "[Ljava.lang.String;@" followed by hex digits, not the keys it holds.
         objString.append(this.vmknicKeys);
         objString.append(",\n");
         objString.append("maxNumberOfConnections = ");
         objString.append(this.maxNumberOfConnections);
         objString.append(",\n");
         objString.append("currentIpV6Enabled = ");
         objString.append(this.currentIpV6Enabled);
         objString.append("\ninherited from ");
         // The superclass text always comes last, after the "inherited from" marker, so this
         // class's own fields are listed first.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type describes the placed virtual nic identifier.<br> See:
    * {@link RuntimeInfoImpl.PnicNetworkResourceInfoImpl#getPlacedVirtualNics()}
    */
   public static class PlacedVirtualNicIdentifierImpl extends RuntimeInfo.PlacedVirtualNicIdentifier {

      private static final long serialVersionUID = 1L;

      private ManagedObjectReference vm;
      private String vnicKey;

      public PlacedVirtualNicIdentifierImpl() {
      }

      /**
       * Both references are stored as given, and null is accepted for each.
       */
      public PlacedVirtualNicIdentifierImpl(
            ManagedObjectReference vm,
            String vnicKey) {
         this.vm = vm;
         this.vnicKey = vnicKey;
      }

      @Override
      public ManagedObjectReference getVm() {
         return this.vm;
      }

      @Override
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      @Override
      public String getVnicKey() {
         return this.vnicKey;
      }

      @Override
      public void setVnicKey(String vnicKey) {
         this.vnicKey = vnicKey;
      }

      /**
       * Return a string representation of this object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.RuntimeInfoImpl.PlacedVirtualNicIdentifierImpl");
         objString.append(":\n");
         objString.append("vm = ");
         // A nested object is shown as its class name and hex hash code instead of its own
         // toString, so its contents are not expanded here. The null branch is required because
         // calling getClass on null would throw.
         if (this.vm == null) {
            objString.append("null");
         } else {
            objString.append(this.vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vm.hashCode()));
         }
         objString.append(",\n");
         objString.append("vnicKey = ");
         objString.append(this.vnicKey);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type describes the network resource information of a
    * physical nic.
    * <br>See: {@link RuntimeInfoImpl.NetworkResourceRuntimeInfoImpl#getPnicResourceInfo()}
    */
   public static class PnicNetworkResourceInfoImpl extends RuntimeInfo.PnicNetworkResourceInfo {

      private static final long serialVersionUID = 1L;

      private String pnicDevice;
      /**
       * Boxed, so an unreported bandwidth stays null instead of reading as 0.
       */
      private Long availableBandwidthForVMTraffic;
      private RuntimeInfo.PlacedVirtualNicIdentifier[] placedVirtualNics;

      public PnicNetworkResourceInfoImpl() {
      }

      /**
       * The placedVirtualNics array is stored by reference, not copied.
       */
      public PnicNetworkResourceInfoImpl(
            String pnicDevice,
            Long availableBandwidthForVMTraffic,
            RuntimeInfo.PlacedVirtualNicIdentifier[] placedVirtualNics) {
         this.pnicDevice = pnicDevice;
         this.availableBandwidthForVMTraffic = availableBandwidthForVMTraffic;
         this.placedVirtualNics = placedVirtualNics;
      }

      @Override
      public String getPnicDevice() {
         return this.pnicDevice;
      }

      @Override
      public void setPnicDevice(String pnicDevice) {
         this.pnicDevice = pnicDevice;
      }

      @Override
      public Long getAvailableBandwidthForVMTraffic() {
         return this.availableBandwidthForVMTraffic;
      }

      @Override
      public void setAvailableBandwidthForVMTraffic(Long availableBandwidthForVMTraffic) {
         this.availableBandwidthForVMTraffic = availableBandwidthForVMTraffic;
      }

      @Override
      public RuntimeInfo.PlacedVirtualNicIdentifier[] getPlacedVirtualNics() {
         return this.placedVirtualNics;
      }

      @Override
      public void setPlacedVirtualNics(RuntimeInfo.PlacedVirtualNicIdentifier[] placedVirtualNics) {
         this.placedVirtualNics = placedVirtualNics;
      }

      /**
       * Return a string representation of this object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.RuntimeInfoImpl.PnicNetworkResourceInfoImpl");
         objString.append(":\n");
         objString.append("pnicDevice = ");
         objString.append(this.pnicDevice);
         objString.append(",\n");
         objString.append("availableBandwidthForVMTraffic = ");
         objString.append(this.availableBandwidthForVMTraffic);
         objString.append(",\n");
         objString.append("placedVirtualNics = ");
         // Only the array's type and hash are printed, not the placed nic identifiers.
         objString.append(this.placedVirtualNics);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type describes the runtime network resource information.
    * <br>See: {@link RuntimeInfoImpl.NetworkRuntimeInfoImpl#getNetworkResourceRuntime()}
    */
   public static class NetworkResourceRuntimeInfoImpl extends RuntimeInfo.NetworkResourceRuntimeInfo {

      private static final long serialVersionUID = 1L;

      private RuntimeInfo.PnicNetworkResourceInfo[] pnicResourceInfo;

      public NetworkResourceRuntimeInfoImpl() {
      }

      public NetworkResourceRuntimeInfoImpl(RuntimeInfo.PnicNetworkResourceInfo[] pnicResourceInfo) {
         this.pnicResourceInfo = pnicResourceInfo;
      }

      @Override
      public RuntimeInfo.PnicNetworkResourceInfo[] getPnicResourceInfo() {
         return this.pnicResourceInfo;
      }

      @Override
      public void setPnicResourceInfo(RuntimeInfo.PnicNetworkResourceInfo[] pnicResourceInfo) {
         this.pnicResourceInfo = pnicResourceInfo;
      }

      /**
       * Return a string representation of this object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.RuntimeInfoImpl.NetworkResourceRuntimeInfoImpl");
         objString.append(":\n");
         objString.append("pnicResourceInfo = ");
         // As above, only the array's identity is printed, and the pnic entries are not listed.
         objString.append(this.pnicResourceInfo);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type describes the runtime network stack and net stack
    * instance state information.<br> See: {@link RuntimeInfoImpl#getNetworkRuntimeInfo()}
    */
   public static class NetworkRuntimeInfoImpl extends RuntimeInfo.NetworkRuntimeInfo {

      private static final long serialVersionUID = 1L;

      private RuntimeInfo.NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo;
      private RuntimeInfo.NetworkResourceRuntimeInfo networkResourceRuntime;

      public NetworkRuntimeInfoImpl() {
      }

      public NetworkRuntimeInfoImpl(
            RuntimeInfo.NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo,
            RuntimeInfo.NetworkResourceRuntimeInfo networkResourceRuntime) {
         this.netStackInstanceRuntimeInfo = netStackInstanceRuntimeInfo;
         this.networkResourceRuntime = networkResourceRuntime;
      }

      @Override
      public RuntimeInfo.NetStackInstanceRuntimeInfo[] getNetStackInstanceRuntimeInfo() {
         return this.netStackInstanceRuntimeInfo;
      }

      @Override
      public void setNetStackInstanceRuntimeInfo(RuntimeInfo.NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo) {
         this.netStackInstanceRuntimeInfo = netStackInstanceRuntimeInfo;
      }

      @Override
      public RuntimeInfo.NetworkResourceRuntimeInfo getNetworkResourceRuntime() {
         return this.networkResourceRuntime;
      }

      @Override
      public void setNetworkResourceRuntime(RuntimeInfo.NetworkResourceRuntimeInfo networkResourceRuntime) {
         this.networkResourceRuntime = networkResourceRuntime;
      }

      /**
       * Return a string representation of this object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.RuntimeInfoImpl.NetworkRuntimeInfoImpl");
         objString.append(":\n");
         objString.append("netStackInstanceRuntimeInfo = ");
         // Only the array's identity is printed, not the net stack instance entries.
         objString.append(this.netStackInstanceRuntimeInfo);
         objString.append(",\n");
         objString.append("networkResourceRuntime = ");
         // Uses the same class-name-and-hash form as the other nested objects, so that object's
         // own fields are not printed.
         if (this.networkResourceRuntime == null) {
            objString.append("null");
         } else {
            objString.append(this.networkResourceRuntime.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.networkResourceRuntime.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Current connection state of the host.<br> See: {@link HostSystem.ConnectionState}
    */
   @Override
   public HostSystem.ConnectionState getConnectionState() {
      return this.connectionState;
   }

   /**
    * Current connection state of the host.<br> See: {@link HostSystem.ConnectionState}
    */
   @Override
   public void setConnectionState(HostSystem.ConnectionState connectionState) {
      this.connectionState = connectionState;
   }

   /**
    * Current power state of the host.<br> See: {@link HostSystem.PowerState}
    */
   @Override
   public HostSystem.PowerState getPowerState() {
      return this.powerState;
   }

   /**
    * Current power state of the host.<br> See: {@link HostSystem.PowerState}
    */
   @Override
   public void setPowerState(HostSystem.PowerState powerState) {
      this.powerState = powerState;
   }

   /**
    * Current standby mode of the host.
    */
   @Override
   public String getStandbyMode() {
      return this.standbyMode;
   }

   /**
    * Current standby mode of the host.
    */
   @Override
   public void setStandbyMode(String standbyMode) {
      this.standbyMode = standbyMode;
   }

   /**
    * Indicates if the host is in maintenance mode.
    */
   @Override
   public boolean isInMaintenanceMode() {
      return this.inMaintenanceMode;
   }

   /**
    * Indicates if the host is in maintenance mode.
    */
   @Override
   public void setInMaintenanceMode(boolean inMaintenanceMode) {
      this.inMaintenanceMode = inMaintenanceMode;
   }

   /**
    * The time when the server completed booting.
    */
   @Override
   public Calendar getBootTime() {
      return this.bootTime;
   }

   /**
    * The time when the server completed booting.
    */
   @Override
   public void setBootTime(Calendar bootTime) {
      this.bootTime = bootTime;
   }

   /**
    * Runtime state of the health system on this host.<br>
    *         <br> See: {@link HealthStatusSystem.Runtime}
    */
   @Override
   public HealthStatusSystem.Runtime getHealthSystemRuntime() {
      return this.healthSystemRuntime;
   }

   /**
    * Runtime state of the health system on this host.<br>
    *         <br> See: {@link HealthStatusSystem.Runtime}
    */
   @Override
   public void setHealthSystemRuntime(HealthStatusSystem.Runtime healthSystemRuntime) {
      this.healthSystemRuntime = healthSystemRuntime;
   }

   /**
    * Current state of the High Availability agent on this host.<br>
    *         <br> See: {@link DasFdmHostState}
    */
   @Override
   public DasFdmHostState getDasHostState() {
      return this.dasHostState;
   }

   /**
    * Current state of the High Availability agent on this host.<br>
    *         <br> See: {@link DasFdmHostState}
    */
   @Override
   public void setDasHostState(DasFdmHostState dasHostState) {
      this.dasHostState = dasHostState;
   }

   /**
    * TPM PCR values of the host.<br>
    *         <br> See: {@link TpmDigestInfo}
    */
   @Override
   public TpmDigestInfo[] getTpmPcrValues() {
      return this.tpmPcrValues;
   }

   /**
    * TPM PCR values of the host.<br>
    *         <br> See: {@link TpmDigestInfo}
    */
   @Override
   public void setTpmPcrValues(TpmDigestInfo[] tpmPcrValues) {
      this.tpmPcrValues = tpmPcrValues;
   }

   /**
    * vSAN related runtime information about this host.<br>
    *         <br> See: {@link VsanRuntimeInfo}
    */
   @Override
   public VsanRuntimeInfo getVsanRuntimeInfo() {
      return this.vsanRuntimeInfo;
   }

   /**
    * vSAN related runtime information about this host.<br>
    *         <br> See: {@link VsanRuntimeInfo}
    */
   @Override
   public void setVsanRuntimeInfo(VsanRuntimeInfo vsanRuntimeInfo) {
      this.vsanRuntimeInfo = vsanRuntimeInfo;
   }

   /**
    * The runtime network stack and net stack instance state information.<br>
    *         See: {@link NetworkRuntimeInfo}
    */
   @Override
   public RuntimeInfo.NetworkRuntimeInfo getNetworkRuntimeInfo() {
      return this.networkRuntimeInfo;
   }

   /**
    * The runtime network stack and net stack instance state information.<br>
    *         See: {@link NetworkRuntimeInfo}
    */
   @Override
   public void setNetworkRuntimeInfo(RuntimeInfo.NetworkRuntimeInfo networkRuntimeInfo) {
      this.networkRuntimeInfo = networkRuntimeInfo;
   }

   /**
    * vFlash resource Information on the host.<br>
    *         <br> See: {@link VFlashManager.VFlashResourceRunTimeInfo}
    */
   @Override
   public VFlashManager.VFlashResourceRunTimeInfo getVFlashResourceRuntimeInfo() {
      return this.vFlashResourceRuntimeInfo;
   }

   /**
    * vFlash resource Information on the host.<br>
    *         <br> See: {@link VFlashManager.VFlashResourceRunTimeInfo}
    */
   @Override
   public void setVFlashResourceRuntimeInfo(VFlashManager.VFlashResourceRunTimeInfo vFlashResourceRuntimeInfo) {
      this.vFlashResourceRuntimeInfo = vFlashResourceRuntimeInfo;
   }

   /**
    * The maximum capacity of a virtual disk supported in the host.
    */
   @Override
   public Long getHostMaxVirtualDiskCapacity() {
      return this.hostMaxVirtualDiskCapacity;
   }

   /**
    * The maximum capacity of a virtual disk supported in the host.
    */
   @Override
   public void setHostMaxVirtualDiskCapacity(Long hostMaxVirtualDiskCapacity) {
      this.hostMaxVirtualDiskCapacity = hostMaxVirtualDiskCapacity;
   }

   /**
    * Return a string representation of this object.
    */
   @Override
   public String toString() {
      // The 480 is a size hint only, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(480);
      objString.append("com.vmware.vim.binding.impl.vim.host.RuntimeInfoImpl");
      objString.append(":\n");
      objString.append("connectionState = ");
      // Plainly appended fields print a null value as the text "null". Only the nested data
      // objects below need an explicit null branch, because they call getClass and hashCode.
      objString.append(this.connectionState);
      objString.append(",\n");
      objString.append("powerState = ");
      objString.append(this.powerState);
      objString.append(",\n");
      objString.append("standbyMode = ");
      objString.append(this.standbyMode);
      objString.append(",\n");
      objString.append("inMaintenanceMode = ");
      objString.append(this.inMaintenanceMode);
      objString.append(",\n");
      objString.append("bootTime = ");
      // Calendar.toString prints the class name and all internal calendar fields, not a formatted
      // date.
      objString.append(this.bootTime);
      objString.append(",\n");
      objString.append("healthSystemRuntime = ");
      // The health runtime, HA state, vSAN, network and vFlash objects all print as class name and
      // hex hash only, so none of their contents appear in this text.
      if (this.healthSystemRuntime == null) {
         objString.append("null");
      } else {
         objString.append(this.healthSystemRuntime.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.healthSystemRuntime.hashCode()));
      }
      objString.append(",\n");
      objString.append("dasHostState = ");
      if (this.dasHostState == null) {
         objString.append("null");
      } else {
         objString.append(this.dasHostState.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.dasHostState.hashCode()));
      }
      objString.append(",\n");
      objString.append("tpmPcrValues = ");
      // Array identity only, so the individual digest entries are not printed.
      objString.append(this.tpmPcrValues);
      objString.append(",\n");
      objString.append("vsanRuntimeInfo = ");
      if (this.vsanRuntimeInfo == null) {
         objString.append("null");
      } else {
         objString.append(this.vsanRuntimeInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vsanRuntimeInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("networkRuntimeInfo = ");
      if (this.networkRuntimeInfo == null) {
         objString.append("null");
      } else {
         objString.append(this.networkRuntimeInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.networkRuntimeInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("vFlashResourceRuntimeInfo = ");
      if (this.vFlashResourceRuntimeInfo == null) {
         objString.append("null");
      } else {
         objString.append(this.vFlashResourceRuntimeInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vFlashResourceRuntimeInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("hostMaxVirtualDiskCapacity = ");
      objString.append(this.hostMaxVirtualDiskCapacity);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
