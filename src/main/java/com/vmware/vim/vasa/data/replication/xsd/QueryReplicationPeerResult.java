package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.fault.xsd.VasaFault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Specify the Source Domain Id, which is reachable by one or more Target domain Ids
 * 
 * 
 * <p>Java class for QueryReplicationPeerResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryReplicationPeerResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="error" type="{http://fault.xsd.vasa.vim.vmware.com/}VasaFault" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="sourceDomain" type="{http://replication.data.vasa.vim.vmware.com/xsd}FaultDomainId"/>
 *         &lt;element name="targetDomain" type="{http://replication.data.vasa.vim.vmware.com/xsd}FaultDomainId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="warning" type="{http://fault.xsd.vasa.vim.vmware.com/}VasaFault" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryReplicationPeerResult", propOrder = {
    "error",
    "sourceDomain",
    "targetDomain",
    "warning"
})
public class QueryReplicationPeerResult extends com.vmware.vim.vasa.AdbBean {

    // JAXB fills these members directly because of FIELD access, not through the accessors below.
    // Element order on the wire follows propOrder, not field order. A renamed field must also be
    // renamed in propOrder, or building the JAXB context fails.
    protected List<VasaFault> error;
    // The schema requires sourceDomain, but neither this annotation nor the setter rejects null. A
    // caller must set it before the result is sent.
    @XmlElement(required = true)
    protected FaultDomainId sourceDomain;
    // targetDomain may be empty. A source domain that reaches no target domain yields no
    // targetDomain elements at all.
    protected List<FaultDomainId> targetDomain;
    protected List<VasaFault> warning;

    /**
     * Gets the value of the error property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the error property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VasaFault }
     * 
     * 
     */
    public List<VasaFault> getError() {
        // The list is created on first access, so callers never get null. Even a read-only call
        // leaves an empty list on the object.
        if (error == null) {
            error = new ArrayList<VasaFault>();
        }
        return this.error;
    }

    /**
     * 
     * The Source domain Id
     * 
     * 
     * Gets the value of the sourceDomain property.
     * 
     * @return
     *     possible object is
     *     {@link FaultDomainId }
     *     
     */
    public FaultDomainId getSourceDomain() {
        return sourceDomain;
    }

    /**
     * Sets the value of the sourceDomain property.
     * 
     * @param value
     *     allowed object is
     *     {@link FaultDomainId }
     *     
     */
    public void setSourceDomain(FaultDomainId value) {
        this.sourceDomain = value;
    }

    /**
     * 
     * The collection of Target Domain Id's which are reachable by the Specified Source Domain Id
     * 
     * 
     * Gets the value of the targetDomain property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targetDomain property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTargetDomain().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FaultDomainId }
     * 
     * 
     */
    public List<FaultDomainId> getTargetDomain() {
        // The returned list is the one that gets marshalled. Adding to it is the only way to
        // populate targetDomain, since there is no setter.
        if (targetDomain == null) {
            targetDomain = new ArrayList<FaultDomainId>();
        }
        return this.targetDomain;
    }

    /**
     * Gets the value of the warning property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the warning property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWarning().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VasaFault }
     * 
     * 
     */
    public List<VasaFault> getWarning() {
        // Same lazy creation as getError. Errors and warnings are kept in separate lists of the
        // same type, VasaFault.
        if (warning == null) {
            warning = new ArrayList<VasaFault>();
        }
        return this.warning;
    }

}
