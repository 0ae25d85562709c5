/*
 * Event on a dvs listing the keys of the deleted ports as repeated portKey elements.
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
@XmlType(name = "DvsPortDeletedEvent", propOrder = {
    "portKey"
})
public class DvsPortDeletedEvent
    extends DvsEvent
    implements Serializable
{

    // Null until getPortKey first runs or unmarshalling fills it; there is no setter.
    @XmlElement(required = true)
    protected List<String> portKey;

    // Creates an empty list on first call and then returns that same live list, so adding two keys
    // marshals two portKey elements in list order.
    public List<String> getPortKey() {
        if (portKey == null) {
            portKey = new ArrayList<String>();
        }
        return this.portKey;
    }

}
