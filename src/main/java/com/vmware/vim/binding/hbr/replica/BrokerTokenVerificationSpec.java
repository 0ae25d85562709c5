/*
 * Holds a token id and an AuthSpec as an evdatix data object whose property order is id, then
 * auth. Both fields are public and are also reached through getters and setters that add no logic,
 * so either path sees the same value. toString reads everything back through the getters, after
 * the inherited dynamic type and dynamic property array.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VerificationSpec data object contains Token ID and Authorization Spec.
 */
@versionClass(version11.class)
@wsdlName("HbrBrokerTokenVerificationSpec")
@data
@propertyOrder( { "id", "auth" } )
public class BrokerTokenVerificationSpec extends DynamicDataImpl
{
    // Java serialization compares this value when reading an instance back, so changing it makes
    // earlier serialized forms fail to load.
    private static final long    serialVersionUID = 1L;

    public String                id;
    public AuthSpec              auth;

    /**
     * Default constructor
     */
    public BrokerTokenVerificationSpec()
    {
    }

    /**
     * Constructor for required properties
     *
     * @param id Value for id property
     * @param auth Value for auth property
     */
    public BrokerTokenVerificationSpec(String id,
        AuthSpec auth)
    {
        // Nothing is checked: a null for either argument is stored as given, and the no-argument
        // constructor leaves both fields null.
        this.id = id;
        this.auth = auth;
    }

    @versionClass(version11.class)
    public String getId()
    {
        return id;
    }

    @versionClass(version11.class)
    public void setId(String id)
    {
        this.id = id;
    }

    @versionClass(version11.class)
    public AuthSpec getAuth()
    {
        return auth;
    }

    @versionClass(version11.class)
    public void setAuth(AuthSpec auth)
    {
        this.auth = auth;
    }

    public String toString()
    {
        // 160 is only the starting capacity; the builder grows when the dump is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hbr.replica.BrokerTokenVerificationSpec) {\n");
                objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
                objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // getDynamicProperty() is called again for the bound, the element and the comma test
            // on every pass, so the loop expects the same array each time.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        getDynamicProperty()[i] + "",
                        true));

                // A comma follows every element but the last: with three entries, indices 0 and 1
                // get one and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
                objString.append("   ");
        objString.append("id = ");
        // A null id needs no guard here, since StringBuilder.append writes a null String as the
        // text null.
        objString.append(getId());
        objString.append(",\n");
                objString.append("   ");
        objString.append("auth = ");
        // A null auth prints null directly; otherwise its own toString text goes through
        // StringUtil.indent with false, where the dynamic properties above pass true.
        if (getAuth() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent(
                    getAuth() + "",
                    false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
