/*
 * Maps the RemoveGuestAliasResponse root element; the class has no fields, so unmarshalling it
 * yields no data.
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
   name = "RemoveGuestAliasResponse"
)
public class RemoveGuestAliasResponse implements Serializable {
}
