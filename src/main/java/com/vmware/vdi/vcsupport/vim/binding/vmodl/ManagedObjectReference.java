package com.vmware.vdi.vcsupport.vim.binding.vmodl;

import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;

import java.io.Serializable;

/**
 * A reference is identified by type, value and server GUID. Equality and hashing both use all
 * three fields, so two references that differ only in server GUID are different keys.
 */
@versionClass(version0.class)
public class ManagedObjectReference implements Serializable {

    private static final long serialVersionUID = 1L;

    private String _type;
    private String _value;
    private String _serverGuid;

    @versionClass(version0.class)
    public String getType() {
        return _type;
    }

    @versionClass(version0.class)
    public void setType(String type) {
        this._type = type;
    }

    @versionClass(version0.class)
    public String getValue() {
        return _value;
    }

    @versionClass(version0.class)
    public void setValue(String value) {
        this._value = value;
    }

    @optional
    @versionClass(version1.class)
    public String getServerGuid() {
        return _serverGuid;
    }

    @optional
    @versionClass(version1.class)
    public void setServerGuid(String value) {
        this._serverGuid = value;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + "type = " + _type + ", " + "value = " + _value + ", "
                + "serverGuid = " + _serverGuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof ManagedObjectReference)) {
            return false;
        }
        ManagedObjectReference other = (ManagedObjectReference) obj;
        // Each field is compared null-safely, so a null field matches only another null. The
        // instanceof check also lets subclass instances compare equal.
        return areEqual(_type, other._type) && areEqual(_value, other._value)
                && areEqual(_serverGuid, other._serverGuid);
    }

    private static boolean areEqual(String string1, String string2) {
        return (string1 == null) ? (string2 == null) : string1.equals(string2);
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        if (_type != null) {
            hashCode += _type.hashCode();
        }
        // The result is ((type*37)+value)*41+guid, with silent int wraparound and null fields
        // counting as 0. For example, type "a" with the rest null gives 97*37*41 = 147149.
        hashCode *= 37;
        if (_value != null) {
            hashCode += _value.hashCode();
        }
        hashCode *= 41;
        if (_serverGuid != null) {
            hashCode += _serverGuid.hashCode();
        }
        return hashCode;
    }

}
