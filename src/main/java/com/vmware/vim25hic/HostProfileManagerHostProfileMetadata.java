package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfileManagerHostProfileMetadata complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostProfileManagerHostProfileMetadata"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="profileMetadata" type="{urn:lanvolor}ProfileMetadata" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="profileCategoryMetadata" type="{urn:lanvolor}ProfileCategoryMetadata" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="profileComponentMetadata" type="{urn:lanvolor}ProfileComponentMetadata" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="policyMetadata" type="{urn:lanvolor}ProfilePolicyMetadata" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileManagerHostProfileMetadata", propOrder = {
    "profileMetadata",
    "profileCategoryMetadata",
    "profileComponentMetadata",
    "policyMetadata"
})
public class HostProfileManagerHostProfileMetadata
    extends DynamicData
    implements Serializable
{

    // The four lists are independent. propOrder writes them as profileMetadata,
    // profileCategoryMetadata, profileComponentMetadata, policyMetadata, matching the schema
    // sequence.
    protected List<ProfileMetadata> profileMetadata;
    protected List<ProfileCategoryMetadata> profileCategoryMetadata;
    protected List<ProfileComponentMetadata> profileComponentMetadata;
    protected List<ProfilePolicyMetadata> policyMetadata;

    /**
     * Gets the value of the profileMetadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profileMetadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfileMetadata }
     * 
     * 
     */
    public List<ProfileMetadata> getProfileMetadata() {
        // Created on first call. An object built by unmarshalling with no profileMetadata elements
        // still gets an empty list here, not null.
        if (profileMetadata == null) {
            profileMetadata = new ArrayList<ProfileMetadata>();
        }
        return this.profileMetadata;
    }

    /**
     * Gets the value of the profileCategoryMetadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profileCategoryMetadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileCategoryMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfileCategoryMetadata }
     * 
     * 
     */
    public List<ProfileCategoryMetadata> getProfileCategoryMetadata() {
        // Same lazy creation. A list left empty marshals to no elements, so empty and absent look
        // the same in the XML.
        if (profileCategoryMetadata == null) {
            profileCategoryMetadata = new ArrayList<ProfileCategoryMetadata>();
        }
        return this.profileCategoryMetadata;
    }

    /**
     * Gets the value of the profileComponentMetadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profileComponentMetadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileComponentMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfileComponentMetadata }
     * 
     * 
     */
    public List<ProfileComponentMetadata> getProfileComponentMetadata() {
        // Calling this getter only to read allocates an empty list, and the field stays non-null
        // afterwards.
        if (profileComponentMetadata == null) {
            profileComponentMetadata = new ArrayList<ProfileComponentMetadata>();
        }
        return this.profileComponentMetadata;
    }

    /**
     * Gets the value of the policyMetadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policyMetadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPolicyMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfilePolicyMetadata }
     * 
     * 
     */
    public List<ProfilePolicyMetadata> getPolicyMetadata() {
        // There is no setter, so replace the contents through the returned list, for example
        // clear() then addAll(...).
        if (policyMetadata == null) {
            policyMetadata = new ArrayList<ProfilePolicyMetadata>();
        }
        return this.policyMetadata;
    }

}
