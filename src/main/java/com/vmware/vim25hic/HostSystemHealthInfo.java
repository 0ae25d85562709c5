/*
 * Holds a list of HostNumericSensorInfo entries for the XML type HostSystemHealthInfo, filled by
 * JAXB through field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemHealthInfo", propOrder = {
    "numericSensorInfo"
})
public class HostSystemHealthInfo
    extends DynamicData
    implements Serializable
{

    protected List<HostNumericSensorInfo> numericSensorInfo;

    // Creates an empty list on first call and returns the live list; with no setter, entries are
    // changed through it.
    public List<HostNumericSensorInfo> getNumericSensorInfo() {
        if (numericSensorInfo == null) {
            numericSensorInfo = new ArrayList<HostNumericSensorInfo>();
        }
        return this.numericSensorInfo;
    }

}
