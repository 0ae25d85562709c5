/*
 * Holds a compute resource's combined CPU, memory, persistent-memory and storage totals as a plain
 * data object, with each value kept in a public field that also has a getter and setter. You can
 * build it empty and fill it with setters, or pass all eight values to the full constructor in the
 * order of the property list in the class annotations. The two persistent-memory values are boxed
 * Long, so they can be null, and they carry a later version marker and the optional marker. The
 * other six values are primitives that default to zero. toString reads each value back through its
 * getter to build a multi-line dump.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ResourceUsageSummary data object stores the aggregated resource
 * information of a compute resource.
 */
@versionClass(version10.class)
@wsdlName("ClusterResourceUsageSummary")
@data
@propertyOrder({
    "cpuUsedMHz",
    "cpuCapacityMHz",
    "memUsedMB",
    "memCapacityMB",
    "pMemAvailableMB",
    "pMemCapacityMB",
    "storageUsedMB",
    "storageCapacityMB"
})
public class ResourceUsageSummary extends DynamicDataImpl {
    // The serialization id is set explicitly, so Java does not compute it from the shape of the
    // class.
    private static final long serialVersionUID = 1L;


    /**
     * Total CPU resources reserved by virtual machines.
     */
    public int cpuUsedMHz;


    /**
     * Total CPU resources available in the compute resource.
     */
    public int cpuCapacityMHz;


    /**
     * Total memory resources reserved by virtual machines.
     */
    public int memUsedMB;


    /**
     * Total memory resources available in the compute resource.
     */
    public int memCapacityMB;


    /**
     * Total amount of persistent memory, in megabytes, available
     * to the compute resource.
     */
    public Long pMemAvailableMB;


    /**
     * Total amount of persistent memory, in megabytes, provisioned
     * to handle virtual machines requirements.
     */
    public Long pMemCapacityMB;


    /**
     * Total storage space in Mega Bytes reserved by virtual machines.
     */
    public long storageUsedMB;


    /**
     * Total storage space in Mega Bytes available in the compute
     * resource.
     */
    public long storageCapacityMB;

    // Leaves the int and long totals at zero and both persistent-memory values null until setters
    // fill them.
    public ResourceUsageSummary() {
    }

    // Arguments follow the property order list: CPU used and capacity, memory used and capacity,
    // persistent memory available and capacity, then storage used and capacity. Only the two Long
    // arguments may be null.
    public ResourceUsageSummary(
            int cpuUsedMHz,
            int cpuCapacityMHz,
            int memUsedMB,
            int memCapacityMB,
            Long pMemAvailableMB,
            Long pMemCapacityMB,
            long storageUsedMB,
            long storageCapacityMB) {
        this.cpuUsedMHz = cpuUsedMHz;
        this.cpuCapacityMHz = cpuCapacityMHz;
        this.memUsedMB = memUsedMB;
        this.memCapacityMB = memCapacityMB;
        this.pMemAvailableMB = pMemAvailableMB;
        this.pMemCapacityMB = pMemCapacityMB;
        this.storageUsedMB = storageUsedMB;
        this.storageCapacityMB = storageCapacityMB;
    }

    @versionClass(version10.class)
    public int getCpuUsedMHz() {
        return cpuUsedMHz;
    }

    @versionClass(version10.class)
    public void setCpuUsedMHz(int cpuUsedMHz) {
        this.cpuUsedMHz = cpuUsedMHz;
    }

    @versionClass(version10.class)
    public int getCpuCapacityMHz() {
        return cpuCapacityMHz;
    }

    @versionClass(version10.class)
    public void setCpuCapacityMHz(int cpuCapacityMHz) {
        this.cpuCapacityMHz = cpuCapacityMHz;
    }

    @versionClass(version10.class)
    public int getMemUsedMB() {
        return memUsedMB;
    }

    @versionClass(version10.class)
    public void setMemUsedMB(int memUsedMB) {
        this.memUsedMB = memUsedMB;
    }

    @versionClass(version10.class)
    public int getMemCapacityMB() {
        return memCapacityMB;
    }

    @versionClass(version10.class)
    public void setMemCapacityMB(int memCapacityMB) {
        this.memCapacityMB = memCapacityMB;
    }

    // Returns null when no persistent-memory figure was set, so a caller that unboxes the result
    // into a long must check for null first.
    @optional
    @versionClass(version12.class)
    public Long getPMemAvailableMB() {
        return pMemAvailableMB;
    }

    @optional
    @versionClass(version12.class)
    public void setPMemAvailableMB(Long pMemAvailableMB) {
        this.pMemAvailableMB = pMemAvailableMB;
    }

    @optional
    @versionClass(version12.class)
    public Long getPMemCapacityMB() {
        return pMemCapacityMB;
    }

    @optional
    @versionClass(version12.class)
    public void setPMemCapacityMB(Long pMemCapacityMB) {
        this.pMemCapacityMB = pMemCapacityMB;
    }

    // Storage totals are long, while CPU and memory are int, so a storage figure above
    // Integer.MAX_VALUE (2147483647 MB) fits here without overflow.
    @versionClass(version10.class)
    public long getStorageUsedMB() {
        return storageUsedMB;
    }

    @versionClass(version10.class)
    public void setStorageUsedMB(long storageUsedMB) {
        this.storageUsedMB = storageUsedMB;
    }

    @versionClass(version10.class)
    public long getStorageCapacityMB() {
        return storageCapacityMB;
    }

    @versionClass(version10.class)
    public void setStorageCapacityMB(long storageCapacityMB) {
        this.storageCapacityMB = storageCapacityMB;
    }

    @Override
    public String toString() {
        // 400 is only the starting capacity; the builder grows if the dump runs longer.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.cluster.ResourceUsageSummary) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // The dynamic properties are inherited from the base type. A null array prints as null,
        // while an empty array prints the opening bracket line and the closing bracket with
        // nothing between them.
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], /* omitFirstLine */ true));
                // A comma follows every entry except the last: with two entries, index 0 gets a
                // comma and index 1 does not.
                if(i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("cpuUsedMHz = ");
        objString.append(getCpuUsedMHz());
        objString.append(",\n");
        objString.append("   ");
        objString.append("cpuCapacityMHz = ");
        objString.append(getCpuCapacityMHz());
        objString.append(",\n");
        objString.append("   ");
        objString.append("memUsedMB = ");
        objString.append(getMemUsedMB());
        objString.append(",\n");
        objString.append("   ");
        objString.append("memCapacityMB = ");
        objString.append(getMemCapacityMB());
        objString.append(",\n");
        objString.append("   ");
        objString.append("pMemAvailableMB = ");
        // StringBuilder appends a null Long as the text null, so an unset persistent-memory value
        // prints as null instead of throwing.
        objString.append(getPMemAvailableMB());
        objString.append(",\n");
        objString.append("   ");
        objString.append("pMemCapacityMB = ");
        objString.append(getPMemCapacityMB());
        objString.append(",\n");
        objString.append("   ");
        objString.append("storageUsedMB = ");
        objString.append(getStorageUsedMB());
        objString.append(",\n");
        objString.append("   ");
        objString.append("storageCapacityMB = ");
        objString.append(getStorageCapacityMB());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
