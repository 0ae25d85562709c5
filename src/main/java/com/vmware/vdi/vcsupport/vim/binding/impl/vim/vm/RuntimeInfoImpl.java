package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Holder for runtime state. The boxed fields (Long, Integer, Boolean) stay null until set, meaning
 * absent. The primitives toolsInstallerMounted and numMksConnections always hold a value, false or
 * 0 by default.
 */
public class RuntimeInfoImpl extends RuntimeInfo {
   /**
    * Fixed serial version: changing it stops earlier serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   private DeviceRuntimeInfo []                    device;
   private ManagedObjectReference                  host;
   private VirtualMachine.ConnectionState          connectionState;
   private VirtualMachine.PowerState               powerState;
   private VirtualMachine.FaultToleranceState      faultToleranceState;
   private DasProtectionState                      dasVmProtection;
   private boolean                                 toolsInstallerMounted;
   private Calendar                                suspendTime;
   private Calendar                                bootTime;
   /**
    * Boxed so that "not reported" is null. Unboxing an unset value into a long or int throws
    * NullPointerException, and the same holds for memoryOverhead, maxCpuUsage and maxMemoryUsage.
    */
   private Long                                    suspendInterval;
   private QuestionInfo                            question;
   private Long                                    memoryOverhead;
   private Integer                                 maxCpuUsage;
   private Integer                                 maxMemoryUsage;
   private int                                     numMksConnections;
   private VirtualMachine.RecordReplayState        recordReplayState;
   private Boolean                                 cleanPowerOff;
   private String                                  needSecondaryReason;
   private String                                  minRequiredEVCModeKey;
   private Boolean                                 consolidationNeeded;

   public RuntimeInfoImpl()
   {
   }

   /**
    * Twenty positional arguments with same-typed neighbours: suspendTime/bootTime,
    * maxCpuUsage/maxMemoryUsage, needSecondaryReason/minRequiredEVCModeKey.
    * suspendInterval/memoryOverhead and cleanPowerOff/consolidationNeeded also match in type. Any
    * swap compiles and goes unnoticed.
    */
   public RuntimeInfoImpl(
      DeviceRuntimeInfo [] device,
      ManagedObjectReference host,
      VirtualMachine.ConnectionState connectionState,
      VirtualMachine.PowerState powerState,
      VirtualMachine.FaultToleranceState faultToleranceState,
      DasProtectionState dasVmProtection,
      boolean toolsInstallerMounted,
      Calendar suspendTime,
      Calendar bootTime,
      Long suspendInterval,
      QuestionInfo question,
      Long memoryOverhead,
      Integer maxCpuUsage,
      Integer maxMemoryUsage,
      int numMksConnections,
      VirtualMachine.RecordReplayState recordReplayState,
      Boolean cleanPowerOff,
      String needSecondaryReason,
      String minRequiredEVCModeKey,
      Boolean consolidationNeeded)
   {
      this.device = device;
      this.host = host;
      this.connectionState = connectionState;
      this.powerState = powerState;
      this.faultToleranceState = faultToleranceState;
      this.dasVmProtection = dasVmProtection;
      this.toolsInstallerMounted = toolsInstallerMounted;
      this.suspendTime = suspendTime;
      this.bootTime = bootTime;
      this.suspendInterval = suspendInterval;
      this.question = question;
      this.memoryOverhead = memoryOverhead;
      this.maxCpuUsage = maxCpuUsage;
      this.maxMemoryUsage = maxMemoryUsage;
      this.numMksConnections = numMksConnections;
      this.recordReplayState = recordReplayState;
      this.cleanPowerOff = cleanPowerOff;
      this.needSecondaryReason = needSecondaryReason;
      this.minRequiredEVCModeKey = minRequiredEVCModeKey;
      this.consolidationNeeded = consolidationNeeded;
   }

   public DeviceRuntimeInfo [] getDevice() {
      return device;
   }

   public void setDevice(DeviceRuntimeInfo [] device) {
      this.device = device;
   }

   public ManagedObjectReference getHost() {
      return host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public VirtualMachine.ConnectionState getConnectionState() {
      return connectionState;
   }

   public void setConnectionState(VirtualMachine.ConnectionState connectionState) {
      this.connectionState = connectionState;
   }

   public VirtualMachine.PowerState getPowerState() {
      return powerState;
   }

   public void setPowerState(VirtualMachine.PowerState powerState) {
      this.powerState = powerState;
   }

   public VirtualMachine.FaultToleranceState getFaultToleranceState() {
      return faultToleranceState;
   }

   public void setFaultToleranceState(VirtualMachine.FaultToleranceState faultToleranceState) {
      this.faultToleranceState = faultToleranceState;
   }

   public DasProtectionState getDasVmProtection() {
      return dasVmProtection;
   }

   public void setDasVmProtection(DasProtectionState dasVmProtection) {
      this.dasVmProtection = dasVmProtection;
   }

   public boolean isToolsInstallerMounted() {
      return toolsInstallerMounted;
   }

   public void setToolsInstallerMounted(boolean toolsInstallerMounted) {
      this.toolsInstallerMounted = toolsInstallerMounted;
   }

   public Calendar getSuspendTime() {
      return suspendTime;
   }

   /**
    * The Calendar is stored by reference, so a caller changing it afterwards changes this object's
    * suspend time. setBootTime behaves the same way.
    */
   public void setSuspendTime(Calendar suspendTime) {
      this.suspendTime = suspendTime;
   }

   public Calendar getBootTime() {
      return bootTime;
   }

   public void setBootTime(Calendar bootTime) {
      this.bootTime = bootTime;
   }

   public Long getSuspendInterval() {
      return suspendInterval;
   }

   public void setSuspendInterval(Long suspendInterval) {
      this.suspendInterval = suspendInterval;
   }

   public QuestionInfo getQuestion() {
      return question;
   }

   public void setQuestion(QuestionInfo question) {
      this.question = question;
   }

   public Long getMemoryOverhead() {
      return memoryOverhead;
   }

   public void setMemoryOverhead(Long memoryOverhead) {
      this.memoryOverhead = memoryOverhead;
   }

   public Integer getMaxCpuUsage() {
      return maxCpuUsage;
   }

   public void setMaxCpuUsage(Integer maxCpuUsage) {
      this.maxCpuUsage = maxCpuUsage;
   }

   public Integer getMaxMemoryUsage() {
      return maxMemoryUsage;
   }

   public void setMaxMemoryUsage(Integer maxMemoryUsage) {
      this.maxMemoryUsage = maxMemoryUsage;
   }

   public int getNumMksConnections() {
      return numMksConnections;
   }

   public void setNumMksConnections(int numMksConnections) {
      this.numMksConnections = numMksConnections;
   }

   public VirtualMachine.RecordReplayState getRecordReplayState() {
      return recordReplayState;
   }

   public void setRecordReplayState(VirtualMachine.RecordReplayState recordReplayState) {
      this.recordReplayState = recordReplayState;
   }

   /**
    * isCleanPowerOff and getCleanPowerOff read the same field; keep them returning it identically.
    * Both give null when unset, so using the result directly in a condition throws
    * NullPointerException.
    */
   public Boolean isCleanPowerOff() {
      return cleanPowerOff;
   }

   public Boolean getCleanPowerOff() {
      return cleanPowerOff;
   }

   public void setCleanPowerOff(Boolean cleanPowerOff) {
      this.cleanPowerOff = cleanPowerOff;
   }

   public String getNeedSecondaryReason() {
      return needSecondaryReason;
   }

   public void setNeedSecondaryReason(String needSecondaryReason) {
      this.needSecondaryReason = needSecondaryReason;
   }

   public String getMinRequiredEVCModeKey() {
      return minRequiredEVCModeKey;
   }

   public void setMinRequiredEVCModeKey(String minRequiredEVCModeKey) {
      this.minRequiredEVCModeKey = minRequiredEVCModeKey;
   }

   /**
    * Same pairing as cleanPowerOff: both accessors return the one field, null when unset.
    */
   public Boolean isConsolidationNeeded() {
      return consolidationNeeded;
   }

   public Boolean getConsolidationNeeded() {
      return consolidationNeeded;
   }

   public void setConsolidationNeeded(Boolean consolidationNeeded) {
      this.consolidationNeeded = consolidationNeeded;
   }

   public String
   toString()
   {
      // Starting capacity only; the builder grows as needed.
      StringBuilder result = new StringBuilder(800);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl." +
                    "vim.vm.RuntimeInfoImpl");
      result.append(":\n");
      result.append("device = ");
      // The array prints as its type and identity hash, not the devices inside; null prints
      // "null".
      result.append(this.device);
      result.append(",\n");
      result.append("host = ");
      if (this.host == null) {
         result.append("null");
      } else {
         result.append(this.host.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.host.hashCode()));
      }
      result.append(",\n");
      result.append("connectionState = ");
      // The state values print through their own toString via String.valueOf, so an unset state
      // shows as "null".
      result.append(this.connectionState);
      result.append(",\n");
      result.append("powerState = ");
      result.append(this.powerState);
      result.append(",\n");
      result.append("faultToleranceState = ");
      result.append(this.faultToleranceState);
      result.append(",\n");
      result.append("dasVmProtection = ");
      // Printed by class name and hash, so the dasProtected flag does not appear here. question
      // below is printed the same way.
      if (this.dasVmProtection == null) {
         result.append("null");
      } else {
         result.append(this.dasVmProtection.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.dasVmProtection.hashCode()));
      }
      result.append(",\n");
      result.append("toolsInstallerMounted = ");
      result.append(this.toolsInstallerMounted);
      result.append(",\n");
      result.append("suspendTime = ");
      // Calendar's own toString lists all of its internal fields, so these two entries are long.
      // An unset time prints "null".
      result.append(this.suspendTime);
      result.append(",\n");
      result.append("bootTime = ");
      result.append(this.bootTime);
      result.append(",\n");
      result.append("suspendInterval = ");
      result.append(this.suspendInterval);
      result.append(",\n");
      result.append("question = ");
      if (this.question == null) {
         result.append("null");
      } else {
         result.append(this.question.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.question.hashCode()));
      }
      result.append(",\n");
      result.append("memoryOverhead = ");
      // Boxed numbers print their value, or "null" when unset, which keeps "absent" distinct from
      // 0 in the output.
      result.append(this.memoryOverhead);
      result.append(",\n");
      result.append("maxCpuUsage = ");
      result.append(this.maxCpuUsage);
      result.append(",\n");
      result.append("maxMemoryUsage = ");
      result.append(this.maxMemoryUsage);
      result.append(",\n");
      result.append("numMksConnections = ");
      result.append(this.numMksConnections);
      result.append(",\n");
      result.append("recordReplayState = ");
      result.append(this.recordReplayState);
      result.append(",\n");
      result.append("cleanPowerOff = ");
      result.append(this.cleanPowerOff);
      result.append(",\n");
      result.append("needSecondaryReason = ");
      result.append(this.needSecondaryReason);
      result.append(",\n");
      result.append("minRequiredEVCModeKey = ");
      result.append(this.minRequiredEVCModeKey);
      result.append(",\n");
      result.append("consolidationNeeded = ");
      result.append(this.consolidationNeeded);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

   /**
    * Single-flag holder. A default-constructed instance reports false.
    */
   public static class DasProtectionStateImpl extends DasProtectionState {
      private static final long serialVersionUID = 1L;

      private boolean                  dasProtected;

      public DasProtectionStateImpl()
      {
      }

      public DasProtectionStateImpl(
         boolean dasProtected)
      {
         this.dasProtected = dasProtected;
      }

      public boolean isDasProtected() {
         return dasProtected;
      }

      public void setDasProtected(boolean dasProtected) {
         this.dasProtected = dasProtected;
      }

      public String
      toString()
      {
         StringBuilder result = new StringBuilder(40);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl." +
                       "vim.vm.RuntimeInfoImpl.DasProtectionStateImpl");
         result.append(":\n");
         result.append("dasProtected = ");
         result.append(this.dasProtected);
         result.append("\ninherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }
}
