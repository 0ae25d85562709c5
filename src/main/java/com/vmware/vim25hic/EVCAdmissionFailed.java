package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault is the base class for all EVC admission control based faults used
 *             by the host to reject VM power-ons and virtual machine migration to a host
 *             whose current CPU features are not compatible with the CPU baseline in an EVC
 *             cluster. It indicates that the host that is rejecting the virtual machine is
 *             already part of the cluster and does not need to be recommended as an alternative.
 *          
 * 
 * <p>Java class for EVCAdmissionFailed complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EVCAdmissionFailed">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}NotSupportedHostInCluster">
 *       &lt;sequence>
 *         &lt;element name="faults" type="{urn:lanvolor}LocalizedMethodFault" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCAdmissionFailed", propOrder = {
    "faults"
})
@XmlSeeAlso({
    // XmlSeeAlso makes a JAXBContext built for this class also bind these subclasses, so xsi:type
    // values naming them can be read back. A new subclass missing from this list is unknown to
    // such a context.
    EVCAdmissionFailedCPUFeaturesForMode.class,
    EVCAdmissionFailedVmActive.class,
    EVCAdmissionFailedCPUModel.class,
    EVCAdmissionFailedHostSoftware.class,
    EVCAdmissionFailedHostSoftwareForMode.class,
    EVCAdmissionFailedCPUVendorUnknown.class,
    EVCAdmissionFailedCPUVendor.class,
    EVCAdmissionFailedCPUModelForMode.class,
    EVCAdmissionFailedHostDisconnected.class
})
public class EVCAdmissionFailed
    extends NotSupportedHostInCluster
    implements Serializable
{

    // This holds zero or more nested faults. It stays null until first accessed through getFaults
    // or filled by unmarshalling, so always read it through the getter.
    protected List<LocalizedMethodFault> faults;

    /**
     * Gets the value of the faults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the faults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFaults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizedMethodFault }
     * 
     * 
     */
    public List<LocalizedMethodFault> getFaults() {
        // Lazy creation means callers never see null, and an absent list reads as empty. The
        // returned list is live, which is why no setter exists.
        if (faults == null) {
            faults = new ArrayList<LocalizedMethodFault>();
        }
        return this.faults;
    }

}
