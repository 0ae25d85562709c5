package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Holds the same two long counts as the CPU variant. Nothing here checks their unit or that
 * requested exceeds available.
 */
@versionClass(version5.class)
@wsdlName("InsufficientStandbyMemoryResource")
@propertyOrder({ "available", "requested" })
public class InsufficientStandbyMemoryResource extends
	InsufficientStandbyResource {

    private static final long serialVersionUID = 1L;
    @versionClass(version5.class)
    private long available;
    @versionClass(version5.class)
    private long requested;

    // Both counts stay 0, which cannot be told apart from an explicit zero.
    public InsufficientStandbyMemoryResource() {
    }

    public InsufficientStandbyMemoryResource(long available, long requested) {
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
        // With available=512 and requested=2048 this gives "available = 512,\nrequested = 2048"
        // between the class-name header and "\ninherited from ".
        StringBuilder contentBuilder = new StringBuilder(80);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientStandbyMemoryResource").append(":\n");
        contentBuilder.append("available = ").append(available).append(",\n");
        contentBuilder.append("requested = ").append(requested);
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
