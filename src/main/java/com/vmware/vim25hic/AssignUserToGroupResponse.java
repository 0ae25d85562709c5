/*
 * Maps the AssignUserToGroupResponse XML element through JAXB; having no fields, it marshals as an
 * empty element and carries no return value.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "AssignUserToGroupResponse")
public class AssignUserToGroupResponse implements Serializable
{


}
