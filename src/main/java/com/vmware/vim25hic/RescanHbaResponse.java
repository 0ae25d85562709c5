/*
 * Root element RescanHbaResponse with no content; as an empty anonymous type, unmarshalling yields
 * an instance with no state.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RescanHbaResponse")
public class RescanHbaResponse
    implements Serializable
{


}
