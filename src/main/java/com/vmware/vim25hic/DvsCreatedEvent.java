/*
 * Holds the parent folder argument of a DvsCreatedEvent, bound to XML through its field because
 * FIELD access is set.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsCreatedEvent", propOrder = {
    "parent"
})
public class DvsCreatedEvent
    extends DvsEvent
    implements Serializable
{

    // Marked required in the schema mapping, but it stays null until setParent runs, and the
    // setter stores null without complaint.
    @XmlElement(required = true)
    protected FolderEventArgument parent;

    public FolderEventArgument getParent() {
        return parent;
    }

    public void setParent(FolderEventArgument value) {
        this.parent = value;
    }

}
