package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VmResourceReallocatedEvent complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VmResourceReallocatedEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VmEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="configChanges" type="{urn:lanvolor}ChangesInfoEventArgument" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmResourceReallocatedEvent", propOrder = {
    "configChanges"
})
public class VmResourceReallocatedEvent
    extends VmEvent
    implements Serializable
{

    // Optional in the schema (minOccurs 0), so null means the element was absent. Field access
    // means JAXB reads and writes this field directly, not through the accessors.
    protected ChangesInfoEventArgument configChanges;

    /**
     * Gets the value of the configChanges property.
     * 
     * @return
     *     possible object is
     *     {@link ChangesInfoEventArgument }
     *     
     */
    public ChangesInfoEventArgument getConfigChanges() {
        // Returns null when no configChanges element was present, so callers must check.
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
        // Null is allowed here; the marshaller then leaves the element out.
        this.configChanges = value;
    }

}
