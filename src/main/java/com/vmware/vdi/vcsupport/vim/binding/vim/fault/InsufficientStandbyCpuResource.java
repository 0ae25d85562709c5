package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Reports a standby shortfall as two raw long counts, available and requested. Nothing here checks
 * their unit or how they relate.
 */
@versionClass(version5.class)
@wsdlName("InsufficientStandbyCpuResource")
@propertyOrder({ "available", "requested" })
public class InsufficientStandbyCpuResource extends InsufficientStandbyResource {

    private static final long serialVersionUID = 1L;
    @versionClass(version5.class)
    private long available;
    @versionClass(version5.class)
    private long requested;

    // Leaves both counts at 0, so an unfilled fault reads like a real zero shortfall.
    public InsufficientStandbyCpuResource() {
    }

    public InsufficientStandbyCpuResource(long available, long requested) {
        this.available = available;
        this.requested = requested;
    }

    @versionClass(version5.class)
    public long getAvailable() {
        return available;
    }

    @versionClass(version5.class)
    public void setAvailable(long available) {
        this.available = available;
    }

    @versionClass(version5.class)
    public long getRequested() {
        return requested;
    }

    @versionClass(version5.class)
    public void setRequested(long requested) {
        this.requested = requested;
    }

    @Override
    public String toString() {
        // With available=4000 and requested=6000 this gives
        // "...InsufficientStandbyCpuResource:\navailable = 4000,\nrequested = 6000\ninherited from
        // " followed by the parent text.
        StringBuilder contentBuilder = new StringBuilder(80);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientStandbyCpuResource").append(":\n");
        contentBuilder.append("available = ").append(available).append(",\n");
        contentBuilder.append("requested = ").append(requested);
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
