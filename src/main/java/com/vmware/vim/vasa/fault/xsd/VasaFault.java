package com.vmware.vim.vasa.fault.xsd;

import com.vmware.vim.vasa.replication.fault.xsd.ReplicationFault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Defines all the fault details above vasa exception details.
 *       
 * 
 * <p>Java class for VasaFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VasaFault"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://2.0.vim.vmware.com/xsd}Exception"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="containerNamespaceMismatch" type="{http://fault.vasa.vim.vmware.com/xsd}ContainerNamespaceMismatch" minOccurs="0"/&gt;
 *         &lt;element name="duplicateEntry" type="{http://fault.vasa.vim.vmware.com/xsd}DuplicateEntry" minOccurs="0"/&gt;
 *         &lt;element name="invalidProfile" type="{http://fault.vasa.vim.vmware.com/xsd}InvalidProfile" minOccurs="0"/&gt;
 *         &lt;element name="notFound" type="{http://fault.vasa.vim.vmware.com/xsd}NotFound" minOccurs="0"/&gt;
 *         &lt;element name="notSupported" type="{http://fault.vasa.vim.vmware.com/xsd}NotSupported" minOccurs="0"/&gt;
 *         &lt;element name="outOfProvisioningResource" type="{http://fault.vasa.vim.vmware.com/xsd}OutOfProvisioningResource" minOccurs="0"/&gt;
 *         &lt;element name="outOfResource" type="{http://fault.vasa.vim.vmware.com/xsd}OutOfResource" minOccurs="0"/&gt;
 *         &lt;element name="replicationFault" type="{http://fault.replication.vasa.vim.vmware.com/xsd}ReplicationFault" minOccurs="0"/&gt;
 *         &lt;element name="resourceInUse" type="{http://fault.vasa.vim.vmware.com/xsd}ResourceInUse" minOccurs="0"/&gt;
 *         &lt;element name="storageFault" type="{http://fault.vasa.vim.vmware.com/xsd}StorageFault" minOccurs="0"/&gt;
 *         &lt;element name="tooMany" type="{http://fault.vasa.vim.vmware.com/xsd}TooMany" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VasaFault", propOrder = {
    "containerNamespaceMismatch",
    "duplicateEntry",
    "invalidProfile",
    "notFound",
    "notSupported",
    "outOfProvisioningResource",
    "outOfResource",
    "replicationFault",
    "resourceInUse",
    "storageFault",
    "tooMany"
})
public class VasaFault
    extends vasa.vim.vmware.com._2_0.xsd.Exception
{

    // Each of these eleven fields is optional and null by default, and a null field is left out of
    // the XML. Nothing limits how many are set at once, so code reading a VasaFault should check
    // every getter rather than stop at the first non-null one. Element order in the XML comes from
    // propOrder on the class, not from this declaration order. Under FIELD access every field must
    // be listed there, or building the JAXB context fails.
    protected ContainerNamespaceMismatch containerNamespaceMismatch;
    protected DuplicateEntry duplicateEntry;
    protected InvalidProfile invalidProfile;
    protected NotFound notFound;
    protected NotSupported notSupported;
    protected OutOfProvisioningResource outOfProvisioningResource;
    protected OutOfResource outOfResource;
    // The element is qualified with this package's namespace, and only its type comes from the
    // replication fault package. A subclass such as SyncOngoing stored here is written with an
    // xsi:type naming it, because ReplicationFault lists its subclasses in XmlSeeAlso.
    protected ReplicationFault replicationFault;
    // Setting this field does not mean its device list is non-empty.
    protected ResourceInUse resourceInUse;
    // This field may hold a PriorSnapshotsNotReplicated or ParentNotReplicated, which StorageFault
    // registers. After unmarshalling, tell them apart with instanceof.
    protected StorageFault storageFault;
    // The maxBatchSize inside may itself be null even when this field is set.
    protected TooMany tooMany;

    /**
     * Gets the value of the containerNamespaceMismatch property.
     * 
     * @return
     *     possible object is
     *     {@link ContainerNamespaceMismatch }
     *     
     */
    public ContainerNamespaceMismatch getContainerNamespaceMismatch() {
        // Each getter here returns the stored reference, or null when the element was absent from
        // the XML.
        return containerNamespaceMismatch;
    }

    /**
     * Sets the value of the containerNamespaceMismatch property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContainerNamespaceMismatch }
     *     
     */
    public void setContainerNamespaceMismatch(ContainerNamespaceMismatch value) {
        // Each setter here stores the reference as given, without copying. Later changes to the
        // passed object show up in this fault, and passing null drops the element.
        this.containerNamespaceMismatch = value;
    }

    /**
     * Gets the value of the duplicateEntry property.
     * 
     * @return
     *     possible object is
     *     {@link DuplicateEntry }
     *     
     */
    public DuplicateEntry getDuplicateEntry() {
        return duplicateEntry;
    }

    /**
     * Sets the value of the duplicateEntry property.
     * 
     * @param value
     *     allowed object is
     *     {@link DuplicateEntry }
     *     
     */
    public void setDuplicateEntry(DuplicateEntry value) {
        this.duplicateEntry = value;
    }

    /**
     * Gets the value of the invalidProfile property.
     * 
     * @return
     *     possible object is
     *     {@link InvalidProfile }
     *     
     */
    public InvalidProfile getInvalidProfile() {
        return invalidProfile;
    }

    /**
     * Sets the value of the invalidProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link InvalidProfile }
     *     
     */
    public void setInvalidProfile(InvalidProfile value) {
        this.invalidProfile = value;
    }

    /**
     * Gets the value of the notFound property.
     * 
     * @return
     *     possible object is
     *     {@link NotFound }
     *     
     */
    public NotFound getNotFound() {
        return notFound;
    }

    /**
     * Sets the value of the notFound property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotFound }
     *     
     */
    public void setNotFound(NotFound value) {
        this.notFound = value;
    }

    /**
     * Gets the value of the notSupported property.
     * 
     * @return
     *     possible object is
     *     {@link NotSupported }
     *     
     */
    public NotSupported getNotSupported() {
        return notSupported;
    }

    /**
     * Sets the value of the notSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotSupported }
     *     
     */
    public void setNotSupported(NotSupported value) {
        this.notSupported = value;
    }

    /**
     * Gets the value of the outOfProvisioningResource property.
     * 
     * @return
     *     possible object is
     *     {@link OutOfProvisioningResource }
     *     
     */
    public OutOfProvisioningResource getOutOfProvisioningResource() {
        return outOfProvisioningResource;
    }

    /**
     * Sets the value of the outOfProvisioningResource property.
     * 
     * @param value
     *     allowed object is
     *     {@link OutOfProvisioningResource }
     *     
     */
    public void setOutOfProvisioningResource(OutOfProvisioningResource value) {
        this.outOfProvisioningResource = value;
    }

    /**
     * Gets the value of the outOfResource property.
     * 
     * @return
     *     possible object is
     *     {@link OutOfResource }
     *     
     */
    public OutOfResource getOutOfResource() {
        return outOfResource;
    }

    /**
     * Sets the value of the outOfResource property.
     * 
     * @param value
     *     allowed object is
     *     {@link OutOfResource }
     *     
     */
    public void setOutOfResource(OutOfResource value) {
        this.outOfResource = value;
    }

    /**
     * Gets the value of the replicationFault property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicationFault }
     *     
     */
    public ReplicationFault getReplicationFault() {
        return replicationFault;
    }

    /**
     * Sets the value of the replicationFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicationFault }
     *     
     */
    public void setReplicationFault(ReplicationFault value) {
        this.replicationFault = value;
    }

    /**
     * Gets the value of the resourceInUse property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceInUse }
     *     
     */
    public ResourceInUse getResourceInUse() {
        return resourceInUse;
    }

    /**
     * Sets the value of the resourceInUse property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceInUse }
     *     
     */
    public void setResourceInUse(ResourceInUse value) {
        this.resourceInUse = value;
    }

    /**
     * Gets the value of the storageFault property.
     * 
     * @return
     *     possible object is
     *     {@link StorageFault }
     *     
     */
    public StorageFault getStorageFault() {
        return storageFault;
    }

    /**
     * Sets the value of the storageFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageFault }
     *     
     */
    public void setStorageFault(StorageFault value) {
        this.storageFault = value;
    }

    /**
     * Gets the value of the tooMany property.
     * 
     * @return
     *     possible object is
     *     {@link TooMany }
     *     
     */
    public TooMany getTooMany() {
        return tooMany;
    }

    /**
     * Sets the value of the tooMany property.
     * 
     * @param value
     *     allowed object is
     *     {@link TooMany }
     *     
     */
    public void setTooMany(TooMany value) {
        this.tooMany = value;
    }

}
