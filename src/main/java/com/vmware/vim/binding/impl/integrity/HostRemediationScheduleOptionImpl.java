package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.HostRemediationScheduleOption;

/**
 * Mutable holder for host remediation options. Every field is a reference type, so any of them,
 * including each Boolean flag, can be null. Null means not set, which is distinct from false or 0.
 * Nothing here checks ranges or consistency between fields.
 */
public class HostRemediationScheduleOptionImpl extends DynamicDataImpl implements
   HostRemediationScheduleOption {

   private static final long serialVersionUID = 1L;

   /**
    * Stored and returned by reference; changing the returned Calendar changes this object's value.
    */
   private java.util.Calendar updateHostTime;

   /**
    * No unit or range is enforced here. Zero, negative numbers and null are all stored as given.
    */
   private java.lang.Integer evacuationTimeout;

   private java.lang.String failureAction;

   private java.lang.String preRemediationPowerAction;

   /**
    * retryDelay and numberOfRetries are independent of each other. A delay can be set while the
    * retry count is 0 or null, and nothing reconciles the two.
    */
   private java.lang.Integer retryDelay;

   private java.lang.Integer numberOfRetries;

   private java.lang.String scheduledTaskName;

   private java.lang.String scheduledTaskDescription;

   /**
    * Each Boolean flag from here on has both an is- and a get- accessor that return the same
    * field. Unboxing either result when it is null throws NullPointerException.
    */
   private java.lang.Boolean disconnectRemovableDevices;

   private java.lang.Boolean disableDpm;

   private java.lang.Boolean disableHac;

   private java.lang.Boolean disableFt;

   private java.lang.Boolean concurrentRemediationInCluster;

   private java.lang.Boolean allowStatelessRemediation;

   private java.lang.Boolean evacuateOfflineVMs;

   /**
    * No upper or lower bound is applied. A value of 0, a negative value or null is kept as given.
    */
   private java.lang.Integer maxHostsForParallelRemediationInCluster;

   /**
    * All sixteen fields start out null.
    */
   public HostRemediationScheduleOptionImpl() {
   }

   /**
    * Parameters are positional and several adjacent ones share a type: retryDelay and
    * numberOfRetries are both Integer, and seven Booleans run in a row. Swapping two of them still
    * compiles and silently stores each value in the wrong field.
    */
   public HostRemediationScheduleOptionImpl(
      java.util.Calendar updateHostTime,
      java.lang.Integer evacuationTimeout,
      java.lang.String failureAction,
      java.lang.String preRemediationPowerAction,
      java.lang.Integer retryDelay,
      java.lang.Integer numberOfRetries,
      java.lang.String scheduledTaskName,
      java.lang.String scheduledTaskDescription,
      java.lang.Boolean disconnectRemovableDevices,
      java.lang.Boolean disableDpm,
      java.lang.Boolean disableHac,
      java.lang.Boolean disableFt,
      java.lang.Boolean concurrentRemediationInCluster,
      java.lang.Boolean allowStatelessRemediation,
      java.lang.Boolean evacuateOfflineVMs,
      java.lang.Integer maxHostsForParallelRemediationInCluster
   ) {
      // Values are stored without checks or copies.
      this.updateHostTime = updateHostTime;
      this.evacuationTimeout = evacuationTimeout;
      this.failureAction = failureAction;
      this.preRemediationPowerAction = preRemediationPowerAction;
      this.retryDelay = retryDelay;
      this.numberOfRetries = numberOfRetries;
      this.scheduledTaskName = scheduledTaskName;
      this.scheduledTaskDescription = scheduledTaskDescription;
      this.disconnectRemovableDevices = disconnectRemovableDevices;
      this.disableDpm = disableDpm;
      this.disableHac = disableHac;
      this.disableFt = disableFt;
      this.concurrentRemediationInCluster = concurrentRemediationInCluster;
      this.allowStatelessRemediation = allowStatelessRemediation;
      this.evacuateOfflineVMs = evacuateOfflineVMs;
      this.maxHostsForParallelRemediationInCluster = maxHostsForParallelRemediationInCluster;
   }

   /**
    * Get the updateHostTime property.
    *
    * @return The local stored value of the updateHostTime property.
    */
   @Override
   public java.util.Calendar getUpdateHostTime() {
      return this.updateHostTime;
   }

   /**
    * Set the updateHostTime property.
    *
    * @param updateHostTime The new value for the updateHostTime property.
    */
   @Override
   public void setUpdateHostTime(java.util.Calendar updateHostTime) {
      this.updateHostTime = updateHostTime;
   }

   /**
    * Get the evacuationTimeout property.
    *
    * @return The local stored value of the evacuationTimeout property.
    */
   @Override
   public java.lang.Integer getEvacuationTimeout() {
      return this.evacuationTimeout;
   }

   /**
    * Set the evacuationTimeout property.
    *
    * @param evacuationTimeout The new value for the evacuationTimeout property.
    */
   @Override
   public void setEvacuationTimeout(java.lang.Integer evacuationTimeout) {
      this.evacuationTimeout = evacuationTimeout;
   }

   /**
    * Get the failureAction property.
    *
    * @return The local stored value of the failureAction property.
    */
   @Override
   public java.lang.String getFailureAction() {
      return this.failureAction;
   }

   /**
    * Set the failureAction property.
    *
    * @param failureAction The new value for the failureAction property.
    */
   @Override
   public void setFailureAction(java.lang.String failureAction) {
      this.failureAction = failureAction;
   }

   /**
    * Get the preRemediationPowerAction property.
    *
    * @return The local stored value of the preRemediationPowerAction property.
    */
   @Override
   public java.lang.String getPreRemediationPowerAction() {
      return this.preRemediationPowerAction;
   }

   /**
    * Set the preRemediationPowerAction property.
    *
    * @param preRemediationPowerAction The new value for the preRemediationPowerAction
    * property.
    */
   @Override
   public void setPreRemediationPowerAction(
      java.lang.String preRemediationPowerAction
   ) {
      this.preRemediationPowerAction = preRemediationPowerAction;
   }

   /**
    * Get the retryDelay property.
    *
    * @return The local stored value of the retryDelay property.
    */
   @Override
   public java.lang.Integer getRetryDelay() {
      return this.retryDelay;
   }

   /**
    * Set the retryDelay property.
    *
    * @param retryDelay The new value for the retryDelay property.
    */
   @Override
   public void setRetryDelay(java.lang.Integer retryDelay) {
      this.retryDelay = retryDelay;
   }

   /**
    * Get the numberOfRetries property.
    *
    * @return The local stored value of the numberOfRetries property.
    */
   @Override
   public java.lang.Integer getNumberOfRetries() {
      return this.numberOfRetries;
   }

   /**
    * Set the numberOfRetries property.
    *
    * @param numberOfRetries The new value for the numberOfRetries property.
    */
   @Override
   public void setNumberOfRetries(java.lang.Integer numberOfRetries) {
      this.numberOfRetries = numberOfRetries;
   }

   /**
    * Get the scheduledTaskName property.
    *
    * @return The local stored value of the scheduledTaskName property.
    */
   @Override
   public java.lang.String getScheduledTaskName() {
      return this.scheduledTaskName;
   }

   /**
    * Set the scheduledTaskName property.
    *
    * @param scheduledTaskName The new value for the scheduledTaskName property.
    */
   @Override
   public void setScheduledTaskName(java.lang.String scheduledTaskName) {
      this.scheduledTaskName = scheduledTaskName;
   }

   /**
    * Get the scheduledTaskDescription property.
    *
    * @return The local stored value of the scheduledTaskDescription property.
    */
   @Override
   public java.lang.String getScheduledTaskDescription() {
      return this.scheduledTaskDescription;
   }

   /**
    * Set the scheduledTaskDescription property.
    *
    * @param scheduledTaskDescription The new value for the scheduledTaskDescription property.
    */
   @Override
   public void setScheduledTaskDescription(java.lang.String scheduledTaskDescription) {
      this.scheduledTaskDescription = scheduledTaskDescription;
   }

   /**
    * Get the disconnectRemovableDevices property.
    *
    * @return The local stored value of the disconnectRemovableDevices property.
    */
   @Override
   public java.lang.Boolean isDisconnectRemovableDevices() {
      // Same field as getDisconnectRemovableDevices. The two accessors must stay in step if either
      // is changed.
      return this.disconnectRemovableDevices;
   }

   /**
    * Get the disconnectRemovableDevices property.
    *
    * @return The local stored value of the disconnectRemovableDevices property.
    */
   @Override
   public java.lang.Boolean getDisconnectRemovableDevices() {
      return this.disconnectRemovableDevices;
   }

   /**
    * Set the disconnectRemovableDevices property.
    *
    * @param disconnectRemovableDevices The new value for the disconnectRemovableDevices
    * property.
    */
   @Override
   public void setDisconnectRemovableDevices(
      java.lang.Boolean disconnectRemovableDevices
   ) {
      this.disconnectRemovableDevices = disconnectRemovableDevices;
   }

   /**
    * Get the disableDpm property.
    *
    * @return The local stored value of the disableDpm property.
    */
   @Override
   public java.lang.Boolean isDisableDpm() {
      return this.disableDpm;
   }

   /**
    * Get the disableDpm property.
    *
    * @return The local stored value of the disableDpm property.
    */
   @Override
   public java.lang.Boolean getDisableDpm() {
      return this.disableDpm;
   }

   /**
    * Set the disableDpm property.
    *
    * @param disableDpm The new value for the disableDpm property.
    */
   @Override
   public void setDisableDpm(java.lang.Boolean disableDpm) {
      this.disableDpm = disableDpm;
   }

   /**
    * Get the disableHac property.
    *
    * @return The local stored value of the disableHac property.
    */
   @Override
   public java.lang.Boolean isDisableHac() {
      return this.disableHac;
   }

   /**
    * Get the disableHac property.
    *
    * @return The local stored value of the disableHac property.
    */
   @Override
   public java.lang.Boolean getDisableHac() {
      return this.disableHac;
   }

   /**
    * Set the disableHac property.
    *
    * @param disableHac The new value for the disableHac property.
    */
   @Override
   public void setDisableHac(java.lang.Boolean disableHac) {
      this.disableHac = disableHac;
   }

   /**
    * Get the disableFt property.
    *
    * @return The local stored value of the disableFt property.
    */
   @Override
   public java.lang.Boolean isDisableFt() {
      return this.disableFt;
   }

   /**
    * Get the disableFt property.
    *
    * @return The local stored value of the disableFt property.
    */
   @Override
   public java.lang.Boolean getDisableFt() {
      return this.disableFt;
   }

   /**
    * Set the disableFt property.
    *
    * @param disableFt The new value for the disableFt property.
    */
   @Override
   public void setDisableFt(java.lang.Boolean disableFt) {
      this.disableFt = disableFt;
   }

   /**
    * Get the concurrentRemediationInCluster property.
    *
    * @return The local stored value of the concurrentRemediationInCluster property.
    */
   @Override
   public java.lang.Boolean isConcurrentRemediationInCluster() {
      return this.concurrentRemediationInCluster;
   }

   /**
    * Get the concurrentRemediationInCluster property.
    *
    * @return The local stored value of the concurrentRemediationInCluster property.
    */
   @Override
   public java.lang.Boolean getConcurrentRemediationInCluster() {
      return this.concurrentRemediationInCluster;
   }

   /**
    * Set the concurrentRemediationInCluster property.
    *
    * @param concurrentRemediationInCluster The new value for the concurrentRemediationInCluster
    * property.
    */
   @Override
   public void setConcurrentRemediationInCluster(
      java.lang.Boolean concurrentRemediationInCluster
   ) {
      this.concurrentRemediationInCluster = concurrentRemediationInCluster;
   }

   /**
    * Get the allowStatelessRemediation property.
    *
    * @return The local stored value of the allowStatelessRemediation property.
    */
   @Override
   public java.lang.Boolean isAllowStatelessRemediation() {
      return this.allowStatelessRemediation;
   }

   /**
    * Get the allowStatelessRemediation property.
    *
    * @return The local stored value of the allowStatelessRemediation property.
    */
   @Override
   public java.lang.Boolean getAllowStatelessRemediation() {
      return this.allowStatelessRemediation;
   }

   /**
    * Set the allowStatelessRemediation property.
    *
    * @param allowStatelessRemediation The new value for the allowStatelessRemediation
    * property.
    */
   @Override
   public void setAllowStatelessRemediation(
      java.lang.Boolean allowStatelessRemediation
   ) {
      this.allowStatelessRemediation = allowStatelessRemediation;
   }

   /**
    * Get the evacuateOfflineVMs property.
    *
    * @return The local stored value of the evacuateOfflineVMs property.
    */
   @Override
   public java.lang.Boolean isEvacuateOfflineVMs() {
      return this.evacuateOfflineVMs;
   }

   /**
    * Get the evacuateOfflineVMs property.
    *
    * @return The local stored value of the evacuateOfflineVMs property.
    */
   @Override
   public java.lang.Boolean getEvacuateOfflineVMs() {
      return this.evacuateOfflineVMs;
   }

   /**
    * Set the evacuateOfflineVMs property.
    *
    * @param evacuateOfflineVMs The new value for the evacuateOfflineVMs property.
    */
   @Override
   public void setEvacuateOfflineVMs(java.lang.Boolean evacuateOfflineVMs) {
      this.evacuateOfflineVMs = evacuateOfflineVMs;
   }

   /**
    * Get the maxHostsForParallelRemediationInCluster property.
    *
    * @return The local stored value of the maxHostsForParallelRemediationInCluster
    * property.
    */
   @Override
   public java.lang.Integer getMaxHostsForParallelRemediationInCluster() {
      return this.maxHostsForParallelRemediationInCluster;
   }

   /**
    * Set the maxHostsForParallelRemediationInCluster property.
    *
    * @param maxHostsForParallelRemediationInCluster The new value for the maxHostsForParallelRemediationInCluster
    * property.
    */
   @Override
   public void setMaxHostsForParallelRemediationInCluster(
      java.lang.Integer maxHostsForParallelRemediationInCluster
   ) {
      this.maxHostsForParallelRemediationInCluster = maxHostsForParallelRemediationInCluster;
   }

   /**
    * Fields print in declaration order, one per line. Null values print as null, and the
    * superclass text is appended last.
    */
   @Override
   public java.lang.String toString() {
      // The capacity of 640 is only an initial size for sixteen fields; the builder grows beyond
      // it when needed.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(640);
      objString.append("com.vmware.vim.binding.impl.integrity.HostRemediationScheduleOptionImpl");
      objString.append(":\n");
      objString.append("updateHostTime");
      objString.append(" = ");
      objString.append(this.updateHostTime);
      objString.append(",\n");
      objString.append("evacuationTimeout");
      objString.append(" = ");
      objString.append(this.evacuationTimeout);
      objString.append(",\n");
      objString.append("failureAction");
      objString.append(" = ");
      objString.append(this.failureAction);
      objString.append(",\n");
      objString.append("preRemediationPowerAction");
      objString.append(" = ");
      objString.append(this.preRemediationPowerAction);
      objString.append(",\n");
      objString.append("retryDelay");
      objString.append(" = ");
      objString.append(this.retryDelay);
      objString.append(",\n");
      objString.append("numberOfRetries");
      objString.append(" = ");
      objString.append(this.numberOfRetries);
      objString.append(",\n");
      objString.append("scheduledTaskName");
      objString.append(" = ");
      objString.append(this.scheduledTaskName);
      objString.append(",\n");
      objString.append("scheduledTaskDescription");
      objString.append(" = ");
      objString.append(this.scheduledTaskDescription);
      objString.append(",\n");
      objString.append("disconnectRemovableDevices");
      objString.append(" = ");
      objString.append(this.disconnectRemovableDevices);
      objString.append(",\n");
      objString.append("disableDpm");
      objString.append(" = ");
      objString.append(this.disableDpm);
      objString.append(",\n");
      objString.append("disableHac");
      objString.append(" = ");
      objString.append(this.disableHac);
      objString.append(",\n");
      objString.append("disableFt");
      objString.append(" = ");
      objString.append(this.disableFt);
      objString.append(",\n");
      objString.append("concurrentRemediationInCluster");
      objString.append(" = ");
      objString.append(this.concurrentRemediationInCluster);
      objString.append(",\n");
      objString.append("allowStatelessRemediation");
      objString.append(" = ");
      objString.append(this.allowStatelessRemediation);
      objString.append(",\n");
      objString.append("evacuateOfflineVMs");
      objString.append(" = ");
      objString.append(this.evacuateOfflineVMs);
      objString.append(",\n");
      objString.append("maxHostsForParallelRemediationInCluster");
      objString.append(" = ");
      objString.append(this.maxHostsForParallelRemediationInCluster);
      // The last field ends with a bare newline instead of ",\n", so the inherited part starts on
      // its own line.
      objString.append('\n');
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
