package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A VirtualMachineBootOptionsBootableDiskDevice data object type indicates 
 * the boot order when the bios.bootDeviceClasses setting is set to ds.hardDisk. 
 * The guest system tries to boot the disk associated with VirtualDisk object 
 * returned by VirtualMachine MOB. Set VirtualMachineConfigSpec.bootOptions.bootOrder 
 * to a VirtualMachineBootOptionsBootableDiskDevice data object type.
 *          
 * <p>Java class For VirtualMachineBootOptionsBootableDiskDevice complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualMachineBootOptionsBootableDiskDevice"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualMachineBootOptionsBootableDevice"&gt;
 *           &lt;sequence&gt;
 *             &lt;element name="deviceKey" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *           &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineBootOptionsBootableDiskDevice", propOrder = {
    "deviceKey"
})
public class VirtualMachineBootOptionsBootableDiskDevice
    extends VirtualMachineBootOptionsBootableDevice
    implements Serializable
{

    // This is a primitive int, so an unset key reads as 0. It is always marshalled as a deviceKey
    // element and can never be left out, which fits the schema's required element. It identifies
    // the disk to boot by that device's key.
    protected int deviceKey;

    /**
     * Gets the value of the deviceKey property.
     * 
     */
    public int getDeviceKey() {
        return deviceKey;
    }

    /**
     * Sets the value of the deviceKey property.
     * 
     */
    public void setDeviceKey(int value) {
        // No range or existence check is made. Any int is accepted, including 0 or a key that
        // matches no device in the configuration.
        this.deviceKey = value;
    }

}
