package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *     Indicates meta-data about the VASA Device Group's information.  ReplicationGroup 
 * 
 * 
 * <p>Java class for SourceGroupInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SourceGroupInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{http://replication.data.vasa.vim.vmware.com/xsd}GroupInfo">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="memberInfo" type="{http://replication.data.vasa.vim.vmware.com/xsd}SourceGroupMemberInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="replica" type="{http://replication.data.vasa.vim.vmware.com/xsd}ReplicationTargetInfo" maxOccurs="unbounded"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceGroupInfo", propOrder = {
    "description",
    "memberInfo",
    "name",
    "replica",
    "state"
})
public class SourceGroupInfo
    extends GroupInfo
{

    // description and name are optional. Null leaves either element out.
    protected String description;
    // memberInfo may be empty. Each entry maps one source device to its target devices.
    protected List<SourceGroupMemberInfo> memberInfo;
    protected String name;
    // The schema gives replica no minOccurs 0, so at least one entry is expected. The list starts
    // empty and nothing here adds one.
    @XmlElement(required = true)
    protected List<ReplicationTargetInfo> replica;
    // state is a plain required string, not ReplicationStateEnum. Any value the provider sends is
    // kept unchanged.
    @XmlElement(required = true)
    protected String state;

    /**
     * 
     *       Optional verbose description about this device group
     *       
     * 
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the memberInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the memberInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMemberInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SourceGroupMemberInfo }
     * 
     * 
     */
    public List<SourceGroupMemberInfo> getMemberInfo() {
        // The list is created on first access, so callers never get null. A read-only call still
        // leaves an empty list behind.
        if (memberInfo == null) {
            memberInfo = new ArrayList<SourceGroupMemberInfo>();
        }
        return this.memberInfo;
    }

    /**
     * 
     * Friendly name for the device group
     *       
     * 
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the replica property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the replica property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReplica().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReplicationTargetInfo }
     * 
     * 
     */
    public List<ReplicationTargetInfo> getReplica() {
        // The returned list is the live one. Callers fill replica through it, since there is no
        // setter.
        if (replica == null) {
            replica = new ArrayList<ReplicationTargetInfo>();
        }
        return this.replica;
    }

    /**
     * This is a string volunteered by the provider
     *       
     * 
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        // No check ties this string to any enum. Null is accepted even though the element is
        // required.
        this.state = value;
    }

}
