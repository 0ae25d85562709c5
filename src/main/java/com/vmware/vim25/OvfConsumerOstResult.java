package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerOstResult", propOrder = {
    "tree"
})
public class OvfConsumerOstResult
    extends OvfConsumerResult
{

    @XmlElement(required = true)
    protected OvfConsumerOstNode tree;

    public OvfConsumerOstNode getTree() {
        return tree;
    }

    public void setTree(OvfConsumerOstNode value) {
        this.tree = value;
    }

}
