/*
 * Holds the fault tolerance configuration of a primary virtual machine. It keeps the role,
 * instance UUIDs, config paths and orphaned flag handled by FaultToleranceConfigInfoImpl, and adds
 * an array of references to secondary machines. Values go in through either constructor or the
 * setters and come back unchanged from the getters. toString reads every field back through its
 * getter and builds a labelled, multi-line dump with one field per line.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.FaultTolerancePrimaryConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultTolerancePrimaryConfigInfoImpl extends
        FaultToleranceConfigInfoImpl implements
        FaultTolerancePrimaryConfigInfo {
    /**
        * Serial version UID.
        */
    private static final long serialVersionUID = 1L;

    /**
     * References to the secondary machines. The field is null until a constructor or
     * setSecondaries fills it, and it holds the caller's own array, with no copy made.
     */
    private ManagedObjectReference[] secondaries;

    /**
        * Default constructor for FaultTolerancePrimaryConfigInfoImpl
        */
    public FaultTolerancePrimaryConfigInfoImpl() {
    }

    /**
        * Parameter constructor for FaultTolerancePrimaryConfigInfoImpl
        *
        * @param role
        * @param instanceUuids
        * @param configPaths
        * @param orphaned
        * @param secondaries
        */
    public FaultTolerancePrimaryConfigInfoImpl(
            final int role,
            final String[] instanceUuids,
            final String[] configPaths,
            final Boolean orphaned,
            final ManagedObjectReference[] secondaries) {
        // The parent constructor stores the shared fields first, then this constructor stores the
        // secondaries.
        super(role, instanceUuids, configPaths, orphaned);

        this.secondaries = secondaries;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public ManagedObjectReference[] getSecondaries() {
        // Returns the stored array itself, so any change a caller makes to its elements also shows
        // in this object.
        return this.secondaries;
    }

    @Override
    public void setSecondaries(ManagedObjectReference[] secondaries) {
        this.secondaries = secondaries;
    }

    @Override
    public String toString() {
        // 280 is only the builder's starting capacity; the builder grows if the text is longer.
        StringBuilder buf = new StringBuilder(280);
        buf.append("(vim.vm.FaultTolerancePrimaryConfigInfo) {\n");

        buf.append("   ").append("dynamicType = ").append(
                                   this.getDynamicType()).append(",\n");

        buf.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            buf.append("null");
        else {
            buf.append("(evdatix.DynamicProperty) [\n");
            // With two elements A and B, the block is the opening bracket line, then A indented
            // with a comma, then B indented on its own line, then the closing bracket. An empty
            // array prints the opening bracket line followed directly by the closing bracket.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    buf.append("      ").append(
                StringUtil.indent(""+this.getDynamicProperty()[i], true));
                if (i<this.getDynamicProperty().length-1)
                    buf.append(",");
                    // The newline sits outside the if, so every element ends its own line, while
                    // only elements before the last get a comma.
                    buf.append("\n");
            }
            buf.append("   ").append("]");
        }
        // Every field except the last is closed by a comma and newline, whether it printed null or
        // a list.
        buf.append(",\n");

        buf.append("   ").append("role = ").append(
                                   this.getRole()).append(",\n");

        buf.append("   ").append("instanceUuids = ");
        if (this.getInstanceUuids() == null)
            buf.append("null");
        else {
            buf.append("(STRING) [\n");
            for (int i = 0; i < this.getInstanceUuids().length; i++) {
                    buf.append("      ").append(
                this.getInstanceUuids()[i]);
                if (i<this.getInstanceUuids().length-1)
                    buf.append(",");
                    buf.append("\n");
            }
            buf.append("   ").append("]");
        }
        buf.append(",\n");

        buf.append("   ").append("configPaths = ");
        if (this.getConfigPaths() == null)
            buf.append("null");
        else {
            buf.append("(STRING) [\n");
            for (int i = 0; i < this.getConfigPaths().length; i++) {
                    buf.append("      ").append(
                this.getConfigPaths()[i]);
                if (i<this.getConfigPaths().length-1)
                    buf.append(",");
                    buf.append("\n");
            }
            buf.append("   ").append("]");
        }
        buf.append(",\n");

        buf.append("   ").append("orphaned = ").append(
                                   this.isOrphaned()).append(",\n");

        // secondaries is the last field, so no comma follows its value.
        buf.append("   ").append("secondaries = ");
        if (this.getSecondaries() == null)
            buf.append("null");
        else {
            // Each secondary reference is turned into text with ""+, which gives "null" for a null
            // entry, and then passed to StringUtil.indent with true, in the same way as the
            // dynamic properties.
            buf.append("(vim.VirtualMachine) [\n");
            for (int i = 0; i < this.getSecondaries().length; i++) {
                    buf.append("      ").append(
                StringUtil.indent(""+this.getSecondaries()[i], true));
                if (i<this.getSecondaries().length-1)
                    buf.append(",");
                    buf.append("\n");
            }
            buf.append("   ").append("]");
        }

        // The final newline and closing brace end the block started by the type label.
        buf.append("\n").append("}");
        return buf.toString();
    }
}
