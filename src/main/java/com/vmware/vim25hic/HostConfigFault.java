/*
 * Base JAXB fault type for host configuration errors; it adds no fields to VimFault.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostConfigFault complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConfigFault")
@XmlSeeAlso({
    // @XmlSeeAlso adds these subclasses to the JAXB context, so an element typed as
    // HostConfigFault can be unmarshalled as any of them, chosen by its xsi:type.
    HostConfigFailed.class,
    BlockedByFirewall.class,
    AdminNotDisabled.class,
    NoGateway.class,
    InvalidHostName.class,
    AdminDisabled.class,
    NoVirtualNic.class,
    DisableAdminNotSupported.class,
    HostInDomain.class,
    PlatformConfigFault.class,
    ClockSkew.class,
    NasConfigFault.class,
    VmfsMountFault.class
})
public class HostConfigFault extends VimFault implements Serializable {
    
}
