package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.vm.FaultToleranceSecondaryOpResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Result of an operation on a fault tolerance secondary: the machine, whether power-on was tried,
 * and its outcome.
 */
public class FaultToleranceSecondaryOpResultImpl extends FaultToleranceSecondaryOpResult {
    /**
        * Serial version UID.
        */
    private static final long serialVersionUID = 1L;

    private ManagedObjectReference vm;
    /**
     * This is a primitive, so the default constructor leaves it false, and it can never be null
     * like the references can.
     */
    private boolean powerOnAttempted;
    /**
     * Not tied to powerOnAttempted in this class; either can be set without the other.
     */
    private PowerOnVmResult powerOnResult;

    /**
        * Default constructor for FaultToleranceSecondaryOpResultImpl
        */
    public FaultToleranceSecondaryOpResultImpl() {
    }

    /**
        * Parameter constructor for FaultToleranceSecondaryOpResultImpl
        *
        * @param vm
        * @param powerOnAttempted
        * @param powerOnResult
        */
    public FaultToleranceSecondaryOpResultImpl(
            final ManagedObjectReference vm,
            final boolean powerOnAttempted,
            final PowerOnVmResult powerOnResult) {
        // Arguments are stored as passed, with no checks between them.
        this.vm = vm;

        this.powerOnAttempted = powerOnAttempted;

        this.powerOnResult = powerOnResult;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    @Override
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public boolean isPowerOnAttempted() {
        return this.powerOnAttempted;
    }

    @Override
    public void setPowerOnAttempted(boolean powerOnAttempted) {
        this.powerOnAttempted = powerOnAttempted;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public PowerOnVmResult getPowerOnResult() {
        return this.powerOnResult;
    }

    @Override
    public void setPowerOnResult(PowerOnVmResult powerOnResult) {
        this.powerOnResult = powerOnResult;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(200);
        buf.append("(vim.vm.FaultToleranceSecondaryOpResult) {\n");

        buf.append("   ").append("dynamicType = ").append(
                                   this.getDynamicType()).append(",\n");

        buf.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            buf.append("null");
        else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    buf.append("      ").append(
                StringUtil.indent(""+this.getDynamicProperty()[i], true));
                if (i<this.getDynamicProperty().length-1)
                    buf.append(",");
                    buf.append("\n");
            }
            buf.append("   ").append("]");
        }
        buf.append(",\n");

        buf.append("   ").append("vm = ");
        if (this.getVm() == null)
            buf.append("null");
        else
             buf.append(
                 StringUtil.indent(""+this.getVm(), false));
        // The separator is appended whether vm printed as "null" or as an indented value.
        buf.append(",\n");

        // Printed straight from the primitive as true or false, with no null branch.
        buf.append("   ").append("powerOnAttempted = ").append(
                                   this.isPowerOnAttempted()).append(",\n");

        // This is the last field: null prints "null", and no ",\n" follows.
        buf.append("   ").append("powerOnResult = ");
        if (this.getPowerOnResult() == null)
            buf.append("null");
        else
             buf.append(
                 StringUtil.indent(""+this.getPowerOnResult(), false));

        buf.append("\n").append("}");
        return buf.toString();
    }
}
