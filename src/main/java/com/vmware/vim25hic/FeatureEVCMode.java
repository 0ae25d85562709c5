package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Description of an EVC mode. Describes the set of CPU features that
 * must be presented to a virtual machine. </p>
 * <p>Java class for FeatureEVCMode complex type.</p> <p>The following schema
 * fragment specifies the expected content contained within this class.</p><pre> &lt;complexType name="FeatureEVCMode">   &lt;complexContent>     &lt;extension base="{urn:lanvolor}ElementDescription">       &lt;sequence>         &lt;element name="mask" type="{urn:lanvolor}HostFeatureMask" maxOccurs="unbounded" minOccurs="0"/>         &lt;element name="capability" type="{urn:lanvolor}HostFeatureCapability" maxOccurs="unbounded" minOccurs="0"/>         &lt;element name="requirement" type="{urn:lanvolor}VirtualMachineFeatureRequirement" maxOccurs="unbounded" minOccurs="0"/>       &lt;/sequence>     &lt;/extension>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeatureEVCMode", propOrder = {
    "mask",
    "capability",
    "requirement"
})
public class FeatureEVCMode
    extends ElementDescription
    implements Serializable
{

    // FIELD access makes JAXB read and write these fields directly, so each field name is also its
    // XML element name and must match its propOrder entry. Renaming a field changes the wire
    // format. The three lists are always written in the order mask, capability, requirement.
    protected List<HostFeatureMask> mask;
    // Stays null until getCapability is called or unmarshalling fills it. A null list and an empty
    // list both produce no capability elements.
    protected List<HostFeatureCapability> capability;
    protected List<VirtualMachineFeatureRequirement> requirement;

    /**
     * Gets the value of the mask property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mask property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getMask().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link HostFeatureMask }
     *
     * @return List<HostFeatureMask> - The value of the mask property
     */
    public List<HostFeatureMask> getMask() {
        // A null field means no mask element was set or read. Creating and storing the list here
        // means callers never get null and can add to the result directly.
        if (mask == null) {
            mask = new ArrayList<HostFeatureMask>();
        }
        return this.mask;
    }

    /**
     * Gets the value of the capability property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the capability property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getCapability().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link HostFeatureCapability }
     *
     * @return List<HostFeatureCapability> - The value of the capability property
     */
    public List<HostFeatureCapability> getCapability() {
        // Same lazy creation as getMask. The first call on an object with no capability elements
        // stores an empty list in the field.
        if (capability == null) {
            capability = new ArrayList<HostFeatureCapability>();
        }
        return this.capability;
    }

    /**
     * Gets the value of the requirement property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the requirement property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getRequirement().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineFeatureRequirement }
     *
     * @return List<VirtualMachineFeatureRequirement> - The value of the requirement property
     */
    public List<VirtualMachineFeatureRequirement> getRequirement() {
        // Same rule as the other two lists. After this check the field is never null again for
        // this object, since there is no setter that could clear it.
        if (requirement == null) {
            requirement = new ArrayList<VirtualMachineFeatureRequirement>();
        }
        return this.requirement;
    }

}
