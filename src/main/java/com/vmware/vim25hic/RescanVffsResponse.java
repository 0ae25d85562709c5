/*
 * Empty anonymous type bound to root element RescanVffsResponse; the reply has no fields, so this
 * class carries no state.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RescanVffsResponse")
public class RescanVffsResponse
    implements Serializable
{


}
