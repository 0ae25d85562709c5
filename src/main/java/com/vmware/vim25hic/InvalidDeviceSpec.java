/*
 * Fault bean for an invalid device specification that adds one integer, deviceIndex, to what
 * InvalidVmConfig carries. Field access means JAXB reads and writes the field directly rather than
 * through the getter and setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault is thrown if configuration contains an invalid device specification.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidDeviceSpec", propOrder = {
    "deviceIndex"
})
@XmlSeeAlso({
    // Listing these nine subclasses lets a JAXB context that knows this class bind each of them
    // too, so each subclass element unmarshals to its own type.
    DeviceHotPlugNotSupported.class,
    InvalidDeviceOperation.class,
    DeviceUnsupportedForVmPlatform.class,
    InvalidController.class,
    DisallowedDiskModeChange.class,
    DeviceNotFound.class,
    MissingController.class,
    DeviceUnsupportedForVmVersion.class,
    InvalidDeviceBacking.class
})
public class InvalidDeviceSpec
    extends InvalidVmConfig
    implements Serializable
{

    // A primitive int, so a fault whose index was never set reads 0, the same as a real first
    // entry.
    protected int deviceIndex;

    /**
     * 
     *                 Index in deviceChange array.
     *               
     * 
     */
    public int getDeviceIndex() {
        return deviceIndex;
    }

    /**
     * Sets the value of the deviceIndex property.
     * 
     */
    public void setDeviceIndex(int value) {
        this.deviceIndex = value;
    }

}
