package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault is thrown if the virtual machine has specific Cpu affinity
 * configuration.
 * 
 * <p>Java class for AffinityConfigured complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AffinityConfigured">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}MigrationFault">
 *       &lt;sequence>
 *         &lt;element name="configuredAffinity" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffinityConfigured", propOrder = {
    "configuredAffinity"
})
public class AffinityConfigured
    extends MigrationFault
    implements Serializable
{


    // The schema needs at least one configuredAffinity string. The list starts null and is created
    // only by the getter, so an untouched fault writes no entries. These elements follow those
    // inherited from MigrationFault.
    @XmlElement(required = true)
    protected java.util.List<String> configuredAffinity;

    /**
     * Gets the value of the configuredAffinity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the configuredAffinity property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConfiguredAffinity().add(newItem);
     * </pre>
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     */
    public java.util.List<String> getConfiguredAffinity() {
        // Lazy creation means the getter never returns null. The first read allocates an empty
        // list even when nothing is added.
        if (configuredAffinity == null) {
            configuredAffinity = new ArrayList<String>();
        }
        return this.configuredAffinity;
    }

}
