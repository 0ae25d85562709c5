package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A fault thrown when the FT metadata datastore is inaccessible.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InaccessibleFTMetadataDatastore")
public class InaccessibleFTMetadataDatastore
    extends InaccessibleDatastore
    implements Serializable
{


}
