/*
 * Carries a group image as plain data: the six property names that GroupImage exposes, plus
 * groupId, in a mutable bean tagged version10. Values are set by the seven-argument constructor or
 * by the setters and come back unchanged. toString prints the inherited dynamic fields, then each
 * property in @propertyOrder order, with each virtual machine image indented on its own line.
 * Unlike DiskSpec and DrmDiskInfo, the three flags are primitive booleans: they cannot be null and
 * are false after the no-argument constructor.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version10;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("HbrGroupImageInfo")
@data
@propertyOrder({"groupId", "virtualMachines", "timestamp", "instanceId", "testBubble", "snapshotPITImages", "optimizeReprotect"})
public class GroupImageInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // The one property with no matching getter on GroupImage; it is stored without any check.
    public String groupId;
    // Held by reference: the constructor and setter keep the caller's array, so edits to its
    // elements show up here.
    public VirtualMachineImage[] virtualMachines;
    // Kept as a String, so no parsing or ordering happens in this class and any text is accepted.
    public String timestamp;
    public String instanceId;
    // A primitive field, so once set to true it can only be set back to false, never to absent.
    public boolean testBubble;
    public boolean snapshotPITImages;
    public boolean optimizeReprotect;

    /**
     * Default constructor
     */
    public GroupImageInfo() {
    }

    /**
     * Data class constructor
     *
     * @param groupId
     * @param virtualMachines
     * @param timestamp
     * @param instanceId
     * @param testBubble
     * @param snapshotPITImages
     * @param optimizeReprotect
     */
    public GroupImageInfo(String groupId, VirtualMachineImage[] virtualMachines, String timestamp, String instanceId, boolean testBubble, boolean snapshotPITImages, boolean optimizeReprotect) {
        // Arguments are stored in @propertyOrder order; the strings and the array are taken as
        // given, and nulls are allowed for them.
        this.groupId = groupId;
        this.virtualMachines = virtualMachines;
        this.timestamp = timestamp;
        this.instanceId = instanceId;
        this.testBubble = testBubble;
        this.snapshotPITImages = snapshotPITImages;
        this.optimizeReprotect = optimizeReprotect;
    }

    @versionClass(version10.class)
    public String getGroupId() {
        return this.groupId;
    }

    @versionClass(version10.class)
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @list
    @versionClass(version10.class)
    public VirtualMachineImage[] getVirtualMachines() {
        // Returns the stored array itself, not a copy, or null if it was never set.
        return this.virtualMachines;
    }

    @list
    @versionClass(version10.class)
    public void setVirtualMachines(VirtualMachineImage[] virtualMachines) {
        this.virtualMachines = virtualMachines;
    }

    @versionClass(version10.class)
    public String getTimestamp() {
        return this.timestamp;
    }

    @versionClass(version10.class)
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @versionClass(version10.class)
    public String getInstanceId() {
        return this.instanceId;
    }

    @versionClass(version10.class)
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    @versionClass(version10.class)
    public boolean isTestBubble() {
        // Reads the primitive field directly, so this is false unless a constructor or setter set
        // it.
        return this.testBubble;
    }

    @versionClass(version10.class)
    public void setTestBubble(boolean testBubble) {
        this.testBubble = testBubble;
    }

    @versionClass(version10.class)
    public boolean isSnapshotPITImages() {
        return this.snapshotPITImages;
    }

    @versionClass(version10.class)
    public void setSnapshotPITImages(boolean snapshotPITImages) {
        this.snapshotPITImages = snapshotPITImages;
    }

    @versionClass(version10.class)
    public boolean isOptimizeReprotect() {
        return this.optimizeReprotect;
    }

    @versionClass(version10.class)
    public void setOptimizeReprotect(boolean optimizeReprotect) {
        this.optimizeReprotect = optimizeReprotect;
    }

    @Override
    public String toString() {
        // 360 is an initial capacity; the builder grows beyond it if needed.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(hbr.replica.GroupImageInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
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
        objString.append("groupId = ");
        objString.append(this.getGroupId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("virtualMachines = ");
        // A null array prints null; an empty one prints the VirtualMachineImage label and empty
        // brackets.
        if (this.getVirtualMachines() == null) {
            objString.append("null");
        } else {
            objString.append("(hbr.replica.VirtualMachineImage) [\n");
            for (int i = 0; i < this.getVirtualMachines().length; i++) {
                objString.append("      ");
                // Each image becomes text through "" + element, so a null entry prints null, and
                // the text then goes through StringUtil.indent.
                objString.append(StringUtil.indent("" + this.getVirtualMachines()[i], true));
                // Separates entries only: with three images, commas follow the first two.
                if (i < this.getVirtualMachines().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("timestamp = ");
        // A null timestamp or instanceId prints as the word null.
        objString.append(this.getTimestamp());
        objString.append(",\n");
        objString.append("   ");
        objString.append("instanceId = ");
        objString.append(this.getInstanceId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("testBubble = ");
        // The three flags always print as true or false, since primitives cannot be null.
        objString.append(this.isTestBubble());
        objString.append(",\n");
        objString.append("   ");
        objString.append("snapshotPITImages = ");
        objString.append(this.isSnapshotPITImages());
        objString.append(",\n");
        objString.append("   ");
        objString.append("optimizeReprotect = ");
        objString.append(this.isOptimizeReprotect());
        // The last property closes the block with a newline and a brace instead of a trailing
        // comma.
        objString.append("\n}");
        return objString.toString();
    }
}
