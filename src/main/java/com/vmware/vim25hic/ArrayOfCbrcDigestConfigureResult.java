package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCbrcDigestConfigureResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfCbrcDigestConfigureResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CbrcDigestConfigureResult" type="{urn:vim25}CbrcDigestConfigureResult" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCbrcDigestConfigureResult", propOrder = {
    "cbrcDigestConfigureResult"
})
public class ArrayOfCbrcDigestConfigureResult implements Serializable {

    // The element name differs from the field only in its first letter, so it must be given here.
    // Field access lets JAXB fill the list directly, and propOrder must list the field name.
    @XmlElement(name = "CbrcDigestConfigureResult")
    protected List<CbrcDigestConfigureResult> cbrcDigestConfigureResult;

    /**
     * Gets the value of the cbrcDigestConfigureResult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cbrcDigestConfigureResult property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCbrcDigestConfigureResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CbrcDigestConfigureResult }
     * 
     * 
     */
    public List<CbrcDigestConfigureResult> getCbrcDigestConfigureResult() {
        // The list is created on first use, so the getter never returns null. An untouched field
        // stays null and marshals to no elements, which minOccurs="0" permits.
        if (cbrcDigestConfigureResult == null) {
            cbrcDigestConfigureResult = new ArrayList<CbrcDigestConfigureResult>();
        }
        return this.cbrcDigestConfigureResult;
    }

}
