/*
 * Field-less JAXB subtype of OvfElement, bound to the XML type OvfMissingElement; XmlSeeAlso names
 * OvfMissingElementNormalBoundary so JAXB can bind that subtype as well.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfMissingElement")
@XmlSeeAlso({
    OvfMissingElementNormalBoundary.class
})
public class OvfMissingElement
    extends OvfElement
    implements Serializable
{


}
