/*
 * A fault extending DvsFault that collects one entry per failed import in a single list.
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
@XmlType(name = "ImportOperationBulkFault", propOrder = {
    "importFaults"
})
public class ImportOperationBulkFault
    extends DvsFault
    implements Serializable
{

    @XmlElement(required = true)
    protected List<ImportOperationBulkFaultFaultOnImport> importFaults;

    // Creates the list on first use and returns it live; faults are added to it directly, and an
    // empty list means no entries were given.
    public List<ImportOperationBulkFaultFaultOnImport> getImportFaults() {
        if (importFaults == null) {
            importFaults = new ArrayList<ImportOperationBulkFaultFaultOnImport>();
        }
        return this.importFaults;
    }

}
