package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoManagerKmipCertificateInfo", propOrder = {
    "subject",
    "issuer",
    "serialNumber",
    "notBefore",
    "notAfter",
    "fingerprint",
    "checkTime",
    "secondsSinceValid",
    "secondsBeforeExpire"
})
public class CryptoManagerKmipCertificateInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String subject;
    @XmlElement(required = true)
    protected String issuer;
    @XmlElement(required = true)
    protected String serialNumber;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar notBefore;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar notAfter;
    @XmlElement(required = true)
    protected String fingerprint;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar checkTime;
    protected Integer secondsSinceValid;
    protected Integer secondsBeforeExpire;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String value) {
        this.issuer = value;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    public XMLGregorianCalendar getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(XMLGregorianCalendar value) {
        this.notBefore = value;
    }

    public XMLGregorianCalendar getNotAfter() {
        return notAfter;
    }

    public void setNotAfter(XMLGregorianCalendar value) {
        this.notAfter = value;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String value) {
        this.fingerprint = value;
    }

    public XMLGregorianCalendar getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(XMLGregorianCalendar value) {
        this.checkTime = value;
    }

    public Integer getSecondsSinceValid() {
        return secondsSinceValid;
    }

    public void setSecondsSinceValid(Integer value) {
        this.secondsSinceValid = value;
    }

    public Integer getSecondsBeforeExpire() {
        return secondsBeforeExpire;
    }

    public void setSecondsBeforeExpire(Integer value) {
        this.secondsBeforeExpire = value;
    }

}
