package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Common fault to return the hub on which the compatibility check fault
 *         was thrown.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmCompatibilityCheckFault")
@propertyOrder({
        "hub"
})
public class CompatibilityCheckFault
    extends PBMFault
{

    private static final long serialVersionUID = 1L;

    /**
     *  The hub information. The hub information does not contain the
     * additional fields that are currently extended customer/partner SDS.
     * Additionally, the hub that is returned is the one that was passed in the
     * CheckCompatibility call or some child hub of it. @see
     * PbmCompatibilityCheckFault
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    private PlacementHub hub;

    // Leaves hub null even though the field is marked required, so it must be set before use.
    public CompatibilityCheckFault() {
    }

    // Stores the given reference itself; no copy is made here.
    public CompatibilityCheckFault(PlacementHub hub) {
        this.hub = hub;
    }

    /**
     *
     * Get the {@code hub} property by value.
     *
     *  The hub information. The hub information does not contain the
     * additional fields that are currently extended customer/partner SDS.
     * Additionally, the hub that is returned is the one that was passed in the
     * CheckCompatibility call or some child hub of it. @see
     * PbmCompatibilityCheckFault
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public PlacementHub getHub() {
        return hub;
    }

    /**
     *
     * Set the {@code hub} property.
     *
     *  The hub information. The hub information does not contain the
     * additional fields that are currently extended customer/partner SDS.
     * Additionally, the hub that is returned is the one that was passed in the
     * CheckCompatibility call or some child hub of it. @see
     * PbmCompatibilityCheckFault
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public void setHub(PlacementHub hub) {
        this.hub = hub;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.CompatibilityCheckFault");
        sb.append(":\n");
        sb.append("hub = ");
        // The explicit null branch avoids calling getClass() on a missing hub.
        if (hub == null) {
            sb.append("null");
        } else {
            // Only the hub's class and hex hash appear. For example, a hashCode of 4096 prints
            // "@1000", and hub fields are never expanded.
            sb.append(hub.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(hub.hashCode()));
        }
        sb.append("\n");
        // Parent text always follows this class's own field. Subclasses keep the same layout when
        // they append "inherited from".
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
