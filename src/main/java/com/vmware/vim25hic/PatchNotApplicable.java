/*
 * Adds one patchID string to VimFault and serves as the base for three more specific patch faults
 * registered through @XmlSeeAlso.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatchNotApplicable", propOrder = {
    "patchID"
})
@XmlSeeAlso({
    PatchAlreadyInstalled.class,
    PatchMissingDependencies.class,
    PatchSuperseded.class
})
public class PatchNotApplicable
    extends VimFault
    implements Serializable
{

    // Required in the schema but not checked by the setter. A null value reaches the marshaller as
    // is.
    @XmlElement(required = true)
    protected String patchID;

    public String getPatchID() {
        return patchID;
    }

    public void setPatchID(String value) {
        this.patchID = value;
    }

}
