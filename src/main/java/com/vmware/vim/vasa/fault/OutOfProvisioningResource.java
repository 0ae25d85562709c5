package com.vmware.vim.vasa.fault;

/**
 * The OutOfProvisioningResource fault of a storage provider, as an exception, with the detail the fault carries (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.OutOfProvisioningResource).
 */
@SuppressWarnings("serial")
public class OutOfProvisioningResource extends Exception {

    private long availableAfter;

    private long availableBefore;

    private String provisioningResourceId;

    private long total;

    private boolean isTransient;

    public long getAvailableAfter() {
        return availableAfter;
    }

    public void setAvailableAfter(long availableAfter) {
        this.availableAfter = availableAfter;
    }

    public long getAvailableBefore() {
        return availableBefore;
    }

    public void setAvailableBefore(long availableBefore) {
        this.availableBefore = availableBefore;
    }

    public String getProvisioningResourceId() {
        return provisioningResourceId;
    }

    public void setProvisioningResourceId(String provisioningResourceId) {
        this.provisioningResourceId = provisioningResourceId;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public boolean getIsTransient() {
        return isTransient;
    }

    public void setIsTransient(boolean isTransient) {
        this.isTransient = isTransient;
    }

    public OutOfProvisioningResource(String message) {
        super(message);
    }

    public OutOfProvisioningResource(String message, Throwable cause) {
        super(message, cause);
    }

    public OutOfProvisioningResource(Throwable cause) {
        super(cause);
    }
}
