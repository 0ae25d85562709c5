package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object for certificate signing request fields, sent under the wire name DrConfigCsrData.
 * The propertyOrder list names every field in declaration order, and toString prints them in that
 * same order. A new field must be added to all three places together.
 */
@versionClass(version0.class)
@wsdlName("DrConfigCsrData")
@data
@propertyOrder({
    "commonName",
    "organization",
    "organizationUnit",
    "locality",
    "state",
    "country",
    "emailAddress",
    "fqdn",
    "ip",
})
public class CsrData extends DynamicDataImpl
{
    // Changing this value stops instances that were serialized earlier from deserializing.
    private final static long serialVersionUID = 1L;

    // Common Name property
    public String commonName;

    // Organization property
    public String organization;

    // OrganizationUnit property
    public String organizationUnit;

    // Locality property
    public String locality;

    // State property
    public String state;

    // Country property
    public String country;

    // EmailAddress property
    public String emailAddress;

    // FQDN property
    public String fqdn;

    // IP property
    public String ip;


    // Leaves every field null. Each property is marked optional, so a partly filled object is
    // allowed.
    public CsrData()
    {
    }


    // Arguments are stored as given, with no checks. Null, empty or malformed values pass through
    // unchanged.
    public CsrData(String commonName, String organization, String organizationUnit,
                   String locality, String state, String country, String emailAddress,
                   String fqdn, String ip)
    {
        this.commonName = commonName;
        this.organization = organization;
        this.organizationUnit = organizationUnit;
        this.locality = locality;
        this.state = state;
        this.country = country;
        this.emailAddress = emailAddress;
        this.fqdn = fqdn;
        this.ip = ip;
    }

    // Returns the raw field, so the result is null when the value was never set.
    @optional
    @versionClass(version0.class)
    /**
     * @return the value of property 'CommonName'.
     */
    public String getCommonName()
    {
        return commonName;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @param commonName Assigns the value of property 'CommonName'
     */
    public void setCommonName(String commonName)
    {
        this.commonName = commonName;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @return the value of property 'Organization'.
     */
    public String getOrganization()
    {
        return organization;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @param organization Assigns the value of property 'Organization'
     */
    public void setOrganization(String organization)
    {
        this.organization = organization;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @return the value of property 'OrganizationUnit'.
     */
    public String getOrganizationUnit()
    {
        return organizationUnit;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @param organizationUnit Assigns the value of property 'OrganizationUnit'
     */
    public void setOrganizationUnit(String organizationUnit)
    {
        this.organizationUnit = organizationUnit;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @return the value of property 'Locality'.
     */
    public String getLocality()
    {
        return locality;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @param locality Assigns the value of property 'Locality'
     */
    public void setLocality(String locality)
    {
        this.locality = locality;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @return the value of property 'State'.
     */
    public String getState()
    {
        return state;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @param state Assigns the value of property 'State'
     */
    public void setState(String state)
    {
        this.state = state;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @return the value of property 'Country'.
     */
    public String getCountry()
    {
        return country;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @param country Assigns the value of property 'Country'
     */
    public void setCountry(String country)
    {
        this.country = country;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @return the value of property 'EmailAddress'.
     */
    public String getEmailAddress()
    {
        return emailAddress;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @param emailAddress Assigns the value of property 'EmailAddress'
     */
    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @return the value of property 'FQDN'.
     */
    public String getFqdn()
    {
        return fqdn;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @param fqdn Assigns the value of property 'FQDN'
     */
    public void setFqdn(String fqdn)
    {
        this.fqdn = fqdn;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @return the value of property 'IP'.
     */
    public String getIp()
    {
        return ip;
    }

    @optional
    @versionClass(version0.class)
    /**
     * @param ip Assigns the value of property 'IP'
     */
    public void setIp(String ip)
    {
        this.ip = ip;
    }

    /**
     *
     * Get the string representation.  For best results, override this method in subclasses.
     *
     * @return String
     */
    public String toString() {
        // The capacity is only a starting size. Longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(drConfig.CsrData) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as the word null rather than as an empty list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            { // begin Scope
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Concatenating with "" turns a null entry into the text null instead of
                    // throwing.
                    objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                    // The comma goes between entries only. The last entry is followed by a newline
                    // alone.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            } // end Scope
        }
        objString.append(",\n");
        // A null field is appended as the text null.
        objString.append("   ").append("commonName = ").append(getCommonName()).append(",\n");
        objString.append("   ").append("organization = ").append(getOrganization()).append(",\n");
        objString.append("   ").append("organizationUnit = ").append(getOrganizationUnit()).append(",\n");
        objString.append("   ").append("locality = ").append(getLocality()).append(",\n");
        objString.append("   ").append("state = ").append(getState()).append(",\n");
        objString.append("   ").append("country = ").append(getCountry()).append(",\n");
        objString.append("   ").append("emailAddress = ").append(getEmailAddress()).append(",\n");
        objString.append("   ").append("fqdn = ").append(getFqdn()).append(",\n");
        // The last field ends with a newline and no comma, so the closing brace follows directly.
        objString.append("   ").append("ip = ").append(getIp()).append("\n");
        objString.append("}");
        return objString.toString();
    }

};
