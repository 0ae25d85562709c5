/*
 * Describes what one vGPU type supports on a host as a data object: a name string plus four
 * boolean flags for disk snapshots, memory snapshots, suspend and migration. The fields are public
 * and are also exposed through getters, setters and a constructor whose arguments follow the
 * property order annotation. None of the accessors is marked optional. toString prints the
 * inherited dynamic values, followed by the five fields in order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides information about shared GPU capabilities of a host.
**/
@versionClass(version12.class)
@wsdlName("HostSharedGpuCapabilities")
@data
@propertyOrder({"vgpu", "diskSnapshotSupported", "memorySnapshotSupported", "suspendSupported", "migrateSupported"})
public class SharedGpuCapabilities
    extends DynamicDataImpl
{
    /**
     * Name of the vGPU type
    **/
    public String vgpu;

    /**
     * Indicates whether or not disk snapshots are supported on the host
    **/
    public boolean diskSnapshotSupported;

    /**
     * Indicates whether or not memory snapshots are supported on the host
    **/
    public boolean memorySnapshotSupported;

    /**
     * Indicates whether or not suspending a 3D VM is supported on the host
    **/
    public boolean suspendSupported;

    /**
     * Indicates whether or not migration of a 3D VM is supported on the host
    **/
    public boolean migrateSupported;

    // The booleans start false and vgpu starts null, so an object built this way reports every
    // feature as unsupported until the setters run.
    public SharedGpuCapabilities() {
    }

    // Four booleans in a row make it easy to swap arguments; callers must pass them as disk
    // snapshot, memory snapshot, suspend, migrate.
    public SharedGpuCapabilities(
        String vgpu,
        boolean diskSnapshotSupported,
        boolean memorySnapshotSupported,
        boolean suspendSupported,
        boolean migrateSupported
    ) {
        this.vgpu = vgpu;
        this.diskSnapshotSupported = diskSnapshotSupported;
        this.memorySnapshotSupported = memorySnapshotSupported;
        this.suspendSupported = suspendSupported;
        this.migrateSupported = migrateSupported;
    }

    @versionClass(version12.class)
    public String getVgpu() {
        return this.vgpu;
    }

    // The boolean getters use the is prefix instead of get, which bean-style tools recognize for
    // primitive boolean properties.
    @versionClass(version12.class)
    public boolean isDiskSnapshotSupported() {
        return this.diskSnapshotSupported;
    }

    @versionClass(version12.class)
    public boolean isMemorySnapshotSupported() {
        return this.memorySnapshotSupported;
    }

    @versionClass(version12.class)
    public boolean isSuspendSupported() {
        return this.suspendSupported;
    }

    @versionClass(version12.class)
    public boolean isMigrateSupported() {
        return this.migrateSupported;
    }

    // Stores the name as given; null and empty strings are not rejected.
    @versionClass(version12.class)
    public void setVgpu(final String vgpu) {
        this.vgpu = vgpu;
    }

    @versionClass(version12.class)
    public void setDiskSnapshotSupported(final boolean diskSnapshotSupported) {
        this.diskSnapshotSupported = diskSnapshotSupported;
    }

    @versionClass(version12.class)
    public void setMemorySnapshotSupported(final boolean memorySnapshotSupported) {
        this.memorySnapshotSupported = memorySnapshotSupported;
    }

    @versionClass(version12.class)
    public void setSuspendSupported(final boolean suspendSupported) {
        this.suspendSupported = suspendSupported;
    }

    @versionClass(version12.class)
    public void setMigrateSupported(final boolean migrateSupported) {
        this.migrateSupported = migrateSupported;
    }

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 280 is an initial capacity only; the builder grows as needed.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.host.SharedGpuCapabilities) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        // With two dynamic properties, the output holds an opening bracket line and two indented
        // entries, where only the first ends in a comma, then a closing bracket followed by a
        // comma before vgpu.
        objString.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
        if(this.getDynamicProperty() != null) for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
        }
        if(this.getDynamicProperty() != null) objString.append("   ").append("]");
        objString.append(",\n");
        objString.append("   ").append("vgpu = ").append(this.getVgpu()).append(",\n");
        // The booleans print as true or false through StringBuilder.append(boolean).
        objString.append("   ").append("diskSnapshotSupported = ").append(this.isDiskSnapshotSupported()).append(",\n");
        objString.append("   ").append("memorySnapshotSupported = ").append(this.isMemorySnapshotSupported()).append(",\n");
        objString.append("   ").append("suspendSupported = ").append(this.isSuspendSupported()).append(",\n");
        // The last field ends with a newline rather than a comma, so the closing brace stands on
        // its own line.
        objString.append("   ").append("migrateSupported = ").append(this.isMigrateSupported()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
