/*
 * Maps the RemoveCustomFieldDefResponse root element, which has no fields and therefore carries no
 * result values.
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
   name = "RemoveCustomFieldDefResponse"
)
public class RemoveCustomFieldDefResponse implements Serializable {
}
