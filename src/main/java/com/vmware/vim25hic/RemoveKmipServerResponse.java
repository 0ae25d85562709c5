/*
 * Maps the RemoveKmipServerResponse root element, which has no fields, so unmarshalling it
 * produces an empty object.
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
   name = "RemoveKmipServerResponse"
)
public class RemoveKmipServerResponse implements Serializable {
}
