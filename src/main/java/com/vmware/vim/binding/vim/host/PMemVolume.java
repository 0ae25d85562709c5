/*
 * Holds a PMem volume as a data object, adding a uuid and a version string to the type, name and
 * capacity that the FileSystemVolume superclass constructor takes. The accessors read and write
 * the public fields directly, and toString renders the inherited values followed by these two in
 * one multi-line block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The PMemVolume data object describes a PMem volume.
 *
 */
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("HostPMemVolume")
@data
@propertyOrder({"uuid", "version"})
public class PMemVolume extends com.vmware.vim.binding.vim.host.FileSystemVolume {
    private static final long serialVersionUID = 1L;
    // Both fields are public as well as reachable through the getters and setters, so callers may
    // bypass the accessors; nothing here checks the strings, and either may stay null.
    public String uuid;
    public String version;

    public PMemVolume() {
    }

    /**
     * Parameterized constructor with all arguments.
     * @param type Type of this volume.
     * @param name Name of this volume.
     * @param capacity Capacity of this volume, in bytes.
     * @param uuid UUID of this volume.
     * @param version Version of this volume.
     */
    public PMemVolume(
            String type, String name, long capacity,
            String uuid, String version) {
        // The three inherited values go to the superclass before the two own fields are set; no
        // argument is checked, so a null uuid or version is stored as given.
        super(type, name, capacity);
        this.uuid = uuid;
        this.version = version;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public String getUuid() {
       return this.uuid;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public String getVersion() {
       return this.version;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public void setVersion(String version) {
        this.version = version;
    }

    public String toString() {
        // 280 is only the builder's starting capacity, and longer text simply grows it.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.host.PMemVolume) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                // A comma follows every dynamic property except the last: with three entries,
                // indices 0 and 1 get one and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("type = ").append(getType()).append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        // version is the last field, so its line ends without a comma before the closing brace; a
        // null uuid or version prints as the word null.
        objString.append("   ").append("version = ").append(getVersion()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
