package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records the reconfiguration of a virtual machine. The
 *  difference between old and new configuration is said here.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmReconfiguredEvent", propOrder = {
    "configSpec",
    "configChanges"
})
public class VmReconfiguredEvent
    extends VmEvent
    implements Serializable
{

    // Required; it is marshalled before configChanges, following propOrder.
    @XmlElement(required = true)
    protected VirtualMachineConfigSpec configSpec;
    // Optional and may be null. Any new field must also be listed in propOrder, or JAXB rejects
    // the class.
    protected ChangesInfoEventArgument configChanges;

    /**
     * The change made to the virtual machine's configuration.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineConfigSpec }
     *     
     */
    public VirtualMachineConfigSpec getConfigSpec() {
        return configSpec;
    }

    /**
     * Sets the value of the configSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineConfigSpec }
     *     
     */
    public void setConfigSpec(VirtualMachineConfigSpec value) {
        // Stores the reference as given, so later edits to the spec object are visible through
        // this event.
        this.configSpec = value;
    }

    /**
     * The difference between old and new configuration.
     * 
     * @return
     *     possible object is
     *     {@link ChangesInfoEventArgument }
     *     
     */
    public ChangesInfoEventArgument getConfigChanges() {
        return configChanges;
    }

    /**
     * Sets the value of the configChanges property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChangesInfoEventArgument }
     *     
     */
    public void setConfigChanges(ChangesInfoEventArgument value) {
        // Null is accepted and means no change summary is included.
        this.configChanges = value;
    }

}
