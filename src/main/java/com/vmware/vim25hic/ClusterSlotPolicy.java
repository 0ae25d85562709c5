/*
 * Field-less JAXB type extending DynamicData, used as the declared base for its listed subclass.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterSlotPolicy")
@XmlSeeAlso({
        // Makes JAXB know this subclass whenever this base type is bound.
        ClusterFixedSizeSlotPolicy.class
})
public class ClusterSlotPolicy
        extends DynamicData
        implements Serializable
{


}
