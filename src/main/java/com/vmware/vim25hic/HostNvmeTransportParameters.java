package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The HostNvmeTransportParameters data object type represents the
 * transport parameter information of a Host.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeTransportParameters")
@XmlSeeAlso({
    // This lists the subclasses JAXB must know, so an xsi:type naming any of them unmarshals to
    // that subclass instead of this empty base.
    HostNvmeOverFibreChannelParameters.class,
    HostNvmeOverRdmaParameters.class,
    HostNvmeOpaqueTransportParameters.class
})
public class HostNvmeTransportParameters
    extends DynamicData
    implements Serializable
{


}
