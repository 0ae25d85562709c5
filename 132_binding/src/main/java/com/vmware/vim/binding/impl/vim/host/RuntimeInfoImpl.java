/*
 * Holds a host's runtime state as plain data objects and renders each one as labeled, indented
 * text. RuntimeInfoImpl keeps connection, power, standby, maintenance and boot values, along with
 * references to nested records. Its network field leads down a chain of nested classes:
 * NetworkRuntimeInfoImpl holds NetStackInstanceRuntimeInfoImpl entries and a
 * NetworkResourceRuntimeInfoImpl, which holds PnicNetworkResourceInfoImpl entries, each of which
 * holds PlacedVirtualNicIdentifierImpl entries. Every class is filled either by its full
 * constructor or by setters in any order, with no checks. Each toString walks its fields in a
 * fixed order and embeds each child's own toString output.
 */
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
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * All state lives in private fields with matching get/set pairs. No accessor validates, copies or
 * derives anything, so a getter returns exactly the reference last stored, null included. The
 * inherited dynamicType and dynamicProperty come from DynamicDataImpl, and toString prints them
 * before this class's own fields.
 */
public
class RuntimeInfoImpl
   extends DynamicDataImpl
   implements RuntimeInfo
{

   /**
    * If instances are serialized, this fixed id keeps streams readable after fields are added or
    * removed, as long as the value itself stays unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Enum-typed state prints through its own toString in the dump. Null is the value after the
    * no-argument constructor and prints as the word null.
    */
   private HostSystem.ConnectionState connectionState;

   @Override
   public HostSystem.ConnectionState getConnectionState()
   {
      return this.connectionState;
   }

   @Override
   public void setConnectionState(HostSystem.ConnectionState connectionState)
   {
      this.connectionState = connectionState;
   }

   private HostSystem.PowerState powerState;

   @Override
   public HostSystem.PowerState getPowerState()
   {
      return this.powerState;
   }

   @Override
   public void setPowerState(HostSystem.PowerState powerState)
   {
      this.powerState = powerState;
   }

   /**
    * Kept as a free-form String, not an enum, so any text, including null or an empty string, is
    * accepted and printed unchanged.
    */
   private String standbyMode;

   @Override
   public String getStandbyMode()
   {
      return this.standbyMode;
   }

   @Override
   public void setStandbyMode(String standbyMode)
   {
      this.standbyMode = standbyMode;
   }

   /**
    * Primitive, so unlike the boxed fields it cannot express "unset". A no-argument instance
    * reports false, and toString always prints either true or false.
    */
   private boolean inMaintenanceMode;

   @Override
   public boolean isInMaintenanceMode()
   {
      return this.inMaintenanceMode;
   }

   @Override
   public void setInMaintenanceMode(boolean inMaintenanceMode)
   {
      this.inMaintenanceMode = inMaintenanceMode;
   }

   /**
    * The Calendar is stored by reference, so changing it after the setter call also changes this
    * object's value.
    */
   private Calendar bootTime;

   @Override
   public Calendar getBootTime()
   {
      return this.bootTime;
   }

   @Override
   public void setBootTime(Calendar bootTime)
   {
      this.bootTime = bootTime;
   }

   /**
    * Typed by the interface, so any implementation can be stored here; toString relies only on
    * that object's own toString.
    */
   private HealthStatusSystem.Runtime healthSystemRuntime;

   @Override
   public HealthStatusSystem.Runtime getHealthSystemRuntime()
   {
      return this.healthSystemRuntime;
   }

   @Override
   public void setHealthSystemRuntime(HealthStatusSystem.Runtime healthSystemRuntime)
   {
      this.healthSystemRuntime = healthSystemRuntime;
   }

   private DasFdmHostState dasHostState;

   @Override
   public DasFdmHostState getDasHostState()
   {
      return this.dasHostState;
   }

   @Override
   public void setDasHostState(DasFdmHostState dasHostState)
   {
      this.dasHostState = dasHostState;
   }

   /**
    * The array is kept by reference, not copied. Later writes to the caller's array show up here,
    * and the getter hands out that same array. A null array and an empty array print differently.
    */
   private TpmDigestInfo[] tpmPcrValues;

   @Override
   public TpmDigestInfo[] getTpmPcrValues()
   {
      return this.tpmPcrValues;
   }

   @Override
   public void setTpmPcrValues(TpmDigestInfo[] tpmPcrValues)
   {
      this.tpmPcrValues = tpmPcrValues;
   }

   private VsanRuntimeInfo vsanRuntimeInfo;

   @Override
   public VsanRuntimeInfo getVsanRuntimeInfo()
   {
      return this.vsanRuntimeInfo;
   }

   @Override
   public void setVsanRuntimeInfo(VsanRuntimeInfo vsanRuntimeInfo)
   {
      this.vsanRuntimeInfo = vsanRuntimeInfo;
   }

   /**
    * Entry point to the nested network chain defined below. It can hold any implementation of the
    * interface, not only NetworkRuntimeInfoImpl.
    */
   private RuntimeInfo.NetworkRuntimeInfo networkRuntimeInfo;

   @Override
   public RuntimeInfo.NetworkRuntimeInfo getNetworkRuntimeInfo()
   {
      return this.networkRuntimeInfo;
   }

   @Override
   public void setNetworkRuntimeInfo(RuntimeInfo.NetworkRuntimeInfo networkRuntimeInfo)
   {
      this.networkRuntimeInfo = networkRuntimeInfo;
   }

   private VFlashManager.VFlashResourceRunTimeInfo vFlashResourceRuntimeInfo;

   @Override
   public VFlashManager.VFlashResourceRunTimeInfo getVFlashResourceRuntimeInfo()
   {
      return this.vFlashResourceRuntimeInfo;
   }

   @Override
   public void setVFlashResourceRuntimeInfo(VFlashManager.VFlashResourceRunTimeInfo vFlashResourceRuntimeInfo)
   {
      this.vFlashResourceRuntimeInfo = vFlashResourceRuntimeInfo;
   }

   /**
    * Boxed so that null can mean absent. No unit conversion or range check is applied, and
    * toString prints the raw number or null.
    */
   private Long hostMaxVirtualDiskCapacity;

   @Override
   public Long getHostMaxVirtualDiskCapacity()
   {
      return this.hostMaxVirtualDiskCapacity;
   }

   @Override
   public void setHostMaxVirtualDiskCapacity(Long hostMaxVirtualDiskCapacity)
   {
      this.hostMaxVirtualDiskCapacity = hostMaxVirtualDiskCapacity;
   }

   /**
    * Leaves every reference field null and inMaintenanceMode false. Values are then set through
    * the setters, in any order.
    */
   public RuntimeInfoImpl()
   {
   }

   /**
    * Assigns the twelve arguments one-to-one to the same-named fields, without null checks or
    * copies; arrays and the Calendar stay shared with the caller. The inherited dynamicType and
    * dynamicProperty are not touched here.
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
      Long hostMaxVirtualDiskCapacity
   )
   {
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
    * Builds one block: a type header, then one "name = value" line per field, each indented three
    * spaces, then a closing brace. Every field line ends with a comma except the last. Nested
    * objects go through StringUtil.indent so their multi-line text sits under the field name,
    * while simple values go straight through StringBuilder.append.
    */
   @Override
   public String toString()
   {
      // 560 is only an initial capacity. StringBuilder grows past it when nested dumps are longer,
      // so the number affects allocation, not output.
      final StringBuilder buf = new StringBuilder(560);
      buf.append("(vim.host.RuntimeInfo) {\n");
      // getDynamicType is inherited from DynamicDataImpl, and a null value appears as null.
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      buf.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append("(evdatix.DynamicProperty) [\n");
         // The comma goes only between entries. With two entries the block reads
         // "(evdatix.DynamicProperty) [", "      p0,", "      p1", "   ]".
         for (int idx = 0; idx < getDynamicProperty().length; ++idx)
         {
            // Concatenating with "" turns the entry into text through String.valueOf, so a null
            // element prints as null instead of throwing. Array entries pass true to indent, while
            // the single nested fields below pass false.
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         // With a zero-length array the loop body never runs, so the header line is followed
         // directly by "   ]". A null array instead takes the first branch and prints the bare
         // word null.
         buf.append("   ").append("]");
      }
      // This closes the dynamicProperty entry in both the null branch and the array branch.
      buf.append(",\n");
      buf.append("   ").append("connectionState = ").append(getConnectionState()).append(",\n");
      buf.append("   ").append("powerState = ").append(getPowerState()).append(",\n");
      buf.append("   ").append("standbyMode = ").append(getStandbyMode()).append(",\n");
      buf.append("   ").append("inMaintenanceMode = ").append(isInMaintenanceMode()).append(",\n");
      // append(Object) uses Calendar's own toString, a long listing of its fields, not a formatted
      // date.
      buf.append("   ").append("bootTime = ").append(getBootTime()).append(",\n");
      buf.append("   ").append("healthSystemRuntime = ");
      // Each nested-object field follows the same pattern: null prints as the bare word; otherwise
      // the child's text is passed to StringUtil.indent with false.
      if (getHealthSystemRuntime() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(StringUtil.indent("" + getHealthSystemRuntime(), false));
      }
      buf.append(",\n");
      buf.append("   ").append("dasHostState = ");
      if (getDasHostState() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(StringUtil.indent("" + getDasHostState(), false));
      }
      buf.append(",\n");
      buf.append("   ").append("tpmPcrValues = ");
      if (getTpmPcrValues() == null)
      {
         buf.append("null");
      }
      else
      {
         // Uses the same loop shape as dynamicProperty: one indented entry per line, with commas
         // only between entries.
         buf.append("(vim.host.TpmDigestInfo) [\n");
         for (int idx = 0; idx < getTpmPcrValues().length; ++idx)
         {
            buf.append("      ").append(StringUtil.indent("" + getTpmPcrValues()[idx], true));
            if (idx < getTpmPcrValues().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("vsanRuntimeInfo = ");
      if (getVsanRuntimeInfo() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(StringUtil.indent("" + getVsanRuntimeInfo(), false));
      }
      buf.append(",\n");
      buf.append("   ").append("networkRuntimeInfo = ");
      if (getNetworkRuntimeInfo() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(StringUtil.indent("" + getNetworkRuntimeInfo(), false));
      }
      buf.append(",\n");
      buf.append("   ").append("vFlashResourceRuntimeInfo = ");
      if (getVFlashResourceRuntimeInfo() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(StringUtil.indent("" + getVFlashResourceRuntimeInfo(), false));
      }
      buf.append(",\n");
      // hostMaxVirtualDiskCapacity is the last field, so it ends with a bare newline, not a comma,
      // before the closing brace. A null Long prints as null through append(Object).
      buf.append("   ").append("hostMaxVirtualDiskCapacity = ");
      buf.append( getHostMaxVirtualDiskCapacity()).append("\n");
      buf.append("}");

      return buf.toString();
   }

/**
 * Static nested class, so it holds no reference to an enclosing RuntimeInfoImpl and can be built
 * on its own. It groups the per-stack entries and the resource record.
 */
public static class NetworkRuntimeInfoImpl
   extends DynamicDataImpl
   implements RuntimeInfo.NetworkRuntimeInfo
{

   private static final long serialVersionUID = 1L;

   /**
    * Stored and returned by reference. Null and empty print differently in toString.
    */
   private RuntimeInfo.NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo;

   @Override
   public RuntimeInfo.NetStackInstanceRuntimeInfo[] getNetStackInstanceRuntimeInfo()
   {
      return this.netStackInstanceRuntimeInfo;
   }

   @Override
   public void setNetStackInstanceRuntimeInfo(RuntimeInfo.NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo)
   {
      this.netStackInstanceRuntimeInfo = netStackInstanceRuntimeInfo;
   }

   private RuntimeInfo.NetworkResourceRuntimeInfo networkResourceRuntime;

   @Override
   public RuntimeInfo.NetworkResourceRuntimeInfo getNetworkResourceRuntime()
   {
      return this.networkResourceRuntime;
   }

   @Override
   public void setNetworkResourceRuntime(RuntimeInfo.NetworkResourceRuntimeInfo networkResourceRuntime)
   {
      this.networkResourceRuntime = networkResourceRuntime;
   }

   public NetworkRuntimeInfoImpl()
   {
   }

   /**
    * Assigns both arguments directly, with no copies or checks.
    */
   public NetworkRuntimeInfoImpl(
      RuntimeInfo.NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo,
      RuntimeInfo.NetworkResourceRuntimeInfo networkResourceRuntime
   )
   {
      this.netStackInstanceRuntimeInfo = netStackInstanceRuntimeInfo;
      this.networkResourceRuntime = networkResourceRuntime;
   }

   @Override
   public String toString()
   {
      // 160 is only a starting capacity; longer output grows the builder.
      final StringBuilder buf = new StringBuilder(160);
      buf.append("(vim.host.NetworkRuntimeInfo) {\n");
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      buf.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx)
         {
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("netStackInstanceRuntimeInfo = ");
      if (getNetStackInstanceRuntimeInfo() == null)
      {
         buf.append("null");
      }
      else
      {
         // Each element's full dump is indented under this header, one entry per line.
         buf.append("(vim.host.NetStackInstanceRuntimeInfo) [\n");
         for (int idx = 0; idx < getNetStackInstanceRuntimeInfo().length; ++idx)
         {
            buf.append("      ").append(StringUtil.indent("" + getNetStackInstanceRuntimeInfo()[idx], true));
            if (idx < getNetStackInstanceRuntimeInfo().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("networkResourceRuntime = ");
      if (getNetworkResourceRuntime() == null)
      {
         buf.append("null");
      }
      else
      {
         // networkResourceRuntime is the last field, so it is followed by a plain newline rather
         // than a comma.
         buf.append(StringUtil.indent("" + getNetworkResourceRuntime(), false));
      }
      buf.append("\n");
      buf.append("}");

      return buf.toString();
   }

}

/**
 * Wraps a single array of per-physical-NIC records, so its dump shows the inherited fields plus
 * that one list.
 */
public static class NetworkResourceRuntimeInfoImpl
   extends DynamicDataImpl
   implements RuntimeInfo.NetworkResourceRuntimeInfo
{

   private static final long serialVersionUID = 1L;

   /**
    * Kept by reference, without copying. Each element's toString output is embedded in this
    * object's dump.
    */
   private RuntimeInfo.PnicNetworkResourceInfo[] pnicResourceInfo;

   @Override
   public RuntimeInfo.PnicNetworkResourceInfo[] getPnicResourceInfo()
   {
      return this.pnicResourceInfo;
   }

   @Override
   public void setPnicResourceInfo(RuntimeInfo.PnicNetworkResourceInfo[] pnicResourceInfo)
   {
      this.pnicResourceInfo = pnicResourceInfo;
   }

   public NetworkResourceRuntimeInfoImpl()
   {
   }

   /**
    * Stores the given array as is, and null is allowed.
    */
   public NetworkResourceRuntimeInfoImpl(RuntimeInfo.PnicNetworkResourceInfo[] pnicResourceInfo)
   {
      this.pnicResourceInfo = pnicResourceInfo;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf = new StringBuilder(120);
      buf.append("(vim.host.NetworkResourceRuntimeInfo) {\n");
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      buf.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx)
         {
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("pnicResourceInfo = ");
      if (getPnicResourceInfo() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append("(vim.host.PnicNetworkResourceInfo) [\n");
         for (int idx = 0; idx < getPnicResourceInfo().length; ++idx)
         {
            buf.append("      ").append(StringUtil.indent("" + getPnicResourceInfo()[idx], true));
            if (idx < getPnicResourceInfo().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      // No comma here, because pnicResourceInfo is the only and final own field.
      buf.append("\n");
      buf.append("}");

      return buf.toString();
   }

}

/**
 * One record per device in the resource list. It carries two bandwidth figures and the virtual
 * NICs placed on the device.
 */
public static class PnicNetworkResourceInfoImpl
   extends DynamicDataImpl
   implements RuntimeInfo.PnicNetworkResourceInfo
{

   private static final long serialVersionUID = 1L;

   /**
    * Free text with no format check; null prints as null.
    */
   private String pnicDevice;

   @Override
   public String getPnicDevice()
   {
      return this.pnicDevice;
   }

   @Override
   public void setPnicDevice(String pnicDevice)
   {
      this.pnicDevice = pnicDevice;
   }

   /**
    * The code enforces no relation between the two bandwidth values, such as unused not exceeding
    * available, and attaches no unit. Null means the value was not given.
    */
   private Long availableBandwidthForVMTraffic;

   @Override
   public Long getAvailableBandwidthForVMTraffic()
   {
      return this.availableBandwidthForVMTraffic;
   }

   @Override
   public void setAvailableBandwidthForVMTraffic(Long availableBandwidthForVMTraffic)
   {
      this.availableBandwidthForVMTraffic = availableBandwidthForVMTraffic;
   }

   private Long unusedBandwidthForVMTraffic;

   @Override
   public Long getUnusedBandwidthForVMTraffic()
   {
      return this.unusedBandwidthForVMTraffic;
   }

   @Override
   public void setUnusedBandwidthForVMTraffic(Long unusedBandwidthForVMTraffic)
   {
      this.unusedBandwidthForVMTraffic = unusedBandwidthForVMTraffic;
   }

   /**
    * Array of the leaf records defined next, kept by reference.
    */
   private RuntimeInfo.PlacedVirtualNicIdentifier[] placedVirtualNics;

   @Override
   public RuntimeInfo.PlacedVirtualNicIdentifier[] getPlacedVirtualNics()
   {
      return this.placedVirtualNics;
   }

   @Override
   public void setPlacedVirtualNics(RuntimeInfo.PlacedVirtualNicIdentifier[] placedVirtualNics)
   {
      this.placedVirtualNics = placedVirtualNics;
   }

   public PnicNetworkResourceInfoImpl()
   {
   }

   /**
    * Copies the four arguments into the fields in declaration order, with no checks.
    */
   public PnicNetworkResourceInfoImpl(
      String pnicDevice,
      Long availableBandwidthForVMTraffic,
      Long unusedBandwidthForVMTraffic,
      RuntimeInfo.PlacedVirtualNicIdentifier[] placedVirtualNics
   )
   {
      this.pnicDevice = pnicDevice;
      this.availableBandwidthForVMTraffic = availableBandwidthForVMTraffic;
      this.unusedBandwidthForVMTraffic = unusedBandwidthForVMTraffic;
      this.placedVirtualNics = placedVirtualNics;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf = new StringBuilder(240);
      buf.append("(vim.host.PnicNetworkResourceInfo) {\n");
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      buf.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx)
         {
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("pnicDevice = ").append(getPnicDevice()).append(",\n");
      // The Long values are appended through append(Object), so null prints as null rather than
      // throwing.
      buf.append("   ").append("availableBandwidthForVMTraffic = ");
      buf.append( getAvailableBandwidthForVMTraffic()).append(",\n");
      buf.append("   ").append("unusedBandwidthForVMTraffic = ");
      buf.append( getUnusedBandwidthForVMTraffic()).append(",\n");
      buf.append("   ").append("placedVirtualNics = ");
      if (getPlacedVirtualNics() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append("(vim.host.PlacedVirtualNicIdentifier) [\n");
         for (int idx = 0; idx < getPlacedVirtualNics().length; ++idx)
         {
            buf.append("      ").append(StringUtil.indent("" + getPlacedVirtualNics()[idx], true));
            if (idx < getPlacedVirtualNics().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      // placedVirtualNics is the last field, so it gets a plain newline and no trailing comma.
      buf.append("\n");
      buf.append("}");

      return buf.toString();
   }

}

/**
 * Leaf of the network chain; none of its fields refers back up the chain. It ties a VM reference
 * and a key to an optional reservation.
 */
public static class PlacedVirtualNicIdentifierImpl
   extends DynamicDataImpl
   implements RuntimeInfo.PlacedVirtualNicIdentifier
{

   private static final long serialVersionUID = 1L;

   /**
    * Holds a ManagedObjectReference, not the object itself. toString prints it through indent like
    * the other nested values.
    */
   private ManagedObjectReference vm;

   @Override
   public ManagedObjectReference getVm()
   {
      return this.vm;
   }

   @Override
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   private String vnicKey;

   @Override
   public String getVnicKey()
   {
      return this.vnicKey;
   }

   @Override
   public void setVnicKey(String vnicKey)
   {
      this.vnicKey = vnicKey;
   }

   /**
    * Boxed, so null stands for "not set". No range is checked, and negative values are stored as
    * given.
    */
   private Integer reservation;

   @Override
   public Integer getReservation()
   {
      return this.reservation;
   }

   @Override
   public void setReservation(Integer reservation)
   {
      this.reservation = reservation;
   }

   /**
    * All three fields start as null.
    */
   public PlacedVirtualNicIdentifierImpl()
   {
   }

   public PlacedVirtualNicIdentifierImpl(
      ManagedObjectReference vm,
      String vnicKey,
      Integer reservation
   )
   {
      this.vm = vm;
      this.vnicKey = vnicKey;
      this.reservation = reservation;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf = new StringBuilder(200);
      buf.append("(vim.host.PlacedVirtualNicIdentifier) {\n");
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      buf.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx)
         {
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      // The reference may span several lines, so it goes through indent with false, like the other
      // single nested values.
      buf.append("   ").append("vm = ");
      if (getVm() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(StringUtil.indent("" + getVm(), false));
      }
      buf.append(",\n");
      buf.append("   ").append("vnicKey = ").append(getVnicKey()).append(",\n");
      // reservation is the last field, so the line ends without a comma.
      buf.append("   ").append("reservation = ").append(getReservation()).append("\n");
      buf.append("}");

      return buf.toString();
   }

}

/**
 * Describes one network stack instance. Its fields are mostly strings and boxed values, with no
 * checks on any of them.
 */
public static class NetStackInstanceRuntimeInfoImpl
   extends DynamicDataImpl
   implements RuntimeInfo.NetStackInstanceRuntimeInfo
{

   private static final long serialVersionUID = 1L;

   private String netStackInstanceKey;

   @Override
   public String getNetStackInstanceKey()
   {
      return this.netStackInstanceKey;
   }

   @Override
   public void setNetStackInstanceKey(String netStackInstanceKey)
   {
      this.netStackInstanceKey = netStackInstanceKey;
   }

   private String state;

   @Override
   public String getState()
   {
      return this.state;
   }

   @Override
   public void setState(String state)
   {
      this.state = state;
   }

   /**
    * Kept by reference, without copying. toString prints each key as raw text rather than through
    * indent.
    */
   private String[] vmknicKeys;

   @Override
   public String[] getVmknicKeys()
   {
      return this.vmknicKeys;
   }

   @Override
   public void setVmknicKeys(String[] vmknicKeys)
   {
      this.vmknicKeys = vmknicKeys;
   }

   /**
    * Boxed, so null means absent. No bounds are enforced, and zero or negative values are stored
    * as given.
    */
   private Integer maxNumberOfConnections;

   @Override
   public Integer getMaxNumberOfConnections()
   {
      return this.maxNumberOfConnections;
   }

   @Override
   public void setMaxNumberOfConnections(Integer maxNumberOfConnections)
   {
      this.maxNumberOfConnections = maxNumberOfConnections;
   }

   /**
    * Boxed Boolean, so it has three states: true, false and null. Callers that unbox it into a
    * boolean must check for null first, or the unboxing throws NullPointerException.
    */
   private Boolean currentIpV6Enabled;

   /**
    * Returns the same field as getCurrentIpV6Enabled. Both accessors exist, and they always agree.
    */
   @Override
   public Boolean isCurrentIpV6Enabled()
   {
      return this.currentIpV6Enabled;
   }

   @Override
   public Boolean getCurrentIpV6Enabled()
   {
      return this.currentIpV6Enabled;
   }

   @Override
   public void setCurrentIpV6Enabled(Boolean currentIpV6Enabled)
   {
      this.currentIpV6Enabled = currentIpV6Enabled;
   }

   public NetStackInstanceRuntimeInfoImpl()
   {
   }

   public NetStackInstanceRuntimeInfoImpl(
      String netStackInstanceKey,
      String state,
      String[] vmknicKeys,
      Integer maxNumberOfConnections,
      Boolean currentIpV6Enabled
   )
   {
      this.netStackInstanceKey = netStackInstanceKey;
      this.state = state;
      this.vmknicKeys = vmknicKeys;
      this.maxNumberOfConnections = maxNumberOfConnections;
      this.currentIpV6Enabled = currentIpV6Enabled;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf = new StringBuilder(280);
      buf.append("(vim.host.NetStackInstanceRuntimeInfo) {\n");
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      buf.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx)
         {
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("netStackInstanceKey = ").append(getNetStackInstanceKey()).append(",\n");
      buf.append("   ").append("state = ").append(getState()).append(",\n");
      buf.append("   ").append("vmknicKeys = ");
      if (getVmknicKeys() == null)
      {
         buf.append("null");
      }
      else
      {
         // String elements are appended directly, without StringUtil.indent. A null element prints
         // as null because StringBuilder.append(String) writes that word for null.
         buf.append("(STRING) [\n");
         for (int idx = 0; idx < getVmknicKeys().length; ++idx)
         {
            buf.append("      ").append(getVmknicKeys()[idx]);
            if (idx < getVmknicKeys().length - 1)
            {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("maxNumberOfConnections = ").append(getMaxNumberOfConnections()).append(",\n");
      // Reads through isCurrentIpV6Enabled; a null value is appended as the word null. As the last
      // field, it ends with a bare newline.
      buf.append("   ").append("currentIpV6Enabled = ").append(isCurrentIpV6Enabled()).append("\n");
      buf.append("}");

      return buf.toString();
   }

}

}
