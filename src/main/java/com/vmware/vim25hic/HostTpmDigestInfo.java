/*
 * Adds an integer pcrNumber to the fields of HostDigestInfo for the XML type HostTpmDigestInfo.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmDigestInfo", propOrder = {
    "pcrNumber"
})
public class HostTpmDigestInfo
    extends HostDigestInfo
    implements Serializable
{

    // Primitive int, so it is always written and reads 0 when never set.
    protected int pcrNumber;

    public int getPcrNumber() {
        return pcrNumber;
    }

    public void setPcrNumber(int value) {
        this.pcrNumber = value;
    }

}
