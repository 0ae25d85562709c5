/*
 * Binds the empty CreateGroupResponse root element; with no fields, an instance only marks that
 * the call returned nothing.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CreateGroupResponse")
public class CreateGroupResponse
    implements Serializable
{


}
