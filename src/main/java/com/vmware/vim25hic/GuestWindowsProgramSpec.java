/*
 * JAXB-bound subtype of GuestProgramSpec that adds one boolean startMinimized element after the
 * inherited ones; field access means JAXB reads and writes the field directly rather than through
 * these accessors.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestWindowsProgramSpec", propOrder = {
    "startMinimized"
})
public class GuestWindowsProgramSpec
    extends GuestProgramSpec
    implements Serializable
{

    // A primitive, so it is never null and reads as false until set.
    protected boolean startMinimized;

    /**
     * Gets the value of the startMinimized property.
     * 
     */
    public boolean isStartMinimized() {
        return startMinimized;
    }

    /**
     * Sets the value of the startMinimized property.
     * 
     */
    public void setStartMinimized(boolean value) {
        this.startMinimized = value;
    }

}
