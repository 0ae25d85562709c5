/*
 * Holds two key-parameter objects and two byte lists for the XML type HostTpmManagerEncryptedBlob,
 * written in propOrder sequence. The parameter fields have getters and setters, while the byte
 * lists are only reached through lazy getters that return them live.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmManagerEncryptedBlob", propOrder = {
    "asymAlgorithm",
    "symAlgorithm",
    "asymBlob",
    "symBlob"
})
public class HostTpmManagerEncryptedBlob
    extends DynamicData
    implements Serializable
{

    // Both parameter fields are required for the schema, but their setters store null without any
    // check.
    @XmlElement(required = true)
    protected HostTpmManagerKeyParams asymAlgorithm;
    @XmlElement(required = true)
    protected HostTpmManagerKeyParams symAlgorithm;
    // Each byte is a boxed Byte in its own repeated element, because type = Byte.class sets the
    // element type; the list does not bind to one binary field.
    @XmlElement(type = Byte.class)
    protected List<Byte> asymBlob;
    @XmlElement(type = Byte.class)
    protected List<Byte> symBlob;

    public HostTpmManagerKeyParams getAsymAlgorithm() {
        return asymAlgorithm;
    }

    public void setAsymAlgorithm(HostTpmManagerKeyParams value) {
        this.asymAlgorithm = value;
    }

    public HostTpmManagerKeyParams getSymAlgorithm() {
        return symAlgorithm;
    }

    public void setSymAlgorithm(HostTpmManagerKeyParams value) {
        this.symAlgorithm = value;
    }

    // Creates an empty list on first call and returns it live; the symBlob getter below does the
    // same on its own field.
    public List<Byte> getAsymBlob() {
        if (asymBlob == null) {
            asymBlob = new ArrayList<Byte>();
        }
        return this.asymBlob;
    }

    public List<Byte> getSymBlob() {
        if (symBlob == null) {
            symBlob = new ArrayList<Byte>();
        }
        return this.symBlob;
    }

}
