/*
 * Fieldless JAXB root element for the DeleteVffsVolumeState reply; nothing is returned except the
 * empty element itself.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteVffsVolumeStateResponse")
public class DeleteVffsVolumeStateResponse
    implements Serializable
{


}
