/*
 * Fault type extending CpuIncompatible with three boolean flags, model, family and stepping,
 * written in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceCpuIncompatible", propOrder = {
    "model",
    "family",
    "stepping"
})
public class FaultToleranceCpuIncompatible
    extends CpuIncompatible
    implements Serializable
{

    // Primitive booleans default to false and are always written. A reader therefore cannot tell
    // an unset flag from an explicit false.
    protected boolean model;
    protected boolean family;
    protected boolean stepping;

    public boolean isModel() {
        return model;
    }

    public void setModel(boolean value) {
        this.model = value;
    }

    public boolean isFamily() {
        return family;
    }

    public void setFamily(boolean value) {
        this.family = value;
    }

    public boolean isStepping() {
        return stepping;
    }

    public void setStepping(boolean value) {
        this.stepping = value;
    }

}
