/*
 * Adds a required list of option strings to the policy-option metadata. JAXB writes them as
 * repeated option elements after the properties of the superclass.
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
@XmlType(name = "ProfileCompositePolicyOptionMetadata", propOrder = {
    "option"
})
public class ProfileCompositePolicyOptionMetadata
    extends ProfilePolicyOptionMetadata
    implements Serializable
{

    @XmlElement(required = true)
    protected List<String> option;

    // Returns the live list, creating an empty one on first use. Callers fill it in place.
    public List<String> getOption() {
        if (option == null) {
            option = new ArrayList<String>();
        }
        return this.option;
    }

}
