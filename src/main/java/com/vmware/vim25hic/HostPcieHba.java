package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The HostPcieHba data object type represents a data object which is PCIe
 * NVM Host Bus Adapter capable of NVM target discovery and NVMe requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPcieHba")
public class HostPcieHba
    extends HostHostBusAdapter
    implements Serializable
{


}
