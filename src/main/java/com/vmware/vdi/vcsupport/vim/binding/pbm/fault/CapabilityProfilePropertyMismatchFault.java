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
 *          Capability mismatch fault to give more details about the mistmatch.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmCapabilityProfilePropertyMismatchFault")
@propertyOrder({
        "resourcePropertyInstance"
})
public class CapabilityProfilePropertyMismatchFault
    extends PropertyMismatchFault
{

    private static final long serialVersionUID = 1L;

    /**
     *  Instance value of the property in provsioned profile requirement. @see
     * PbmCapabilityProfilePropertyMismatchFault::requirementPropertyInstance
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    private PropertyInstance resourcePropertyInstance;

    public CapabilityProfilePropertyMismatchFault() {
    }

    // Arguments follow the inherited order. Hub, capability id and requirement value go to the
    // parent, and only the resource value is kept here.
    public CapabilityProfilePropertyMismatchFault(PlacementHub hub, CapabilityMetadata.UniqueId capabilityInstanceId, PropertyInstance requirementPropertyInstance, PropertyInstance resourcePropertyInstance) {
        // Must be the first statement. The parent in turn hands hub on to CompatibilityCheckFault.
        super(hub, capabilityInstanceId, requirementPropertyInstance);
        this.resourcePropertyInstance = resourcePropertyInstance;
    }

    /**
     *
     * Get the {@code resourcePropertyInstance} property by value.
     *
     *  Instance value of the property in provsioned profile requirement. @see
     * PbmCapabilityProfilePropertyMismatchFault::requirementPropertyInstance
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public PropertyInstance getResourcePropertyInstance() {
        return resourcePropertyInstance;
    }

    /**
     *
     * Set the {@code resourcePropertyInstance} property.
     *
     *  Instance value of the property in provsioned profile requirement. @see
     * PbmCapabilityProfilePropertyMismatchFault::requirementPropertyInstance
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public void setResourcePropertyInstance(PropertyInstance resourcePropertyInstance) {
        this.resourcePropertyInstance = resourcePropertyInstance;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.CapabilityProfilePropertyMismatchFault");
        sb.append(":\n");
        sb.append("resourcePropertyInstance = ");
        // Tested first because calling getClass() on a null reference would throw.
        if (resourcePropertyInstance == null) {
            sb.append("null");
        } else {
            // Prints the type name and hex hash, not the property's contents. For example, a
            // hashCode of 255 shows as "@ff".
            sb.append(resourcePropertyInstance.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(resourcePropertyInstance.hashCode()));
        }
        sb.append("\n");
        // This class's own field is printed before the parent's text. The result lists the most
        // derived class first and each ancestor after it.
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
