package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Backing option for a DynamicDirectPath device.
 * 
 * 
 * <p>Java class for VirtualPCIPassthroughDynamicBackingOption complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VirtualPCIPassthroughDynamicBackingOption">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic}VirtualDeviceDeviceBackingOption">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualPCIPassthroughDynamicBackingOption")
public class VirtualPCIPassthroughDynamicBackingOption
        extends VirtualDeviceDeviceBackingOption
        implements Serializable
{


}
