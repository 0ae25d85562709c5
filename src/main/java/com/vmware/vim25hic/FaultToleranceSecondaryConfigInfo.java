package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FaultToleranceSecondaryConfigInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FaultToleranceSecondaryConfigInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}FaultToleranceConfigInfo"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="primaryVM" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceSecondaryConfigInfo", propOrder = {
    "primaryVM"
})
public class FaultToleranceSecondaryConfigInfo
    extends FaultToleranceConfigInfo
    implements Serializable
{

    // Required by the schema but unchecked here: a new instance holds null until setPrimaryVM is
    // called. Field access means JAXB reads and writes this field directly, so renaming it changes
    // the element name and must be matched in propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference primaryVM;

    /**
     * Gets the value of the primaryVM property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getPrimaryVM() {
        return primaryVM;
    }

    /**
     * Sets the value of the primaryVM property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setPrimaryVM(ManagedObjectReference value) {
        this.primaryVM = value;
    }

}
