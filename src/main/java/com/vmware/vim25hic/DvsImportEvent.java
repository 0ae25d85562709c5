/*
 * Event on a dvs that records the import type as a plain string element after the inherited
 * DvsEvent data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsImportEvent", propOrder = {
    "importType"
})
public class DvsImportEvent
    extends DvsEvent
    implements Serializable
{

    // Kept as a free string, not an enum, so the setter takes any value, including null, and
    // nothing here checks it.
    @XmlElement(required = true)
    protected String importType;

    public String getImportType() {
        return importType;
    }

    public void setImportType(String value) {
        this.importType = value;
    }

}
