package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class for CBRC digest operation result.
 * 
 * <p>Java class for CbrcDigestOperationResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CbrcDigestOperationResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="spec" type="{urn:lanvolor}CbrcDeviceSpec"/>
 *         &lt;element name="fault" type="{urn:lanvolor}LocalizedMethodFault" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDigestOperationResult", propOrder = {
    "spec",
    "fault"
})
@XmlSeeAlso({
    // Lists the subclasses so JAXB can unmarshal an xsi:type naming any of them into the matching
    // class. A new result subclass must be added here, or it cannot be read back.
    CbrcDigestInfoResult.class,
    CbrcDigestRuntimeInfoResult.class,
    CbrcDigestConfigureResult.class,
    CbrcDigestRecomputeResult.class
})
public class CbrcDigestOperationResult
    extends DynamicData
    implements Serializable
{

    // The required spec names the vmdk the result applies to.
    @XmlElement(required = true)
    protected CbrcDeviceSpec spec;
    // Optional, and null when absent; a fault here is carried as data, not thrown.
    protected LocalizedMethodFault fault;

    /**
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link CbrcDeviceSpec }
     *     
     */
    public CbrcDeviceSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link CbrcDeviceSpec }
     *     
     */
    public void setSpec(CbrcDeviceSpec value) {
        this.spec = value;
    }

    /**
     * Gets the value of the fault property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}
