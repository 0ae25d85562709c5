package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>This data object type contains the result of adding a contained host to the
 * inventory Contains a list of added managed object references and a list
 * of registration failures with detailed errors for what went wrong.</p>
 * <p>Java class for FolderBatchAddStandaloneHostsResult
 * complex type.</p> <p>The following schema fragment specifies the expected
 * content contained within this class.</p><pre> &lt;complexType name="FolderBatchAddStandaloneHostsResult">
 * &lt;complexContent>     &lt;extension base="{urn:lanvolor}DynamicData">
 * &lt;sequence>         &lt;element name="addedHosts" type="{urn:lanvolor}ManagedObjectReference"
 * maxOccurs="unbounded" minOccurs="0"/>         &lt;element name="hostsFailedInventoryAdd"
 * type="{urn:lanvolor}FolderFailedHostResult" maxOccurs="unbounded"
 * minOccurs="0"/>       &lt;/sequence>     &lt;/extension>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderBatchAddStandaloneHostsResult", propOrder = {
    "addedHosts",
    "hostsFailedInventoryAdd"
})
public class FolderBatchAddStandaloneHostsResult
    extends DynamicData
    implements Serializable
{

    // The type description puts added hosts here and failures in hostsFailedInventoryAdd. The
    // schema allows zero of each, so both lists may legitimately be empty in the same result.
    protected List<ManagedObjectReference> addedHosts;
    // propOrder places this after addedHosts, so failure elements always follow the added
    // references in the XML.
    protected List<FolderFailedHostResult> hostsFailedInventoryAdd;

    /**
     * Gets the value of the addedHosts property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the addedHosts property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getAddedHosts().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     *
     * @return List<ManagedObjectReference> - The value of the addedHosts property
     */
    public List<ManagedObjectReference> getAddedHosts() {
        // Unmarshalling a result with no addedHosts elements can leave the field null. This turns
        // that into an empty list, so callers can iterate without a null test.
        if (addedHosts == null) {
            addedHosts = new ArrayList<ManagedObjectReference>();
        }
        return this.addedHosts;
    }

    /**
     * Gets the value of the hostsFailedInventoryAdd property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostsFailedInventoryAdd property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getHostsFailedInventoryAdd().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link FolderFailedHostResult }
     *
     * @return List<FolderFailedHostResult> - The value of the hostsFailedInventoryAdd property
     */
    public List<FolderFailedHostResult> getHostsFailedInventoryAdd() {
        // Never returns null. The list created here is kept in the field, so items added to it
        // later are included when the object is marshalled.
        if (hostsFailedInventoryAdd == null) {
            hostsFailedInventoryAdd = new ArrayList<FolderFailedHostResult>();
        }
        return this.hostsFailedInventoryAdd;
    }

}
