/*
 * Holds the IO Insights state string and an array of references to the virtual machines it
 * monitors, as a data object exchanged under the VsanIoInsightInternal wire name. Callers fill it
 * through the two-argument constructor or the setters, which store values as given without any
 * checks, and the getters hand back those same references. toString reads the inherited dynamic
 * properties first and then the two fields, in the order named in propertyOrder, to build an
 * indented multi-line text view.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The <code>VsanIoInsightInternal</code> data object sends IO insights related
 * state and list of virtual machines monitored by VSAN IO Insights.
*/
@versionClass(version12.class)
@wsdlName("VsanIoInsightInternal")
@data
@propertyOrder({
    "state",
    "monitoredVMs"
})
public class VsanIoInsightInternal extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;    // For serializable


    /**
     * IO Insights state.
     */
    public String state;

    /**
     * List of virtual machines monitored by IO Insights.
     */
    public ManagedObjectReference[] monitoredVMs;

    // Leaves both fields null, and toString then prints each of them as "null".
    public VsanIoInsightInternal() {
    }

    /**
     * @param state IO Insights state.
     * @param monitoredVMs List of virtual machines monitored by IO Insights.
     */
    public VsanIoInsightInternal(
            String state,
            ManagedObjectReference[] monitoredVMs) {
        this.state = state;
        // The array is kept by reference and not copied, so later changes the caller makes to its
        // elements show through getMonitoredVMs and toString.
        this.monitoredVMs = monitoredVMs;
    }

    /**
     * @return IO Insights state.
     */
    @versionClass(version12.class)
    public String getState() {
        return this.state;
    }

    /**
     * @param state IO Insights state.
     */
    @versionClass(version12.class)
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @return List of virtual machines monitored by IO Insights.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(version12.class)
    public ManagedObjectReference[] getMonitoredVMs() {
        return this.monitoredVMs;
    }

    /**
     * @param monitoredVMs List of virtual machines monitored by IO Insights.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(version12.class)
    public void setMonitoredVMs(ManagedObjectReference[] monitoredVMs) {
        this.monitoredVMs = monitoredVMs;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // 160 is only the starting capacity; the builder grows past it when the VM list is long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.VsanIoInsightInternal) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic-property array prints "null", while an empty one prints the opening
        // bracket line followed straight away by "   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element except the last: with three entries, indices 0 and
                // 1 get one and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("state = ");
        objString.append(getState());
        objString.append(",\n");
        objString.append("   ");
        objString.append("monitoredVMs = ");
        // monitoredVMs uses the same null-versus-list pattern, labelled with the
        // vim.VirtualMachine type; a null element inside the array prints as "null" through the
        // string concatenation.
        if (getMonitoredVMs() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.VirtualMachine) [\n");
            for (int i = 0; i < getMonitoredVMs().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getMonitoredVMs()[i], true));
                if (i < getMonitoredVMs().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The closing brace goes on its own line after the last field, which takes no trailing
        // comma.
        objString.append("\n}");
        return objString.toString();
    }

} //VsanIoInsightInternal
