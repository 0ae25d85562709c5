/*
 * Declares a JAXB-bound fault type that extends VimFault with no fields of its own.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class for all Metadata Manager faults.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmMetadataManagerFault")
@XmlSeeAlso({
    // Listing these subclasses makes JAXB bind them with this class, so incoming faults can be
    // unmarshalled as their concrete subtype.
    VmMetadataInvalidOwner.class,
    VmMetadataInaccessibleFault.class,
    VmMetadataOpFailedRetry.class
})
public class VmMetadataManagerFault
    extends VimFault
    implements Serializable
{


}
