package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes memory configuration related options.
 */
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("HostMemorySpec")
@data
@propertyOrder({   
    "serviceConsoleReservation"
    })
public class MemorySpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

    // Fixed at 1; changing it breaks reading previously serialized specs.
    private static final long serialVersionUID = 1L;
    /** The minimum amount of memory to reserve for &hostd;, and all other userworlds that are part of the host's memory reservation. This limit does not include virtual machine overhead memory */
    public Long serviceConsoleReservation;

    // Leaves serviceConsoleReservation null, which @optional allows.
    public MemorySpec() { }

    // Boxed Long so the reservation can be absent. Unboxing a null value into a long would throw
    // NullPointerException.
    public MemorySpec(
            Long serviceConsoleReservation)
    {
        this.serviceConsoleReservation = serviceConsoleReservation;
    }

    /**
     * Get the minimum amount of memory to reserve for &hostd;, and all other userworlds that are part of the host's memory reservation. This limit does not include virtual machine overhead memory 
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public Long getServiceConsoleReservation() { return this.serviceConsoleReservation; }

    /**
     * Set the minimum amount of memory to reserve for &hostd;, and all other userworlds that are part of the host's memory reservation. This limit does not include virtual machine overhead memory 
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setServiceConsoleReservation(Long serviceConsoleReservation) { this.serviceConsoleReservation = serviceConsoleReservation; }


    // A null reservation prints as "null", otherwise the decimal value. The parent's text follows
    // "inherited from ".
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.host.MemorySpec");
        objString.append(":\n");

        objString.append("serviceConsoleReservation");
        objString.append(" = ");
        objString.append(this.serviceConsoleReservation);
        objString.append("\n");

        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
