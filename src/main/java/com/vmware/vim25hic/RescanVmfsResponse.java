/*
 * Root element RescanVmfsResponse with an empty anonymous type; the reply has no content, so no
 * fields are declared.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RescanVmfsResponse")
public class RescanVmfsResponse
    implements Serializable
{


}
