package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FaultTolerancePrimaryConfigInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FaultTolerancePrimaryConfigInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}FaultToleranceConfigInfo"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="secondaries" type="{urn:lanvolor}ManagedObjectReference" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultTolerancePrimaryConfigInfo", propOrder = {
    "secondaries"
})
public class FaultTolerancePrimaryConfigInfo
    extends FaultToleranceConfigInfo
    implements Serializable
{

    // The schema requires at least one secondary, yet the field starts null and no code here
    // enforces a minimum. An empty or null list marshals with no secondaries elements at all.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> secondaries;

    /**
     * Gets the value of the secondaries property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the secondaries property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSecondaries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getSecondaries() {
        // Created on first read so callers never see null. There is no setter, so replace the
        // contents with clear and addAll on the returned live list.
        if (secondaries == null) {
            secondaries = new ArrayList<ManagedObjectReference>();
        }
        return this.secondaries;
    }

}
