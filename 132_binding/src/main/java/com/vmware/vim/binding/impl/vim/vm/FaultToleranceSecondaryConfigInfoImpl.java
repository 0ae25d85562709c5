/*
 * Holds the fault tolerance configuration of a secondary virtual machine. It has the inherited
 * role, instance UUIDs, config paths and orphaned flag, plus a single reference to its primary
 * machine. It follows the same layout as the primary-side class, with one reference in place of an
 * array. Values are stored as given by either constructor or the setters. toString reads each
 * field through its getter to build a labelled multi-line dump.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.FaultToleranceSecondaryConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultToleranceSecondaryConfigInfoImpl extends
        FaultToleranceConfigInfoImpl implements
        FaultToleranceSecondaryConfigInfo {
    /**
        * Serial version UID.
        */
    private static final long serialVersionUID = 1L;

    /**
     * Reference to the primary machine. It stays null until the parameter constructor or
     * setPrimaryVM sets it.
     */
    private ManagedObjectReference primaryVM;

    /**
        * Default constructor for FaultToleranceSecondaryConfigInfoImpl
        */
    public FaultToleranceSecondaryConfigInfoImpl() {
    }

    /**
        * Parameter constructor for FaultToleranceSecondaryConfigInfoImpl
        *
        * @param role
        * @param instanceUuids
        * @param configPaths
        * @param orphaned
        * @param primaryVM
        */
    public FaultToleranceSecondaryConfigInfoImpl(
            final int role,
            final String[] instanceUuids,
            final String[] configPaths,
            final Boolean orphaned,
            final ManagedObjectReference primaryVM) {
        // The parent constructor fills the shared fields before the primary reference is stored.
        super(role, instanceUuids, configPaths, orphaned);

        this.primaryVM = primaryVM;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public ManagedObjectReference getPrimaryVM() {
        // Returns the same reference that was stored, with nothing checked or copied.
        return this.primaryVM;
    }

    @Override
    public void setPrimaryVM(ManagedObjectReference primaryVM) {
        this.primaryVM = primaryVM;
    }

    @Override
    public String toString() {
        // 280 is the starting capacity only; longer output simply grows the builder.
        StringBuilder buf = new StringBuilder(280);
        buf.append("(vim.vm.FaultToleranceSecondaryConfigInfo) {\n");

        buf.append("   ").append("dynamicType = ").append(
                                   this.getDynamicType()).append(",\n");

        buf.append("   ").append("dynamicProperty = ");
        // A null array prints the word null in place of a bracketed list, and the shared ",\n"
        // after the block still follows.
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

        buf.append("   ").append("role = ").append(
                                   this.getRole()).append(",\n");

        buf.append("   ").append("instanceUuids = ");
        if (this.getInstanceUuids() == null)
            buf.append("null");
        else {
            buf.append("(STRING) [\n");
            for (int i = 0; i < this.getInstanceUuids().length; i++) {
                    // UUID strings are appended as they are, without StringUtil.indent, so a null
                    // entry prints as null.
                    buf.append("      ").append(
                this.getInstanceUuids()[i]);
                if (i<this.getInstanceUuids().length-1)
                    buf.append(",");
                    // This newline runs for every element, because only the comma is governed by
                    // the if.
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

        // primaryVM is the last field, so no comma follows its value.
        buf.append("   ").append("primaryVM = ");
        // A single reference is passed to StringUtil.indent with false, while array elements are
        // passed with true. Its text follows "primaryVM = " on the same line.
        if (this.getPrimaryVM() == null)
            buf.append("null");
        else
             buf.append(
                 StringUtil.indent(""+this.getPrimaryVM(), false));

        // The closing newline and brace end the block opened by the type label.
        buf.append("\n").append("}");
        return buf.toString();
    }
}
