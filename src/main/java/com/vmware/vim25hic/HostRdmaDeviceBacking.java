package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *               Base described backing object of Rdma Device
 *             
 * 
 * <p>Java class for HostRdmaDeviceBacking complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostRdmaDeviceBacking">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostRdmaDeviceBacking")
@XmlSeeAlso({
    // Registers the subclass with the JAXB context. A field typed as this base can then carry a
    // pnic backing, told apart by xsi:type.
    HostRdmaDevicePnicBacking.class
})
public class HostRdmaDeviceBacking
    extends DynamicData
    implements Serializable
{

}
