/*
 * Empty JAXB root-element class: the ChangeNFSUserPasswordResponse element carries no children, so
 * an instance holds no data at all.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ChangeNFSUserPasswordResponse")
public class ChangeNFSUserPasswordResponse  implements Serializable
{


}
