package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for KmipClusterInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="KmipClusterInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="clusterId" type="{urn:lanvolor}KeyProviderId"/>
 *         &lt;element name="servers" type="{urn:lanvolor}KmipServerInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="useAsDefault" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KmipClusterInfo", propOrder = {
    "clusterId",
    "servers",
    "useAsDefault"
})
public class KmipClusterInfo
    extends DynamicData
    implements Serializable
{

    // Required by the schema, but setClusterId accepts null and nothing in this class checks it.
    // With field access, JAXB writes this field directly when reading XML and does not call the
    // setter.
    @XmlElement(required = true)
    protected KeyProviderId clusterId;
    // Stays null until getServers is first called or the unmarshaller fills it. A null list and an
    // empty list both produce no servers elements, which the schema allows with minOccurs 0.
    protected List<KmipServerInfo> servers;
    // Primitive, so it is false when the element is absent on input, and it is always written on
    // output. There is no unset state.
    protected boolean useAsDefault;

    /**
     * Gets the value of the clusterId property.
     * 
     * @return
     *     possible object is
     *     {@link KeyProviderId }
     *     
     */
    public KeyProviderId getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link KeyProviderId }
     *     
     */
    public void setClusterId(KeyProviderId value) {
        this.clusterId = value;
    }

    /**
     * Gets the value of the servers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the servers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KmipServerInfo }
     * 
     * 
     */
    public List<KmipServerInfo> getServers() {
        if (servers == null) {
            servers = new ArrayList<KmipServerInfo>();
        }
        return this.servers;
    }

    /**
     * Gets the value of the useAsDefault property.
     * 
     */
    public boolean isUseAsDefault() {
        return useAsDefault;
    }

    /**
     * Sets the value of the useAsDefault property.
     * 
     */
    public void setUseAsDefault(boolean value) {
        this.useAsDefault = value;
    }

}
