/*
 * Collects the attributes of a new directory entry as SDK Attribute objects. Each addAttribute
 * call appends one attribute built from the definition's name and the given string or binary
 * values, and the connection's createEntry reads them back through getAttributes.
 */
package com.vmware.computer.ldap.ubid;

import com.unboundid.ldap.sdk.Attribute;
import com.vmware.computer.ldap.AttributeDef;
import com.vmware.computer.ldap.LdapCreateEntryRequest;

import java.util.ArrayList;
import java.util.Collection;

public class UbidCreateEntryRequest extends LdapCreateEntryRequest {
    private final Collection<Attribute> attributes = new ArrayList<>();

    protected UbidCreateEntryRequest(String dn) {
        super(dn);
    }

    @Override
    public void addAttribute(AttributeDef attrDef, String... values) {
        this.attributes.add(new Attribute(attrDef.getAttributeName(), values));
    }

    @Override
    public void addAttribute(AttributeDef attrDef, byte[]... values) {
        this.attributes.add(new Attribute(attrDef.getAttributeName(), values));
    }

    Collection<Attribute> getAttributes() {
        return this.attributes;
    }
}
