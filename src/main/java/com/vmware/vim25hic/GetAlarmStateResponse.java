/*
 * Wraps the GetAlarmState result as a top-level XML element of anonymous type, holding zero or
 * more AlarmState entries in returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetAlarmStateResponse")
public class GetAlarmStateResponse
    implements Serializable
{

    protected List<AlarmState> returnval;

    // Creates an empty list when the field is null, so this never returns null. The list is kept
    // in the field, so callers add to that same live list, since there is no setter.
    public List<AlarmState> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<AlarmState>();
        }
        return this.returnval;
    }

}
