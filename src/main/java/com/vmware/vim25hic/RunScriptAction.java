package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Action subtype carrying a script as a single string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunScriptAction", propOrder = {
    "script"
})
public class RunScriptAction
    extends Action
    implements Serializable
{

    // Required in the schema. The value is stored and marshalled as given, with no check of
    // content or null.
    @XmlElement(required = true)
    protected String script;

    /**
     * Gets the value of the script property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScript() {
        return script;
    }

    /**
     * Sets the value of the script property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScript(String value) {
        this.script = value;
    }

}
