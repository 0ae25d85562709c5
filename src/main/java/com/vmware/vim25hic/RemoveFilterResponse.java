/*
 * Maps the RemoveFilterResponse root element; having no fields, it carries nothing but the fact of
 * the reply.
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
   name = "RemoveFilterResponse"
)
public class RemoveFilterResponse implements Serializable {
}
