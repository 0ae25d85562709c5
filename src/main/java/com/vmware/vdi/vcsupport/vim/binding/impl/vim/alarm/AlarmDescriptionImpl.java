package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vim.alarm.AlarmDescription;

/**
 *
 * <pre>
 *
 * List of fixed components of creating alarm rules.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class AlarmDescriptionImpl extends AlarmDescription {

   private static final long serialVersionUID = 1L;

   private TypeDescription[] expr;

   private ElementDescription[] stateOperator;

   private ElementDescription[] metricOperator;

   private ElementDescription[] hostSystemConnectionState;

   private ElementDescription[] virtualMachinePowerState;

   private ElementDescription[] datastoreConnectionState;

   private ElementDescription[] hostSystemPowerState;

   private ElementDescription[] virtualMachineGuestHeartbeatStatus;

   private ElementDescription[] entityStatus;

   private TypeDescription[] action;

   public AlarmDescriptionImpl() {}

   /**
    * Seven ElementDescription[] parameters sit in a row, and expr and action share
    * TypeDescription[]. A call with two of them swapped compiles and silently fills the wrong
    * fields. Argument order must follow the field order above.
    */
   public AlarmDescriptionImpl(final TypeDescription[] expr,
         final ElementDescription[] stateOperator,
         final ElementDescription[] metricOperator,
         final ElementDescription[] hostSystemConnectionState,
         final ElementDescription[] virtualMachinePowerState,
         final ElementDescription[] datastoreConnectionState,
         final ElementDescription[] hostSystemPowerState,
         final ElementDescription[] virtualMachineGuestHeartbeatStatus,
         final ElementDescription[] entityStatus,
         final TypeDescription[] action) {
      // Every array is stored by reference, with no copy and no null check.
      this.expr = expr;
      this.stateOperator = stateOperator;
      this.metricOperator = metricOperator;
      this.hostSystemConnectionState = hostSystemConnectionState;
      this.virtualMachinePowerState = virtualMachinePowerState;
      this.datastoreConnectionState = datastoreConnectionState;
      this.hostSystemPowerState = hostSystemPowerState;
      this.virtualMachineGuestHeartbeatStatus = virtualMachineGuestHeartbeatStatus;
      this.entityStatus = entityStatus;
      this.action = action;
   }

   /**
    * <pre> Supported expressions.
    * </pre>
    *
    */
   @Override
   public TypeDescription[] getExpr() {
      // Getters hand back the stored array itself, so writing into it changes this object.
      return expr;
   }

   /**
    * <pre> Supported expressions.
    * </pre>
    *
    */
   @Override
   public void setExpr(final TypeDescription[] expr) {
      this.expr = expr;
   }

   /**
    * <pre> Supported state operators.
    * </pre>
    *
    */
   @Override
   public ElementDescription[] getStateOperator() {
      return stateOperator;
   }

   /**
    * <pre> Supported state operators.
    * </pre>
    *
    */
   @Override
   public void setStateOperator(final ElementDescription[] stateOperator) {
      this.stateOperator = stateOperator;
   }

   /**
    * <pre> Supported metric operators.
    * </pre>
    *
    */
   @Override
   public ElementDescription[] getMetricOperator() {
      return metricOperator;
   }

   /**
    * <pre> Supported metric operators.
    * </pre>
    *
    */
   @Override
   public void setMetricOperator(final ElementDescription[] metricOperator) {
      this.metricOperator = metricOperator;
   }

   /**
    * <pre> Enumeration of host system connection states.
    * </pre>
    *
    */
   @Override
   public ElementDescription[] getHostSystemConnectionState() {
      return hostSystemConnectionState;
   }

   /**
    * <pre> Enumeration of host system connection states.
    * </pre>
    *
    */
   @Override
   public void setHostSystemConnectionState(
         final ElementDescription[] hostSystemConnectionState) {
      this.hostSystemConnectionState = hostSystemConnectionState;
   }

   /**
    * <pre> Enumeration of virtual machine power states.
    * </pre>
    *
    */
   @Override
   public ElementDescription[] getVirtualMachinePowerState() {
      return virtualMachinePowerState;
   }

   /**
    * <pre> Enumeration of virtual machine power states.
    * </pre>
    *
    */
   @Override
   public void setVirtualMachinePowerState(
         final ElementDescription[] virtualMachinePowerState) {
      this.virtualMachinePowerState = virtualMachinePowerState;
   }

   /**
    * <pre> Enumeration of datastore connection states.
    * </pre>
    *
    */
   @Override
   public ElementDescription[] getDatastoreConnectionState() {
      return datastoreConnectionState;
   }

   /**
    * <pre> Enumeration of datastore connection states.
    * </pre>
    *
    */
   @Override
   public void setDatastoreConnectionState(
         final ElementDescription[] datastoreConnectionState) {
      this.datastoreConnectionState = datastoreConnectionState;
   }

   /**
    * <pre> Enumeration of host system power states.
    * </pre>
    *
    */
   @Override
   public ElementDescription[] getHostSystemPowerState() {
      return hostSystemPowerState;
   }

   /**
    * <pre> Enumeration of host system power states.
    * </pre>
    *
    */
   @Override
   public void setHostSystemPowerState(
         final ElementDescription[] hostSystemPowerState) {
      this.hostSystemPowerState = hostSystemPowerState;
   }

   /**
    * <pre> Enumeration of virtual machine guest heartbeat status.
    * </pre>
    *
    */
   @Override
   public ElementDescription[] getVirtualMachineGuestHeartbeatStatus() {
      return virtualMachineGuestHeartbeatStatus;
   }

   /**
    * <pre> Enumeration of virtual machine guest heartbeat status.
    * </pre>
    *
    */
   @Override
   public void setVirtualMachineGuestHeartbeatStatus(
         final ElementDescription[] virtualMachineGuestHeartbeatStatus) {
      this.virtualMachineGuestHeartbeatStatus = virtualMachineGuestHeartbeatStatus;
   }

   /**
    * <pre> Enumeration of entity statuses.
    * </pre>
    *
    */
   @Override
   public ElementDescription[] getEntityStatus() {
      return entityStatus;
   }

   /**
    * <pre> Enumeration of entity statuses.
    * </pre>
    *
    */
   @Override
   public void setEntityStatus(final ElementDescription[] entityStatus) {
      this.entityStatus = entityStatus;
   }

   /**
    * <pre> List of available actions.
    * </pre>
    *
    */
   @Override
   public TypeDescription[] getAction() {
      return action;
   }

   /**
    * <pre> List of available actions.
    * </pre>
    *
    */
   @Override
   public void setAction(final TypeDescription[] action) {
      this.action = action;
   }

   @Override
   public String toString() {
      // 400 is a starting capacity only; longer output just makes the builder grow.
      final StringBuilder buf = new StringBuilder(400);
      buf.append(AlarmDescriptionImpl.class.getName()).append(":\n");
      // Fields print in declaration order, then the inherited text. Each array goes through
      // append(Object), giving its type and identity hash rather than its elements.
      buf.append("expr = ").append(expr).append(",\n");
      buf.append("stateOperator = ").append(stateOperator).append(",\n");
      buf.append("metricOperator = ").append(metricOperator).append(",\n");
      buf.append("hostSystemConnectionState = ")
            .append(hostSystemConnectionState).append(",\n");
      buf.append("virtualMachinePowerState = ")
            .append(virtualMachinePowerState).append(",\n");
      buf.append("datastoreConnectionState = ")
            .append(datastoreConnectionState).append(",\n");
      buf.append("hostSystemPowerState = ").append(hostSystemPowerState)
            .append(",\n");
      buf.append("virtualMachineGuestHeartbeatStatus = ")
            .append(virtualMachineGuestHeartbeatStatus).append(",\n");
      buf.append("entityStatus = ").append(entityStatus).append(",\n");
      buf.append("action = ").append(action);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
