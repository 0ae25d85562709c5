/*
 * Fault detail type extending VimFault that adds one optional patch string, marshalled after the
 * inherited properties; the patch reads as null until set.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RebootRequired", propOrder = {
    "patch"
})
public class RebootRequired
    extends VimFault
    implements Serializable
{

    protected String patch;

    public String getPatch() {
        return patch;
    }

    public void setPatch(String value) {
        this.patch = value;
    }

}
