package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Migration of virtual machine from one host to another as a result of DRS
 * recommendation
 * 
 * <p>Java class for DrsVmMigratedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsVmMigratedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VmMigratedEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsVmMigratedEvent")
public class DrsVmMigratedEvent
    extends VmMigratedEvent
    implements Serializable
{


}
