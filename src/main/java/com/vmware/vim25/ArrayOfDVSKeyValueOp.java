package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDVSKeyValueOp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfDVSKeyValueOp">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DVSKeyValueOp" type="{urn:vim25}DVSKeyValueOp" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDVSKeyValueOp", propOrder = {
    "dvsKeyValueOp"
})
public class ArrayOfDVSKeyValueOp {

    // The explicit name keeps the capitalised schema element DVSKeyValueOp for each entry in the
    // list.
    @XmlElement(name = "DVSKeyValueOp")
    protected List<DVSKeyValueOp> dvsKeyValueOp;

    /**
     * Gets the value of the dvsKeyValueOp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dvsKeyValueOp property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDVSKeyValueOp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSKeyValueOp }
     * 
     * 
     */
    public List<DVSKeyValueOp> getDVSKeyValueOp() {
        // The list is made on first access. Before that the field is null and nothing is
        // marshalled.
        if (dvsKeyValueOp == null) {
            dvsKeyValueOp = new ArrayList<DVSKeyValueOp>();
        }
        // This is the live list, so additions through the getter are what gets marshalled.
        return this.dvsKeyValueOp;
    }

}
