package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Common fault to return the relevant information for property mismatch
 *         faults.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmPropertyMismatchFault")
@propertyOrder({
        "capabilityInstanceId",
        "requirementPropertyInstance"
})
public class PropertyMismatchFault
    extends CompatibilityCheckFault
{

    private static final long serialVersionUID = 1L;

    /**
     *  Capability instance id which contains requirement property instance that
     * does not match the property of a resource. @see
     * PbmCompabibilityCheckHub::requirement
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    private CapabilityMetadata.UniqueId capabilityInstanceId;
    /**
     *  Instance value of the property in invalid requirement part of place hub.
     * @see PbmCompabibilityCheckHub::requirement
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    private PropertyInstance requirementPropertyInstance;

    // Hub and both fields stay null even though all three are marked required, so they must be set
    // before use.
    public PropertyMismatchFault() {
    }

    // Hub goes to CompatibilityCheckFault. The capability id and requirement value are kept here,
    // in the order given by propertyOrder.
    public PropertyMismatchFault(PlacementHub hub, CapabilityMetadata.UniqueId capabilityInstanceId, PropertyInstance requirementPropertyInstance) {
        // Must come first in the constructor; the two fields are assigned only after the parent is
        // built.
        super(hub);
        this.capabilityInstanceId = capabilityInstanceId;
        this.requirementPropertyInstance = requirementPropertyInstance;
    }

    /**
     *
     * Gets the {@code capabilityInstanceId} property of type
     * {@code com.vmware.vdi.vcsupport.vim.binding.pbm.capability.CapabilityMetadata$UniqueId}.
     *
     *  Capability instance id which contains requirement property instance that
     * does not match the property of a resource. @see
     * PbmCompabibilityCheckHub::requirement
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public CapabilityMetadata.UniqueId getCapabilityInstanceId() {
        return capabilityInstanceId;
    }

    /**
     *
     * Assign a value to the {@code capabilityInstanceId} property.
     *
     *  Capability instance id which contains requirement property instance that
     * does not match the property of a resource. @see
     * PbmCompabibilityCheckHub::requirement
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public void setCapabilityInstanceId(CapabilityMetadata.UniqueId capabilityInstanceId) {
        this.capabilityInstanceId = capabilityInstanceId;
    }

    /**
     *
     * Gets the {@code requirementPropertyInstance} property of type
     * {@code com.vmware.vim.binding.pbm.capability.PropertyInstance}.
     *
     *  Instance value of the property in invalid requirement part of place hub.
     * @see PbmCompabibilityCheckHub::requirement
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public PropertyInstance getRequirementPropertyInstance() {
        return requirementPropertyInstance;
    }

    /**
     *
     * Assign a value to the {@code requirementPropertyInstance} property.
     *
     *  Instance value of the property in invalid requirement part of place hub.
     * @see PbmCompabibilityCheckHub::requirement
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public void setRequirementPropertyInstance(PropertyInstance requirementPropertyInstance) {
        this.requirementPropertyInstance = requirementPropertyInstance;
    }

    @Override
    public String toString() {
        // 80 is used for two fields where single-field classes use 40. It is only an initial size
        // and never limits the output.
        StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.PropertyMismatchFault");
        sb.append(":\n");
        sb.append("capabilityInstanceId = ");
        // The null check is needed because getClass() on a null id would throw.
        if (capabilityInstanceId == null) {
            sb.append("null");
        } else {
            // Shows only the type name and hex hash, such as "@ff" for a hashCode of 255, not the
            // id's value.
            sb.append(capabilityInstanceId.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(capabilityInstanceId.hashCode()));
        }
        // A comma follows every field but the last. The last field ends with a bare newline before
        // the inherited part.
        sb.append(",\n");
        sb.append("requirementPropertyInstance = ");
        // Same null guard as above, for the second field.
        if (requirementPropertyInstance == null) {
            sb.append("null");
        } else {
            sb.append(requirementPropertyInstance.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(requirementPropertyInstance.hashCode()));
        }
        sb.append("\n");
        sb.append("inherited from ");
        // The parent's output follows both fields, so the hub appears after them.
        sb.append(super.toString());
        return sb.toString();
    }
}
