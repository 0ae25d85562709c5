/*
 * Empty root element RescanAllHbaResponse: the reply has no content, so the class declares no
 * fields and exists to be unmarshalled.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RescanAllHbaResponse")
public class RescanAllHbaResponse
    implements Serializable
{


}
