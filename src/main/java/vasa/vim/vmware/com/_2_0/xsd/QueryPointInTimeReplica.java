package vasa.vim.vmware.com._2_0.xsd;

import com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaParam;
import com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="groupId" type="{http://vasa/2.0/replication/data}ReplicationGroupId" maxOccurs="unbounded"/>
 *         &lt;element name="queryParam" type="{http://vasa/2.0/replication/data}QueryPointInTimeReplicaParam" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "groupId",
    "queryParam"
})
@XmlRootElement(name = "queryPointInTimeReplica")
public class QueryPointInTimeReplica {

    // The schema needs at least one groupId. One element is written per list entry, so an empty
    // list writes none. Fields are bound directly, so renaming this field renames its element and
    // must be matched in propOrder.
    @XmlElement(required = true)
    protected List<ReplicationGroupId> groupId;
    // Null leaves queryParam out of the message. A JAXBElement carries its own element name, so it
    // must be built for queryParam in this namespace.
    @XmlElementRef(name = "queryParam", namespace = "http://com.vmware.vim.vasa/2.0/xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<QueryPointInTimeReplicaParam> queryParam;

    /**
     * Gets the value of the groupId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the groupId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroupId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReplicationGroupId }
     * 
     * 
     */
    public List<ReplicationGroupId> getGroupId() {
        // Never returns null, because the empty list is created here on first access. Additions go
        // straight into the message object.
        if (groupId == null) {
            groupId = new ArrayList<ReplicationGroupId>();
        }
        return this.groupId;
    }

    /**
     * Gets the value of the queryParam property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link QueryPointInTimeReplicaParam }{@code >}
     *     
     */
    public JAXBElement<QueryPointInTimeReplicaParam> getQueryParam() {
        return queryParam;
    }

    /**
     * Sets the value of the queryParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link QueryPointInTimeReplicaParam }{@code >}
     *     
     */
    public void setQueryParam(JAXBElement<QueryPointInTimeReplicaParam> value) {
        this.queryParam = value;
    }

}
