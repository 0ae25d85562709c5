package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClusterDasVmcpPrecheckResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClusterDasVmcpPrecheckResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="hostsWithIncompatibleVersion" type="{urn:vim25}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hostsWithApdTimeoutDisabled" type="{urn:vim25}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDasVmcpPrecheckResult", propOrder = {
    "hostsWithIncompatibleVersion",
    "hostsWithApdTimeoutDisabled"
})
public class ClusterDasVmcpPrecheckResult
    extends DynamicData
{

    // Both lists are optional and unbounded and stay null until JAXB or a getter fills them.
    // propOrder writes this list before the other one, and each field name must keep matching its
    // propOrder entry.
    protected List<ManagedObjectReference> hostsWithIncompatibleVersion;
    protected List<ManagedObjectReference> hostsWithApdTimeoutDisabled;

    /**
     * Gets the value of the hostsWithIncompatibleVersion property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostsWithIncompatibleVersion property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostsWithIncompatibleVersion().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getHostsWithIncompatibleVersion() {
        // Lazy creation means this getter never returns null. Even a read-only call leaves an
        // empty list behind, and an empty list marshals as no elements, just like a null field.
        if (hostsWithIncompatibleVersion == null) {
            hostsWithIncompatibleVersion = new ArrayList<ManagedObjectReference>();
        }
        // Returns the stored list, not a copy. There is no setter, so callers add hosts through
        // this reference.
        return this.hostsWithIncompatibleVersion;
    }

    /**
     * Gets the value of the hostsWithApdTimeoutDisabled property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostsWithApdTimeoutDisabled property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostsWithApdTimeoutDisabled().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getHostsWithApdTimeoutDisabled() {
        // Same lazy pattern as above: never null after this call, and edits to the returned list
        // change this object.
        if (hostsWithApdTimeoutDisabled == null) {
            hostsWithApdTimeoutDisabled = new ArrayList<ManagedObjectReference>();
        }
        return this.hostsWithApdTimeoutDisabled;
    }

}
