package com.vmware.vim.vasa.data.vvol.xsd;

import com.vmware.vim.vasa.data.xsd.BaseStorageEntity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProtocolEndpoint complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProtocolEndpoint", propOrder = {
        "authType",
        "inBandBindCapability",
        "inBandId",
        "transportIpAddress"
})
public class ProtocolEndpoint
        extends BaseStorageEntity {

    // Properties inherited from BaseStorageEntity are written first, then these in propOrder
    // order. authType is optional: null leaves the element out.
    protected String authType;
    // inBandBindCapability and inBandId are required in the schema only. JAXB marshals a null here
    // by omitting the element instead of failing.
    @XmlElement(required = true)
    protected String inBandBindCapability;
    @XmlElement(required = true)
    protected ProtocolEndpointInbandId inBandId;
    // Optional and possibly repeated; each address becomes a separate transportIpAddress element.
    protected List<String> transportIpAddress;

    /**
     * Gets the value of the authType property.
     * 
     * @return possible object is {@link String }
     */
    public String getAuthType() {
        return authType;
    }

    /**
     * Sets the value of the authType property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setAuthType(String value) {
        this.authType = value;
    }

    /**
     * Gets the value of the inBandBindCapability property.
     * 
     * @return possible object is {@link String }
     */
    public String getInBandBindCapability() {
        return inBandBindCapability;
    }

    /**
     * Sets the value of the inBandBindCapability property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setInBandBindCapability(String value) {
        this.inBandBindCapability = value;
    }

    /**
     * Gets the value of the inBandId property.
     * 
     * @return possible object is {@link ProtocolEndpointInbandId }
     */
    public ProtocolEndpointInbandId getInBandId() {
        return inBandId;
    }

    /**
     * Sets the value of the inBandId property.
     * 
     * @param value
     *            allowed object is {@link ProtocolEndpointInbandId }
     */
    public void setInBandId(ProtocolEndpointInbandId value) {
        this.inBandId = value;
    }

    /**
     * Gets the value of the transportIpAddress property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transportIpAddress property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTransportIpAddress().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getTransportIpAddress() {
        // Never null; returns a new empty list when unmarshalling found no addresses, so an empty
        // list and a missing element cannot be told apart.
        if (transportIpAddress == null) {
            transportIpAddress = new ArrayList<String>();
        }
        return this.transportIpAddress;
    }

}
