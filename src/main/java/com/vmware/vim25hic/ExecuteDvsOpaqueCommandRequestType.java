package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType name="ExecuteDvsOpaqueCommandRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         <element name="selectionSet" type="{urn:vim25}SelectionSet" maxOccurs="unbounded"/>
 *         <element name="cmdParams" type="{urn:vim25}DVSOpaqueCommandReqSpec"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteDvsOpaqueCommandRequestType", propOrder = {
    "_this",
    "selectionSet",
    "cmdParams"
})
public class ExecuteDvsOpaqueCommandRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword; the element keeps the underscore.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema gives selectionSet maxOccurs="unbounded" with no minOccurs, so at least one entry
    // is expected. JAXB does not enforce this, and an empty list marshals to no selectionSet
    // elements at all.
    @XmlElement(required = true)
    protected List<SelectionSet> selectionSet;
    // Required like _this; a null cmdParams is omitted on marshal rather than reported.
    @XmlElement(required = true)
    protected DVSOpaqueCommandReqSpec cmdParams;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the selectionSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the selectionSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectionSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SelectionSet }
     * 
     * 
     */
    public List<SelectionSet> getSelectionSet() {
        // Created on first access and returned live. There is no setter, so entries are added
        // through this list, and later changes appear in the next marshal.
        if (selectionSet == null) {
            selectionSet = new ArrayList<SelectionSet>();
        }
        return this.selectionSet;
    }

    /**
     * Gets the value of the cmdParams property.
     * 
     * @return
     *     possible object is
     *     {@link DVSOpaqueCommandReqSpec }
     *     
     */
    public DVSOpaqueCommandReqSpec getCmdParams() {
        return cmdParams;
    }

    /**
     * Sets the value of the cmdParams property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSOpaqueCommandReqSpec }
     *     
     */
    public void setCmdParams(DVSOpaqueCommandReqSpec value) {
        this.cmdParams = value;
    }

}
