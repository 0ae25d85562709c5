/*
 * Maps the empty RemoveAuthorizationRoleResponse root element, which has no fields, so
 * unmarshalling it yields no data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = ""
)
@XmlRootElement(
   name = "RemoveAuthorizationRoleResponse"
)
public class RemoveAuthorizationRoleResponse implements Serializable {
}
