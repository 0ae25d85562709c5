package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, so JAXB reads configChanges directly. Inherited event properties are written
 * before it, and propOrder lists only this class's own field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourcePoolReconfiguredEvent", propOrder = {
    "configChanges"
})
public class ResourcePoolReconfiguredEvent
    extends ResourcePoolEvent
    implements Serializable
{

    // There is no required flag, so this may be null, and a null value is left out of the XML.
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
        this.configChanges = value;
    }

}
