/*
 * Describes a virtual machine power policy as a power mode plus two optional profiles, one for AC
 * power and one for battery power. Each profile holds a CPU mode string and Integer timeouts, a
 * throttle value and processor-state limits. Nested enums list the CPU mode and power mode names.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.cvp.class)
@wsdlName("VirtualMachinePowerPolicy")
@data
@propertyOrder({"powerMode","acProfile","batteryProfile"})
public interface PowerPolicy extends DynamicData{
  // powerMode is text. PowerMode.valueOf accepts only batteryPower or acPower and throws
  // IllegalArgumentException for anything else.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
  public String getPowerMode();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
  public void setPowerMode(String powerMode);

  // acProfile and batteryProfile share the nested Profile type, so one set of fields is filled in
  // separately for each power source.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
  public Profile getAcProfile();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
  public void setAcProfile(Profile acProfile);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
  public Profile getBatteryProfile();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
  public void setBatteryProfile(Profile batteryProfile);

  @data
  @propertyOrder({"cpuMode","monitorTimeout","hardDiskTimeout","hibernateTimeout","suspendTimeout","forcedThrottle","minProcessorState","maxProcessorState"})
  @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
  @wsdlName("VirtualMachinePowerPolicyProfile")
  public interface Profile extends DynamicData{
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public String getCpuMode();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public void setCpuMode(String cpuMode);

    // The timeouts, the throttle and the processor-state values are boxed Integers that can each
    // be null on their own, and unboxing a null one into an int throws NullPointerException.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public Integer getMonitorTimeout();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public void setMonitorTimeout(Integer monitorTimeout);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public Integer getHardDiskTimeout();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public void setHardDiskTimeout(Integer hardDiskTimeout);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public Integer getHibernateTimeout();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public void setHibernateTimeout(Integer hibernateTimeout);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public Integer getSuspendTimeout();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public void setSuspendTimeout(Integer suspendTimeout);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public Integer getForcedThrottle();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public void setForcedThrottle(Integer forcedThrottle);

    // Minimum and maximum processor state are independent optional values, so either can be set
    // without the other.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public Integer getMinProcessorState();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public void setMinProcessorState(Integer minProcessorState);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public Integer getMaxProcessorState();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
    public void setMaxProcessorState(Integer maxProcessorState);

  }

  // CpuMode names four throttling modes; the cpuMode field in Profile is a String, so converting
  // it goes through valueOf, which rejects any other text.
  @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
  @wsdlName("VirtualMachinePowerPolicyCpuMode")
  public static enum CpuMode {
    noProcessorThrottling,
    adaptiveProcessorThrottling,
    constantProcessorThrottling,
    degradedProcessorThrottling,
  }

  @versionClass(com.vmware.vim.binding.vim.version.cvp.class)
  @wsdlName("VirtualMachinePowerPolicyPowerMode")
  public static enum PowerMode {
    batteryPower,
    acPower,
  }
}
