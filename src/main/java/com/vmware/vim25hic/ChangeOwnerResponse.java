/*
 * Empty JAXB root-element class standing for a ChangeOwnerResponse element with no content;
 * marshalling it writes just that element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ChangeOwnerResponse")
public class ChangeOwnerResponse  implements Serializable
{


}
