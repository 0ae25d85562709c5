/*
 * Maps the RemoveLicenseLabelResponse root element, which has no fields, so an instance only
 * records that the reply arrived.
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
   name = "RemoveLicenseLabelResponse"
)
public class RemoveLicenseLabelResponse implements Serializable {
}
