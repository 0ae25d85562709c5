package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds a tree to the inherited error and warning lists. OvfConsumerResult registers this class in
 * XmlSeeAlso so JAXB can pick it by type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerOstResult", propOrder = {
    "tree"
})
public class OvfConsumerOstResult
    extends OvfConsumerResult
    implements Serializable
{

    // Required in the schema, though setTree accepts null.
    @XmlElement(required = true)
    protected OvfConsumerOstNode tree;

    /**
     * Gets the value of the tree property.
     * 
     * @return
     *     possible object is
     *     {@link OvfConsumerOstNode }
     *     
     */
    public OvfConsumerOstNode getTree() {
        return tree;
    }

    /**
     * Sets the value of the tree property.
     * 
     * @param value
     *     allowed object is
     *     {@link OvfConsumerOstNode }
     *     
     */
    public void setTree(OvfConsumerOstNode value) {
        this.tree = value;
    }

}
