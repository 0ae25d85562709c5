package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualNicManagerNicTypeSelection", propOrder = {
    "vnic",
    "nicType"
})
public class HostVirtualNicManagerNicTypeSelection
    extends DynamicData
    implements Serializable
{

    // Required, so a selection names exactly one vnic. A null is still left out silently when
    // marshalling without schema validation.
    @XmlElement(required = true)
    protected HostVirtualNicConnection vnic;
    // Each string becomes its own nicType element, in list order, and duplicates are kept as
    // given.
    protected List<String> nicType;

    /**
     * Gets the value of the vnic property.
     * 
     * @return
     *     possible object is
     *     {@link HostVirtualNicConnection }
     *     
     */
    public HostVirtualNicConnection getVnic() {
        return vnic;
    }

    /**
     * Sets the value of the vnic property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostVirtualNicConnection }
     *     
     */
    public void setVnic(HostVirtualNicConnection value) {
        this.vnic = value;
    }

    /**
     * Gets the value of the nicType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nicType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNicType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getNicType() {
        // Never returns null, because the list is made on first call. A selection with an empty
        // list writes only the vnic element.
        if (nicType == null) {
            nicType = new ArrayList<String>();
        }
        return this.nicType;
    }

}
