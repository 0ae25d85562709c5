/*
 * Holds one description section: a required extended description followed by optional localizable
 * messages, written in that order.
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
@XmlType(name = "ProfileDescriptionSection", propOrder = {
    "description",
    "message"
})
public class ProfileDescriptionSection
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected ExtendedElementDescription description;
    // Optional in the XML. It may stay null until getMessage is called.
    protected List<LocalizableMessage> message;

    public ExtendedElementDescription getDescription() {
        return description;
    }

    public void setDescription(ExtendedElementDescription value) {
        this.description = value;
    }

    // Creates the message list on first use and returns the live instance for callers to fill.
    // Later calls return the same list.
    public List<LocalizableMessage> getMessage() {
        if (message == null) {
            message = new ArrayList<LocalizableMessage>();
        }
        return this.message;
    }

}
