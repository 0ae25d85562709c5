package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>-
 * Java class for anonymous complex type.
 *
 * <p>-
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="returnval" type="{urn:vim25}HostDiskPartitionInfo" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"returnval"})
@XmlRootElement(name = "RetrieveDiskPartitionInfoResponse")
public class RetrieveDiskPartitionInfoResponse implements Serializable {

    // Anonymous type with a fixed root element name. The schema allows zero or more
    // HostDiskPartitionInfo items, so this is a list with no setter.
    protected List<HostDiskPartitionInfo> returnval;

    /**
     * Gets the value of the returnval property.
     *
     * <p>-
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     *
     * <p>-
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     *
     *
     * <p>-
     * Objects of the following type(s) are allowed in the list
     * {@link HostDiskPartitionInfo }
     *
     *
     */
    public List<HostDiskPartitionInfo> getReturnval() {
        // Never returns null. No returnval elements and an unfilled field both show as an empty
        // list.
        if (returnval == null) {
            returnval = new ArrayList<HostDiskPartitionInfo>();
        }
        return this.returnval;
    }

}
