/*
 * Wraps a profile's description as an ordered list of sections, which is the only element bound to
 * XML.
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
@XmlType(name = "ProfileDescription", propOrder = {
    "section"
})
public class ProfileDescription
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected List<ProfileDescriptionSection> section;

    // Creates the list on the first call and returns it live, so sections are appended through
    // this getter. The order of the list is the order of the XML elements.
    public List<ProfileDescriptionSection> getSection() {
        if (section == null) {
            section = new ArrayList<ProfileDescriptionSection>();
        }
        return this.section;
    }

}
