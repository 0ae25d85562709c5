package com.microsoft.schemas._2003._10.serialization.arrays;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stand-in (stubs/) for the array-of-unsigned-ints type of the platform's serialization schema
 * (namespace http://schemas.microsoft.com/2003/10/Serialization/Arrays) that the clone-provisioning
 * service's messages use: a list of unsignedInt elements (longs).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfunsignedInt", propOrder = {"unsignedInt"})
public class ArrayOfunsignedInt {

    protected List<Long> unsignedInt;

    public List<Long> getUnsignedInt() {
        if (unsignedInt == null) {
            unsignedInt = new ArrayList<Long>();
        }
        return this.unsignedInt;
    }
}
