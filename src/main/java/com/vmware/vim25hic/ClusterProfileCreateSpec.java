/*
 * Field-less JAXB type extending ProfileCreateSpec; it serves as the binding point for its listed
 * subclass.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterProfileCreateSpec")
@XmlSeeAlso({
        // Registers the subclass so JAXB can bind it here.
        ClusterProfileConfigSpec.class
})
public class ClusterProfileCreateSpec
        extends ProfileCreateSpec
        implements Serializable
{


}
