/*
 * Describes one volume as a data object with seven values: two identifiers, a label, a file system
 * type, a mount point and two sizes. They are set together through the full constructor or one by
 * one through the setters. No field is checked or derived from another, so nothing ties freeSpace
 * to capacity. toString lists the dynamic fields and then every value in declaration order, one
 * per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrVolume;

public class VsanFlrVolumeImpl extends DynamicDataImpl implements VsanFlrVolume {

    private static final long serialVersionUID =  1L;
    private String id;
    private String nativeId;
    private String label;
    private String fileSystemType;
    private String mountPoint;
    /**
     * Boxed Long, so a size can be null rather than 0; unboxing a null value into a long throws
     * NullPointerException, so callers doing arithmetic must check first.
     */
    private Long capacity;
    private Long freeSpace;

    /**
     * Every field stays null after this constructor until a setter fills it.
     */
    public VsanFlrVolumeImpl() {
    }

    public VsanFlrVolumeImpl(
        String id,
        String nativeId,
        String label,
        String fileSystemType,
        String mountPoint,
        Long capacity,
        Long freeSpace) {
        this.id = id;
        this.nativeId = nativeId;
        this.label = label;
        this.fileSystemType = fileSystemType;
        this.mountPoint = mountPoint;
        this.capacity = capacity;
        this.freeSpace = freeSpace;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getNativeId() {
        return this.nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getFileSystemType() {
        return this.fileSystemType;
    }

    public void setFileSystemType(String fileSystemType) {
        this.fileSystemType = fileSystemType;
    }

    @Override
    public String getMountPoint() {
        return this.mountPoint;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    @Override
    public Long getCapacity() {
        return this.capacity;
    }

    public void setCapacity(Long capacity) {
        this.capacity = capacity;
    }

    @Override
    public Long getFreeSpace() {
        return this.freeSpace;
    }

    public void setFreeSpace(Long freeSpace) {
        this.freeSpace = freeSpace;
    }

    @Override
    public String toString() {
        // 360 is an initial capacity only; the builder expands if the values run longer.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.cluster.VsanFlrVolume) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each extra property gets its own indented line, with a comma unless it is the last;
            // an empty array yields the opening line and a closing bracket with nothing between.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("id = ");
        // StringBuilder.append writes a null String as the text null, so the string fields need no
        // null check here, unlike the arrays.
        objString.append(this.getId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("nativeId = ");
        objString.append(this.getNativeId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("label = ");
        objString.append(this.getLabel());
        objString.append(",\n");

        objString.append("   ");
        objString.append("fileSystemType = ");
        objString.append(this.getFileSystemType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("mountPoint = ");
        objString.append(this.getMountPoint());
        objString.append(",\n");

        objString.append("   ");
        objString.append("capacity = ");
        // capacity and freeSpace print as their decimal value, or null when unset.
        objString.append(this.getCapacity());
        objString.append(",\n");

        objString.append("   ");
        objString.append("freeSpace = ");
        objString.append(this.getFreeSpace());
        // freeSpace is the last field, so its line ends without a comma before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
