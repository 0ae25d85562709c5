/*
 * Collects the warnings and errors of a customization operation as two optional lists of
 * localizable messages, with warnings written first.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostHostCustomizationOperationIssues", propOrder = {
    "warnings",
    "errors"
})
public class ProfileHostHostCustomizationOperationIssues
    extends DynamicData
    implements Serializable
{

    protected List<LocalizableMessage> warnings;
    protected List<LocalizableMessage> errors;

    // Both getters create their list on the first call and return it live. There are no setters,
    // so this is the only way to add messages from Java.
    public List<LocalizableMessage> getWarnings() {
        if (warnings == null) {
            warnings = new ArrayList<LocalizableMessage>();
        }
        return this.warnings;
    }

    public List<LocalizableMessage> getErrors() {
        if (errors == null) {
            errors = new ArrayList<LocalizableMessage>();
        }
        return this.errors;
    }

}
