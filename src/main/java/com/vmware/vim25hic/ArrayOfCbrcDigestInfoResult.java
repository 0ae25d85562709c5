package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCbrcDigestInfoResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfCbrcDigestInfoResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CbrcDigestInfoResult" type="{urn:vim25}CbrcDigestInfoResult" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCbrcDigestInfoResult", propOrder = {
    "cbrcDigestInfoResult"
})
public class ArrayOfCbrcDigestInfoResult implements Serializable {

    // This keeps the capitalised "CbrcDigestInfoResult" element while propOrder keeps the field
    // name. Both must change together if the field is renamed.
    @XmlElement(name = "CbrcDigestInfoResult")
    protected List<CbrcDigestInfoResult> cbrcDigestInfoResult;

    /**
     * Gets the value of the cbrcDigestInfoResult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cbrcDigestInfoResult property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCbrcDigestInfoResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CbrcDigestInfoResult }
     * 
     * 
     */
    public List<CbrcDigestInfoResult> getCbrcDigestInfoResult() {
        // The getter never returns null. Before first access the field is null, and marshalling
        // writes no CbrcDigestInfoResult elements, the same as for an empty list.
        if (cbrcDigestInfoResult == null) {
            cbrcDigestInfoResult = new ArrayList<CbrcDigestInfoResult>();
        }
        return this.cbrcDigestInfoResult;
    }

}
