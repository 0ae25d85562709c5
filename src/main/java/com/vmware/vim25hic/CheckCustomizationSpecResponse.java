/*
 * Empty JAXB root-element class: a CheckCustomizationSpecResponse element with no content
 * round-trips to and from an instance without state.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CheckCustomizationSpecResponse")
public class CheckCustomizationSpecResponse  implements Serializable
{


}
