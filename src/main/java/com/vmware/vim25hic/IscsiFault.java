/*
 * Base JAXB-bound fault type that the iSCSI fault subtypes extend; it adds no fields to VimFault.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlSeeAlso brings each listed subtype into the same JAXB context, so XML for this type can
 * unmarshal into the subtype named by its xsi:type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiFault")
@XmlSeeAlso({
    IscsiFaultVnicIsLastPath.class,
    IscsiFaultVnicNotFound.class,
    IscsiFaultPnicInUse.class,
    IscsiFaultVnicHasActivePaths.class,
    IscsiFaultVnicInUse.class,
    IscsiFaultVnicHasWrongUplink.class,
    IscsiFaultVnicHasMultipleUplinks.class,
    IscsiFaultVnicNotBound.class,
    IscsiFaultInvalidVnic.class,
    IscsiFaultVnicHasNoUplinks.class,
    IscsiFaultVnicAlreadyBound.class
})
public class IscsiFault
    extends VimFault
    implements Serializable
{


}
