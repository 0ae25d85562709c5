package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An AlarmAction holding further AlarmActions, so a group may contain other groups; nothing here
 * limits nesting depth or rejects cycles.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupAlarmAction", propOrder = {
    "action"
})
public class GroupAlarmAction
    extends AlarmAction
    implements Serializable
{

    @XmlElement(required = true)
    protected List<AlarmAction> action;

    /**
     * Gets the value of the action property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the action property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AlarmAction }
     * 
     * 
     */
    public List<AlarmAction> getAction() {
        // Lazily created so callers can add without a null check; with no setter, replacing the
        // contents means clearing and re-adding.
        if (action == null) {
            action = new ArrayList<AlarmAction>();
        }
        return this.action;
    }

}
