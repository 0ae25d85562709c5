/*
 * Represents the DestroyPropertyFilterResponse root element for JAXB as a class with no content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Serializable but stateless, so instances marshal to an empty element and unmarshal to a bare
 * object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DestroyPropertyFilterResponse")
public class DestroyPropertyFilterResponse
    implements Serializable
{


}
