/*
 * Reports that two vendor specific rule sets are not compatible, reusing the property mismatch
 * shape without new fields. The four-argument constructor passes everything up: the hub to
 * CompatibilityCheckFault, the capability id and requirement property to PropertyMismatchFault,
 * and the resource property to CapabilityProfilePropertyMismatchFault.
 */
package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Capability mismatch fault to notify about two vendor specific rule sets
 *         not compatible.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmIncompatibleVendorSpecificRuleSet")
public class IncompatibleVendorSpecificRuleSet
    extends CapabilityProfilePropertyMismatchFault
{

    private static final long serialVersionUID = 1L;

    public IncompatibleVendorSpecificRuleSet() {
    }

    public IncompatibleVendorSpecificRuleSet(PlacementHub hub, CapabilityMetadata.UniqueId capabilityInstanceId, PropertyInstance requirementPropertyInstance, PropertyInstance resourcePropertyInstance) {
        super(hub, capabilityInstanceId, requirementPropertyInstance, resourcePropertyInstance);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.IncompatibleVendorSpecificRuleSet");
        sb.append(":\n");
        sb.append("\ninherited from ");
        // Each ancestor's toString calls its parent's, so the text lists resourcePropertyInstance,
        // then capabilityInstanceId and requirementPropertyInstance, then hub, each as class name
        // and hex hash code or null.
        sb.append(super.toString());
        return sb.toString();
    }
}
