package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LifecycleOperationResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LifecycleOperationResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="unsupportedHosts" type="{urn:lanvolor}FolderFailedHostResult" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LifecycleOperationResult", propOrder = {
    "unsupportedHosts"
})
public class LifecycleOperationResult
    extends DynamicData
{

    // The list stays null until it is first read. A null field and an empty list both marshal to
    // no unsupportedHosts elements.
    protected List<FolderFailedHostResult> unsupportedHosts;

    /**
     * Gets the value of the unsupportedHosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the unsupportedHosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUnsupportedHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FolderFailedHostResult }
     * 
     * 
     */
    public List<FolderFailedHostResult> getUnsupportedHosts() {
        // Lazy creation lets callers add items without a setter. On a fresh object the first call
        // always returns an empty, writable ArrayList.
        if (unsupportedHosts == null) {
            unsupportedHosts = new ArrayList<FolderFailedHostResult>();
        }
        // This is the live list, not a copy, so additions here are what gets marshalled.
        return this.unsupportedHosts;
    }

}
