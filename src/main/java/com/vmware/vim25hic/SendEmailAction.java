/*
 * Carries an email action's recipient lists, subject and body as XML-bound strings; with
 * field-level access, JAXB maps each field to an element written in propOrder sequence: toList,
 * ccList, subject, body.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendEmailAction", propOrder = {
    "toList",
    "ccList",
    "subject",
    "body"
})
public class SendEmailAction
    extends Action
{

    // required = true marks each element as mandatory in the schema, but the setters do not check
    // for null.
    @XmlElement(required = true)
    protected String toList;
    @XmlElement(required = true)
    protected String ccList;
    @XmlElement(required = true)
    protected String subject;
    @XmlElement(required = true)
    protected String body;

    public String getToList() {
        return toList;
    }

    // The address list is stored as one string exactly as given; this class does no splitting or
    // validation.
    public void setToList(String value) {
        this.toList = value;
    }

    public String getCcList() {
        return ccList;
    }

    public void setCcList(String value) {
        this.ccList = value;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String value) {
        this.body = value;
    }

}
