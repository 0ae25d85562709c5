/*
 * JAXB binding for a fault about a shortage of a provisioning resource. It carries the resource
 * id, a total, the amounts available before and after, and a transient flag. Fields are bound
 * directly and written in the propOrder sequence. The accessors only read or replace them.
 */
package com.vmware.vim.vasa.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutOfProvisioningResource", propOrder = { "availableAfter", "availableBefore", "isTransient", "provisioningResourceId", "total" })
public class OutOfProvisioningResource extends vasa.vim.vmware.com._2_0.xsd.Exception {

    // Boxed types let each value be absent. A null field is left out of the XML, and unboxing a
    // null result from a getter throws a NullPointerException.
    protected Long availableAfter;
    protected Long availableBefore;
    protected Boolean isTransient;
    protected String provisioningResourceId;
    protected Long total;

    public Long getAvailableAfter() {
        return availableAfter;
    }

    public void setAvailableAfter(Long value) {
        this.availableAfter = value;
    }

    public Long getAvailableBefore() {
        return availableBefore;
    }

    public void setAvailableBefore(Long value) {
        this.availableBefore = value;
    }

    // Boolean-style accessor for the transient flag; it returns null rather than false when the
    // element was absent.
    public Boolean isIsTransient() {
        return isTransient;
    }

    /** The same value under the accessor name the service's fault mapping reads. */
    public Boolean getIsTransient() {
        return isTransient;
    }

    public void setIsTransient(Boolean value) {
        this.isTransient = value;
    }

    public String getProvisioningResourceId() {
        return provisioningResourceId;
    }

    public void setProvisioningResourceId(String value) {
        this.provisioningResourceId = value;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long value) {
        this.total = value;
    }

}
