/*
 * Binds the empty DestroyVffsResponse root element to a JAXB class.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No fields exist, so the anonymous type is empty and marshalling writes only the element tag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DestroyVffsResponse")
public class DestroyVffsResponse
    implements Serializable
{


}
