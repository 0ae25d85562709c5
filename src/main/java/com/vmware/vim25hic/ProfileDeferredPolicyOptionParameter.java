/*
 * Pairs a required input path with an optional list of key-value parameters. JAXB binds the fields
 * directly and writes them in that order.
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
@XmlType(name = "ProfileDeferredPolicyOptionParameter", propOrder = {
    "inputPath",
    "parameter"
})
public class ProfileDeferredPolicyOptionParameter
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected ProfilePropertyPath inputPath;
    // Not marked required, so it may be absent from the XML. The getter still returns an empty
    // list in that case.
    protected List<KeyAnyValue> parameter;

    public ProfilePropertyPath getInputPath() {
        return inputPath;
    }

    public void setInputPath(ProfilePropertyPath value) {
        this.inputPath = value;
    }

    public List<KeyAnyValue> getParameter() {
        if (parameter == null) {
            parameter = new ArrayList<KeyAnyValue>();
        }
        return this.parameter;
    }

}
