package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClusterDasPrecheckResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClusterDasPrecheckResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="admission" type="{urn:vim25}ClusterDasAdmissionResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDasPrecheckResult", propOrder = {
    "admission"
})
public class ClusterDasPrecheckResult
    extends DynamicData
{

    // Optional element (minOccurs 0), so null means it is left out of the XML. With field access
    // JAXB reads and writes this field directly, so its name must keep matching the propOrder
    // entry.
    protected ClusterDasAdmissionResult admission;

    /**
     * Gets the value of the admission property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterDasAdmissionResult }
     *     
     */
    public ClusterDasAdmissionResult getAdmission() {
        return admission;
    }

    /**
     * Sets the value of the admission property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterDasAdmissionResult }
     *     
     */
    public void setAdmission(ClusterDasAdmissionResult value) {
        // No copy or check is made here, and passing null removes the element from the output.
        this.admission = value;
    }

}
