package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>This data object type describes the hardware configuration parameters
 * that can be changed at time of the device assignment.</p>
 * <p>Java class for HostAssignableHardwareConfig complex
 * type.</p> <p>The following schema fragment specifies the expected content
 * contained within this class.</p><pre> &lt;complexType name="HostAssignableHardwareConfig">
 * &lt;complexContent>     &lt;extension base="{urn:lanvolor}DynamicData">
 * &lt;sequence>         &lt;element name="attributeOverride" type="{urn:lanvolor}HostAssignableHardwareConfigAttributeOverride"
 * maxOccurs="unbounded" minOccurs="0"/>       &lt;/sequence>     &lt;/extension>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostAssignableHardwareConfig", propOrder = {
    "attributeOverride"
})
public class HostAssignableHardwareConfig
    extends DynamicData
    implements Serializable
{

    // The schema allows any number of overrides, including none. FIELD access binds this list
    // directly, so the field name is the element name attributeOverride.
    protected List<HostAssignableHardwareConfigAttributeOverride> attributeOverride;

    /**
     * Gets the value of the attributeOverride property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributeOverride property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getAttributeOverride().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link HostAssignableHardwareConfigAttributeOverride }
     *
     * @return List<HostAssignableHardwareConfigAttributeOverride> - The value of the attributeOverride property
     */
    public List<HostAssignableHardwareConfigAttributeOverride> getAttributeOverride() {
        // A config read with no attributeOverride elements can leave the field null. The check
        // creates and stores an empty list, so the getter never returns null and additions persist
        // in the object.
        if (attributeOverride == null) {
            attributeOverride = new ArrayList<HostAssignableHardwareConfigAttributeOverride>();
        }
        return this.attributeOverride;
    }

}
