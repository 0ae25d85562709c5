/*
 * Empty JAXB root-element class: a ChangeLockdownModeResponse element with no content maps to an
 * instance with no fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ChangeLockdownModeResponse")
public class ChangeLockdownModeResponse  implements Serializable
{


}
