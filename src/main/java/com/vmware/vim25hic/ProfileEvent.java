/*
 * Base type for the profile events: it extends Event with a required profile argument and
 * registers its subclasses for binding.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileEvent", propOrder = {
    "profile"
})
@XmlSeeAlso({
    // Listing these six subclasses means a JAXB context built from ProfileEvent also knows them.
    // An instance of any of them can then be read or written under its own type name.
    ProfileCreatedEvent.class,
    ProfileRemovedEvent.class,
    ProfileChangedEvent.class,
    ProfileDissociatedEvent.class,
    ProfileAssociatedEvent.class,
    ProfileReferenceHostChangedEvent.class
})
public class ProfileEvent
    extends Event
    implements Serializable
{

    @XmlElement(required = true)
    protected ProfileEventArgument profile;

    public ProfileEventArgument getProfile() {
        return profile;
    }

    public void setProfile(ProfileEventArgument value) {
        this.profile = value;
    }

}
