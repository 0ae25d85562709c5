package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostPortGroupProfile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostPortGroupProfile"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}PortGroupProfile"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ipConfig" type="{urn:lanvolor}IpAddressProfile"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPortGroupProfile", propOrder = {
    "ipConfig"
})
public class HostPortGroupProfile
    extends PortGroupProfile
    implements Serializable
{

    // The schema requires ipConfig. It stays null until setIpConfig or unmarshalling fills it, and
    // nothing here rejects null.
    @XmlElement(required = true)
    protected IpAddressProfile ipConfig;

    /**
     * Gets the value of the ipConfig property.
     * 
     * @return
     *     possible object is
     *     {@link IpAddressProfile }
     *     
     */
    public IpAddressProfile getIpConfig() {
        return ipConfig;
    }

    /**
     * Sets the value of the ipConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link IpAddressProfile }
     *     
     */
    public void setIpConfig(IpAddressProfile value) {
        // Stores the reference as given, so later changes to that IpAddressProfile show up here.
        this.ipConfig = value;
    }

}
