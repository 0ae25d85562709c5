/*
 * Gives JAXB a class for the empty DeselectVnicResponse root element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * It is serializable, yet it carries no state for Java serialization or XML marshalling to write.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeselectVnicResponse")
public class DeselectVnicResponse
    implements Serializable
{


}
