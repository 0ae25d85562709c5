package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RemoveKeysWithRefCntRequestType complex type.</p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="RemoveKeysWithRefCntRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="keys" type="{urn:vim25Service}CryptoKeyId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="tag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveKeysWithRefCntRequestType", propOrder = {
    "_this",
    "keys",
    "tag"
})
public class RemoveKeysWithRefCntRequestType
    implements Serializable
{


    // Marked required, but nothing here rejects null; fill it before marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Zero or more keys; a null list and an empty list both marshal to no key elements.
    protected List<CryptoKeyId> keys;
    // Tag follows the keys in propOrder, so renaming either field needs the matching propOrder
    // entry changed too.
    @XmlElement(required = true)
    protected String tag;

    /**
     * Gets the value of the this property.
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the keys property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keys property.
     */
    public List<CryptoKeyId> getKeys() {
        // Stores the new list, so every later call returns the same instance and additions persist
        // in the request.
        if (keys == null) {
            keys = new ArrayList<>();
        }
        return this.keys;
    }

    /**
     * Gets the value of the tag property.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     */
    public void setTag(String value) {
        this.tag = value;
    }

}
