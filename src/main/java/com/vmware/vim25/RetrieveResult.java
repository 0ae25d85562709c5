package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveResult", propOrder = {
    "token",
    "objects"
})
public class RetrieveResult
    extends DynamicData
{

    protected String token;
    protected List<ObjectContent> objects;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public List<ObjectContent> getObjects() {
        if (objects == null) {
            objects = new ArrayList<ObjectContent>();
        }
        return this.objects;
    }

}
