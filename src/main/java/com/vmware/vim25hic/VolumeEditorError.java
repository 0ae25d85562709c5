/*
 * JAXB fault type under CustomizationFault with no fields of its own, so its XML holds only
 * inherited data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VolumeEditorError")
public class VolumeEditorError
    extends CustomizationFault
    implements Serializable
{


}
