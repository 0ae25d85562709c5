package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of CBRC get runtime information operation.
 * 
 * <p>Java class for CbrcDigestRuntimeInfoResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CbrcDigestRuntimeInfoResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}CbrcDigestOperationResult">
 *       &lt;sequence>
 *         &lt;element name="runtimeInfo" type="{urn:lanvolor}CbrcDigestRuntimeInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDigestRuntimeInfoResult", propOrder = {
    "runtimeInfo"
})
public class CbrcDigestRuntimeInfoResult
    extends CbrcDigestOperationResult
    implements Serializable
{

    // Optional in the schema, so this is null when omitted. Calling isInUse on the result without
    // testing for null throws NullPointerException.
    protected CbrcDigestRuntimeInfo runtimeInfo;

    /**
     * Gets the value of the runtimeInfo property.
     * 
     * @return
     *     possible object is
     *     {@link CbrcDigestRuntimeInfo }
     *     
     */
    public CbrcDigestRuntimeInfo getRuntimeInfo() {
        return runtimeInfo;
    }

    /**
     * Sets the value of the runtimeInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link CbrcDigestRuntimeInfo }
     *     
     */
    public void setRuntimeInfo(CbrcDigestRuntimeInfo value) {
        this.runtimeInfo = value;
    }

}
