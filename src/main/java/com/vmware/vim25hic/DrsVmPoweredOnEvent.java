package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records successful DRS placement of a virtual machine that is
 * being powered on. This event indicates that either DRS has recommended a
 * host for the virtual machine, or it has not recommended a host because it
 * would be automatically started by DRS immediately afterwards.
 * 
 * <p>Java class for DrsVmPoweredOnEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsVmPoweredOnEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VmPoweredOnEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsVmPoweredOnEvent")
public class DrsVmPoweredOnEvent
    extends VmPoweredOnEvent
    implements Serializable
{


}
