package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FaultsByVM complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FaultsByVM"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="vm" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="faults" type="{urn:lanvolor}LocalizedMethodFault" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultsByVM", propOrder = {
    "vm",
    "faults"
})
public class FaultsByVM
    extends DynamicData
    implements Serializable
{

    // Required vm with no check here; the field is null until setVm is called or unmarshalling
    // fills it.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Stays null until getFaults is first called or unmarshalling fills it. Reading through the
    // getter is the only way that never yields null. Null and empty both marshal to no faults
    // elements.
    protected List<LocalizedMethodFault> faults;

    /**
     * Gets the value of the vm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    /**
     * Gets the value of the faults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the faults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFaults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizedMethodFault }
     * 
     * 
     */
    public List<LocalizedMethodFault> getFaults() {
        // Creating the list on first access means a VM with no faults yields an empty, modifiable
        // list. There is no setter, so replace contents with clear and addAll.
        if (faults == null) {
            faults = new ArrayList<LocalizedMethodFault>();
        }
        return this.faults;
    }

}
