/*
 * Binds XML fault type VmMetadataManagerFault to a VimFault subclass that declares no fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmMetadataManagerFault")
@XmlSeeAlso({
        // Lists subclasses for JAXB to register too, so their XML forms can bind through this base
        // type.
        VmMetadataInaccessibleFault.class,
        VmMetadataInvalidOwner.class,
        VmMetadataOpFailedRetry.class
})
public class VmMetadataManagerFault
        extends VimFault
        implements Serializable
{


}
