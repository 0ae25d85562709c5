/*
 * Represents the DeselectVnicForNicTypeResponse root element for JAXB as an object with no
 * content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Having no fields, an instance marshals to an empty element of that name and unmarshals to a bare
 * object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeselectVnicForNicTypeResponse")
public class DeselectVnicForNicTypeResponse
    implements Serializable
{


}
