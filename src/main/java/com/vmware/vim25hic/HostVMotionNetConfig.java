package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       Data object describing the network configuration for vMotion.
 *     
 * 
 * 
 * <p>Java class for HostVMotionNetConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionNetConfig"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:hic}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="candidateVnic" type="{urn:hic}HostVirtualNic" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="selectedVnic" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionNetConfig", propOrder = {
    "candidateVnic",
    "selectedVnic"
})
public class HostVMotionNetConfig
    extends DynamicData
    implements Serializable
{

    // candidateVnic has no setter, and its getter creates the list on first use. selectedVnic is a
    // plain string, and nothing here checks that it names one of the candidates.
    protected List<HostVirtualNic> candidateVnic;
    protected String selectedVnic;

    /**
     * Gets the value of the candidateVnic property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the candidateVnic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCandidateVnic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostVirtualNic }
     * 
     * 
     */
    public List<HostVirtualNic> getCandidateVnic() {
        // After the first call the field is never null again, even if no entries are added.
        if (candidateVnic == null) {
            candidateVnic = new ArrayList<HostVirtualNic>();
        }
        return this.candidateVnic;
    }

    /**
     * Gets the value of the selectedVnic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedVnic() {
        return selectedVnic;
    }

    /**
     * Sets the value of the selectedVnic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedVnic(String value) {
        this.selectedVnic = value;
    }

}
