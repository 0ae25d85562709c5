package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of CBRC digest get information operation.
 * 
 * <p>Java class for CbrcDigestInfoResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CbrcDigestInfoResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}CbrcDigestOperationResult">
 *       &lt;sequence>
 *         &lt;element name="info" type="{urn:lanvolor}CbrcDigestInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDigestInfoResult", propOrder = {
    "info"
})
public class CbrcDigestInfoResult
    extends CbrcDigestOperationResult
    implements Serializable
{

    // Optional in the schema (minOccurs 0), so this is null when the reply omits it. The spec and
    // fault values come from CbrcDigestOperationResult and should be read alongside it.
    protected CbrcDigestInfo info;

    /**
     * Gets the value of the info property.
     * 
     * @return
     *     possible object is
     *     {@link CbrcDigestInfo }
     *     
     */
    public CbrcDigestInfo getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     * 
     * @param value
     *     allowed object is
     *     {@link CbrcDigestInfo }
     *     
     */
    public void setInfo(CbrcDigestInfo value) {
        this.info = value;
    }

}
