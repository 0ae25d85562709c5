package com.vmware.vim.vasa.data.xsd;

import com.vmware.vim.vasa.data.vvol.xsd.ProtocolEndpoint;
import com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeHandle;
import com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base object within a storage array. properties and capabilities are to be defined by the
 * vendor
 * provider.
 * 
 * 
 * <p>Java class for BaseStorageEntity complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BaseStorageEntity">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="uniqueIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseStorageEntity", propOrder = {"uniqueIdentifier"})
@XmlSeeAlso({
    // Listing subclasses lets the JAXB context marshal and unmarshal them where this base type is
    // declared, using xsi:type. A new subclass needs an entry here unless the context learns of it
    // another way.
    VirtualVolumeInfo.class,
    ProtocolEndpoint.class,
    VirtualVolumeHandle.class,
    BackingStoragePool.class,
    StorageContainer.class,
    StorageCapability.class,
    StorageArray.class,
    StorageProcessor.class,
    StorageFileSystem.class,
    StoragePort.class,
    StorageLun.class,
    HostInitiatorInfo.class
})
public class BaseStorageEntity extends com.vmware.vim.vasa.AdbBean {

    // Optional and inherited by every subclass, where it is written before the subclass's own
    // elements.
    protected String uniqueIdentifier;

    /**
     * Gets the value of the uniqueIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    /**
     * Sets the value of the uniqueIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUniqueIdentifier(String value) {
        this.uniqueIdentifier = value;
    }

    public static class Factory {
        public static BaseStorageEntity parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BaseStorageEntity.class);
        }
    }
}
