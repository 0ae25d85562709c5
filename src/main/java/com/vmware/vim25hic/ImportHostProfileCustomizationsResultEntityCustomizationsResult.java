/*
 * One entity's outcome inside an import result: a required entity reference plus an optional
 * validation result and optional customizations, each stored and returned as given.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportHostProfileCustomizationsResultEntityCustomizationsResult", propOrder = {
    "entity",
    "validationResult",
    "customizations"
})
public class ImportHostProfileCustomizationsResultEntityCustomizationsResult
    extends DynamicData
    implements Serializable
{

    // required=true only shapes the schema; setEntity(null) is accepted, and JAXB then omits the
    // element when writing.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    // Both optional fields stay null unless set, so callers must check for null before use.
    protected AnswerFileValidationResult validationResult;
    protected AnswerFile customizations;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference entity) {
        this.entity = entity;
    }

    public AnswerFileValidationResult getValidationResult() {
        return validationResult;
    }

    public void setValidationResult(AnswerFileValidationResult validationResult) {
        this.validationResult = validationResult;
    }

    public AnswerFile getCustomizations() {
        return customizations;
    }

    public void setCustomizations(AnswerFile customizations) {
        this.customizations = customizations;
    }

}
