/*
 * Binds the empty ExpandVmfsExtentResponse XML root element to a class with no fields, for JAXB.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name leaves the XML type anonymous.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ExpandVmfsExtentResponse")
public class ExpandVmfsExtentResponse
    implements Serializable
{


}
