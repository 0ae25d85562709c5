package com.vmware.sviservice.admin;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the ConfigAuthorization operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "users"
})
@XmlRootElement(name = "ConfigAuthorization", namespace = "http://vmware.com/SviService/Admin")
public class ConfigAuthorization {

    protected ArrayOfstring users;

    public ArrayOfstring getUsers() {
        return users;
    }

    public void setUsers(ArrayOfstring value) {
        this.users = value;
    }

}
