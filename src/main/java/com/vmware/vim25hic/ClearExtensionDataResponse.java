/*
 * Empty JAXB root element named ClearExtensionDataResponse. It declares no fields, so it marshals
 * to a bare element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ClearExtensionDataResponse")
public class ClearExtensionDataResponse
    implements Serializable
{


}
