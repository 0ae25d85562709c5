package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.vim.host.HealthStatusSystem;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.vim.host.TpmDigestInfo;

import java.util.Calendar;

/**
 * Impl class for vim.host.RuntimeInfo
 */
@SuppressWarnings("all")
public class RuntimeInfoImpl extends RuntimeInfo {
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Until set, the reference fields are null and inMaintenanceMode is false.
   */
  private HostSystem.ConnectionState connectionState;
  private HostSystem.PowerState powerState;
  private String standbyMode;
  private boolean inMaintenanceMode;
  /**
   * The Calendar is stored by reference. Changing the caller's Calendar after the set changes
   * bootTime here as well.
   */
  private Calendar bootTime;
  private HealthStatusSystem.Runtime healthSystemRuntime;
  private DasFdmHostState dasHostState;
  private TpmDigestInfo[] tpmPcrValues;

  public RuntimeInfoImpl() {
  }

  public RuntimeInfoImpl(
      HostSystem.ConnectionState connectionState,
      HostSystem.PowerState powerState,
      String standbyMode,
      boolean inMaintenanceMode,
      Calendar bootTime,
      HealthStatusSystem.Runtime healthSystemRuntime,
      DasFdmHostState dasHostState,
      TpmDigestInfo[] tpmPcrValues) {
    this.connectionState = connectionState;
    this.powerState = powerState;
    this.standbyMode = standbyMode;
    this.inMaintenanceMode = inMaintenanceMode;
    this.bootTime = bootTime;
    this.healthSystemRuntime = healthSystemRuntime;
    this.dasHostState = dasHostState;
    this.tpmPcrValues = tpmPcrValues;
  }

  public HostSystem.ConnectionState getConnectionState() {
    return connectionState;
  }

  public void setConnectionState(HostSystem.ConnectionState connectionState) {
    this.connectionState = connectionState;
  }

  public HostSystem.PowerState getPowerState() {
    return powerState;
  }

  public void setPowerState(HostSystem.PowerState powerState) {
    this.powerState = powerState;
  }

  public String getStandbyMode() {
    return standbyMode;
  }

  public void setStandbyMode(String standbyMode) {
    this.standbyMode = standbyMode;
  }

  public boolean isInMaintenanceMode() {
    return inMaintenanceMode;
  }

  public void setInMaintenanceMode(boolean inMaintenanceMode) {
    this.inMaintenanceMode = inMaintenanceMode;
  }

  public Calendar getBootTime() {
    return bootTime;
  }

  public void setBootTime(Calendar bootTime) {
    this.bootTime = bootTime;
  }

  public HealthStatusSystem.Runtime getHealthSystemRuntime() {
    return healthSystemRuntime;
  }

  public void setHealthSystemRuntime(HealthStatusSystem.Runtime healthSystemRuntime) {
    this.healthSystemRuntime = healthSystemRuntime;
  }

  public DasFdmHostState getDasHostState() {
    return dasHostState;
  }

  public void setDasHostState(DasFdmHostState dasHostState) {
    this.dasHostState = dasHostState;
  }

  public TpmDigestInfo[] getTpmPcrValues() {
    return tpmPcrValues;
  }

  public void setTpmPcrValues(TpmDigestInfo[] tpmPcrValues) {
    this.tpmPcrValues = tpmPcrValues;
  }

  /**
   * Returns a string representation of this object; useful for testing and debugging.
   *
   * @return string representation of this object.
   */
  @Override
  public String toString() {
    // 320 is a starting capacity only. The builder grows if the output is longer.
    StringBuilder builder = new StringBuilder(320);
    builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.RuntimeInfoImpl");
    builder.append(":\n");
    builder.append("connectionState");
    builder.append(" = ");
    builder.append(this.connectionState);
    builder.append(",\n");
    builder.append("powerState");
    builder.append(" = ");
    builder.append(this.powerState);
    builder.append(",\n");
    builder.append("standbyMode");
    builder.append(" = ");
    builder.append(this.standbyMode);
    builder.append(",\n");
    builder.append("inMaintenanceMode");
    builder.append(" = ");
    builder.append(this.inMaintenanceMode);
    builder.append(",\n");
    builder.append("bootTime");
    builder.append(" = ");
    // This prints the Calendar's own toString, which is a dump of its fields rather than a
    // formatted date. A null Calendar prints "null".
    builder.append(this.bootTime);
    builder.append(",\n");
    builder.append("healthSystemRuntime");
    builder.append(" = ");
    // The health runtime and the host state are shown as class name and hex hash code, not through
    // their own toString. Each prints "null" when it is unset.
    if (this.healthSystemRuntime == null) {
      builder.append("null");
    } else {
      builder.append(this.healthSystemRuntime.getClass().getName());
      builder.append("@");
      builder.append(Integer.toHexString(this.healthSystemRuntime.hashCode()));
    }
    builder.append(",\n");
    builder.append("dasHostState");
    builder.append(" = ");
    if (this.dasHostState == null) {
      builder.append("null");
    } else {
      builder.append(this.dasHostState.getClass().getName());
      builder.append("@");
      builder.append(Integer.toHexString(this.dasHostState.hashCode()));
    }
    builder.append(",\n");
    builder.append("tpmPcrValues");
    builder.append(" = ");
    // The array prints as its type and identity hash, not the digest entries it holds.
    builder.append(this.tpmPcrValues);
    builder.append("\n");
    builder.append("inherited from ");
    builder.append(super.toString());
    return builder.toString();
  }
}
