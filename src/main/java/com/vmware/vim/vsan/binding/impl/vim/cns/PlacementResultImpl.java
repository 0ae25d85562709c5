package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.PlacementResult;

/**
 * Represents a placement result for a datastore.
 */
public class PlacementResultImpl
    extends DynamicDataImpl
    implements PlacementResult
{
    /**
     * A fixed id keeps Java serialization from computing one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    private ManagedObjectReference datastore;
    /**
     * The Java type is Exception[], but toString labels the list with the EVDATIX name
     * "(evdatix.MethodFault)". A null array means no faults were recorded and prints "null".
     */
    private Exception[]            placementFaults;

    /**
     * Leaves datastore and placementFaults null until the setters fill them.
     */
    public PlacementResultImpl()
    {
    }

    /**
     * Constructs a {@code vim.cns.PlacementResult} data object.
     */
    public PlacementResultImpl(
        ManagedObjectReference vim_cns_PlacementResult_datastore,
        Exception[] vim_cns_PlacementResult_placementFaults
    )
    {
        super();
        this.datastore = vim_cns_PlacementResult_datastore;
        // The array is stored as passed, not copied. The caller and this object share its slots.
        this.placementFaults = vim_cns_PlacementResult_placementFaults;
    }

    /**
     * Gets the {@code datastore} property of the
     * {@code vim.cns.PlacementResult} data object. The {@code datastore} property
     * is represented as a {@code com.vmware.vim.binding.evdatix.ManagedObjectReference} object.
     */
    @Override
    public ManagedObjectReference getDatastore()
    {
        return this.datastore;
    }

    /**
     * Sets the {@code datastore} property of the
     * {@code vim.cns.PlacementResult} data object. The {@code datastore} property
     * is represented as a {@code com.vmware.vim.binding.evdatix.ManagedObjectReference} object.
     */
    @Override
    public void setDatastore(
        ManagedObjectReference vim_cns_PlacementResult_datastore
    )
    {
        this.datastore = vim_cns_PlacementResult_datastore;
    }

    /**
     * Gets the {@code placementFaults} property of the
     * {@code vim.cns.PlacementResult} data object. The {@code placementFaults} property
     * is represented as a {@code [Ljava.lang.Exception;} object.
     */
    @Override
    public Exception[] getPlacementFaults()
    {
        // Returns the stored array itself, so writing into it changes this object.
        return this.placementFaults;
    }

    /**
     * Sets the {@code placementFaults} property of the
     * {@code vim.cns.PlacementResult} data object. The {@code placementFaults} property
     * is represented as a {@code [Ljava.lang.Exception;} object.
     */
    @Override
    public void setPlacementFaults(
        Exception[] vim_cns_PlacementResult_placementFaults
    )
    {
        this.placementFaults = vim_cns_PlacementResult_placementFaults;
    }

    @Override
    public String toString()
    {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.PlacementResult) {").append("\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ")
            .append(getDynamicType()).append(",").append("\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("datastore").append(" = ");
        // A null datastore prints "null". Otherwise the reference's own text is nested with the
        // indent flag set to false, the form used for single objects.
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("placementFaults").append(" = ");
        if (this.getPlacementFaults() == null) {
            objString.append("null");
        } else {
            // The label names the EVDATIX fault type, not the Java element type. It stays the same
            // whatever Exception subclasses the array holds.
            objString.append("(evdatix.MethodFault)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getPlacementFaults().length; i0++) {
                objString.append("      ");
                // A null fault in the array prints as "null", because "" + element never throws.
                objString.append(StringUtil.indent("" + this.getPlacementFaults()[i0], true));
                if (i0 < this.getPlacementFaults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // placementFaults is printed last, so it takes no trailing comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
