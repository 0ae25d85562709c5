package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;

/**
 * Holds ten description arrays: expr and action of TypeDescription, the other eight of
 * ElementDescription.
 */
public
class AlarmDescriptionImpl
   extends com.vmware.vim.binding.vim.alarm.AlarmDescription {
    private static final long serialVersionUID = 1L;

    private TypeDescription                  expr[];
    private ElementDescription               stateOperator[];
    private ElementDescription               metricOperator[];
    private ElementDescription               hostSystemConnectionState[];
    private ElementDescription               virtualMachinePowerState[];
    private ElementDescription               datastoreConnectionState[];
    private ElementDescription               hostSystemPowerState[];
    private ElementDescription               virtualMachineGuestHeartbeatStatus[];
    private ElementDescription               entityStatus[];
    private TypeDescription                  action[];

    public
    AlarmDescriptionImpl() {
        super();
    }

    /**
     * The ten array parameters come in the same order as the fields. Swapping two of the eight
     * ElementDescription arrays still compiles without error.
     */
    public
    AlarmDescriptionImpl(
        final TypeDescription                 expr[],
        final ElementDescription              stateOperator[],
        final ElementDescription              metricOperator[],
        final ElementDescription              hostSystemConnectionState[],
        final ElementDescription              virtualMachinePowerState[],
        final ElementDescription              datastoreConnectionState[],
        final ElementDescription              hostSystemPowerState[],
        final ElementDescription              virtualMachineGuestHeartbeatStatus[],
        final ElementDescription              entityStatus[],
        final TypeDescription                 action[]) {
        super();
        // Each array is stored by reference, not copied, so the caller and this object share it.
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
     * Getters return the stored arrays themselves, so writing into a returned array changes this
     * object. Any array never set comes back as null.
     */
    @Override
    public TypeDescription[]
    getExpr() {
        return(this.expr);
    }

    /**
     * Setters accept null and empty arrays alike; nothing checks length or contents.
     */
    @Override
    public void
    setExpr(
        final TypeDescription                 expr[]) {
        this.expr = expr;
    }

    @Override
    public ElementDescription[]
    getStateOperator() {
        return(this.stateOperator);
    }

    @Override
    public void
    setStateOperator(
        final ElementDescription              stateOperator[]) {
        this.stateOperator = stateOperator;
    }

    @Override
    public ElementDescription[]
    getMetricOperator() {
        return(this.metricOperator);
    }

    @Override
    public void
    setMetricOperator(
        final ElementDescription              metricOperator[]) {
        this.metricOperator = metricOperator;
    }

    @Override
    public ElementDescription[]
    getHostSystemConnectionState() {
        return(this.hostSystemConnectionState);
    }

    @Override
    public void
    setHostSystemConnectionState(
        final ElementDescription              hostSystemConnectionState[]) {
        this.hostSystemConnectionState = hostSystemConnectionState;
    }

    @Override
    public ElementDescription[]
    getVirtualMachinePowerState() {
        return(this.virtualMachinePowerState);
    }

    @Override
    public void
    setVirtualMachinePowerState(
        final ElementDescription              virtualMachinePowerState[]) {
        this.virtualMachinePowerState = virtualMachinePowerState;
    }

    @Override
    public ElementDescription[]
    getDatastoreConnectionState() {
        return(this.datastoreConnectionState);
    }

    @Override
    public void
    setDatastoreConnectionState(
        final ElementDescription              datastoreConnectionState[]) {
        this.datastoreConnectionState = datastoreConnectionState;
    }

    @Override
    public ElementDescription[]
    getHostSystemPowerState() {
        return(this.hostSystemPowerState);
    }

    @Override
    public void
    setHostSystemPowerState(
        final ElementDescription              hostSystemPowerState[]) {
        this.hostSystemPowerState = hostSystemPowerState;
    }

    @Override
    public ElementDescription[]
    getVirtualMachineGuestHeartbeatStatus() {
        return(this.virtualMachineGuestHeartbeatStatus);
    }

    @Override
    public void
    setVirtualMachineGuestHeartbeatStatus(
        final ElementDescription              virtualMachineGuestHeartbeatStatus[]) {
        this.virtualMachineGuestHeartbeatStatus = virtualMachineGuestHeartbeatStatus;
    }

    @Override
    public ElementDescription[]
    getEntityStatus() {
        return(this.entityStatus);
    }

    @Override
    public void
    setEntityStatus(
        final ElementDescription              entityStatus[]) {
        this.entityStatus = entityStatus;
    }

    @Override
    public TypeDescription[]
    getAction() {
        return(this.action);
    }

    @Override
    public void
    setAction(
        final TypeDescription                 action[]) {
        this.action = action;
    }

    /**
     * Fields print in declaration order, each followed by a comma and newline except the last.
     */
    @Override
    public String toString() {
        // 400 is only a starting capacity; the builder grows past it when needed.
        final StringBuilder objString = new StringBuilder(400);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.alarm.AlarmDescriptionImpl");
        objString.append(":\n");

        objString.append("expr");
        objString.append(" = ");
        // Each array appends through its default toString, which gives a type tag and identity
        // hash rather than the elements; a null array prints "null". For example, two objects
        // holding equal contents in different arrays print different text.
        objString.append(this.expr);
        objString.append(",\n");
        objString.append("stateOperator");
        objString.append(" = ");
        objString.append(this.stateOperator);
        objString.append(",\n");
        objString.append("metricOperator");
        objString.append(" = ");
        objString.append(this.metricOperator);
        objString.append(",\n");
        objString.append("hostSystemConnectionState");
        objString.append(" = ");
        objString.append(this.hostSystemConnectionState);
        objString.append(",\n");
        objString.append("virtualMachinePowerState");
        objString.append(" = ");
        objString.append(this.virtualMachinePowerState);
        objString.append(",\n");
        objString.append("datastoreConnectionState");
        objString.append(" = ");
        objString.append(this.datastoreConnectionState);
        objString.append(",\n");
        objString.append("hostSystemPowerState");
        objString.append(" = ");
        objString.append(this.hostSystemPowerState);
        objString.append(",\n");
        objString.append("virtualMachineGuestHeartbeatStatus");
        objString.append(" = ");
        objString.append(this.virtualMachineGuestHeartbeatStatus);
        objString.append(",\n");
        objString.append("entityStatus");
        objString.append(" = ");
        objString.append(this.entityStatus);
        objString.append(",\n");
        objString.append("action");
        objString.append(" = ");
        objString.append(this.action);
        // The last field ends with a newline and no comma, then the superclass text follows.
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
