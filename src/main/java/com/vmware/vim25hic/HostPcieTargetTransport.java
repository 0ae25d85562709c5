package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The HostPcieTargetTransport data object type represents data objects
 * an NvmeOverPCIe target.  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPcieTargetTransport")
public class HostPcieTargetTransport
    extends HostTargetTransport
    implements Serializable
{


}
