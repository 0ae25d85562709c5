/*
 * Result data for a customization import: a required status string, one result per entity and
 * optional import issues. It extends DynamicData and is bound field by field in propOrder
 * sequence.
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
@XmlType(name = "ImportHostProfileCustomizationsResult", propOrder = {
    "status",
    "entityResults",
    "importIssues"
})
public class ImportHostProfileCustomizationsResult
    extends DynamicData
    implements Serializable
{

    // A plain String rather than an enum, so any value is accepted and stored unchecked.
    @XmlElement(required = true)
    protected String status;
    protected List<ImportHostProfileCustomizationsResultEntityCustomizationsResult> entityResults;
    protected ProfileHostHostCustomizationOperationIssues importIssues;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // Returns the live list, creating it empty on the first call; entries are added through it
    // because there is no setter.
    public List<ImportHostProfileCustomizationsResultEntityCustomizationsResult> getEntityResults() {
        if (entityResults == null) {
            entityResults = new ArrayList<ImportHostProfileCustomizationsResultEntityCustomizationsResult>();
        }
        return this.entityResults;
    }

    public ProfileHostHostCustomizationOperationIssues getImportIssues() {
        return importIssues;
    }

    public void setImportIssues(ProfileHostHostCustomizationOperationIssues importIssues) {
        this.importIssues = importIssues;
    }

}
