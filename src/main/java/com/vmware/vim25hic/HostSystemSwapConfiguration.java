/*
 * Holds the list of swap options for the XML type HostSystemSwapConfiguration, each entry being
 * the base option type or one of its subclasses.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemSwapConfiguration", propOrder = {
    "option"
})
public class HostSystemSwapConfiguration
    extends DynamicData
    implements Serializable
{

    // Typed by the base class, so any subclass fits; the @XmlSeeAlso on that base lets JAXB record
    // each entry's concrete type.
    protected List<HostSystemSwapConfigurationSystemSwapOption> option;

    // Creates an empty list on first call and returns it live; with no setter, options are added
    // through it.
    public List<HostSystemSwapConfigurationSystemSwapOption> getOption() {
        if (option == null) {
            option = new ArrayList<HostSystemSwapConfigurationSystemSwapOption>();
        }
        return this.option;
    }

}
