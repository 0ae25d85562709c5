package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestAliases", propOrder = {
    "base64Cert",
    "aliases"
})
public class GuestAliases
    extends DynamicData
{

    @XmlElement(required = true)
    protected String base64Cert;
    protected List<GuestAuthAliasInfo> aliases;

    public String getBase64Cert() {
        return base64Cert;
    }

    public void setBase64Cert(String value) {
        this.base64Cert = value;
    }

    public List<GuestAuthAliasInfo> getAliases() {
        if (aliases == null) {
            aliases = new ArrayList<GuestAuthAliasInfo>();
        }
        return this.aliases;
    }

}
