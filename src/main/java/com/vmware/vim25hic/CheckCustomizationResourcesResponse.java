/*
 * Empty JAXB root-element class: a CheckCustomizationResourcesResponse element with no children
 * maps to an instance with no fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CheckCustomizationResourcesResponse")
public class CheckCustomizationResourcesResponse  implements Serializable
{


}
