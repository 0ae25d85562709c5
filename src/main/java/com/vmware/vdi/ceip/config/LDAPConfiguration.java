/*
 * Reads CEIP settings from attributes of the pae-VDMProperties entry under a fixed directory DN,
 * prefixing each setting name with pae-. Every getter performs a new search through a VDIContext
 * from VDIContextFactory, released in a finally block, so nothing is cached. Naming and ADAM
 * failures are swallowed, so a getter returns its default when the lookup fails or the attribute
 * is absent. ConfigurationFactory falls back to DefaultConfiguration when the constructor throws.
 */
package com.vmware.vdi.ceip.config;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Configuration implementation that uses LDAP settings to supply values.
 * TODO: Don't load a property if some other module (i.e. Imagemanager) has the same key in ADAM and different value?
 */
public class LDAPConfiguration implements IConfiguration
{
    private static final Logger logger = Logger.getLogger(LDAPConfiguration.class);

    /**
     * Constructor. Tries reading an LDAP attribute to check LDAP connectivity.
     */
    public LDAPConfiguration()
    {
        // The result is discarded. ADAMServerException and NamingException are caught inside
        // getDirectoryValue, so construction fails only when some other exception escapes the
        // lookup.
        getDirectoryValue("cn");
    }

    /**
     * Get attribute from directory object.
     * TODO: Move this to ADAMWrapper.
     * 
     * @param attributes directory object attributes
     * @param attrName attribute name
     * @param defaultValue default value
     */
    protected String getAttribute(Attributes attributes, String attrName, String defaultValue) throws ADAMServerException
    {
        // Only the first value of a multi-valued attribute is read, converted with toString. A
        // missing attribute or a null first value yields defaultValue, and a naming error becomes
        // ADAMServerException with code 2105.
        String attrib = null;
        try
        {
            Attribute attrTemp = attributes.get(attrName);
            if (attrTemp != null)
            {
                Object attr = attrTemp.get();
                if (attr != null)
                    attrib = attr.toString();
            }
        }
        // TODO: Map NamingExceptions to ApplicationExceptions,
        // and probably better logging here as well.
        catch (NamingException ne)
        {
            logger.debug("Retrieve ADAM object attribute failed: ", ne);
            throw new ADAMServerException(2105, ne.getMessage(), ne);
        }

        if (attrib == null)
            return defaultValue;

        return attrib;
    }

    /**
     * Retrieves a single value from the directory ROM, with ou.
     * @param value
     * @return attribute value or null
     */
    private String getDirectoryValue(String value)
    {
        VDIContext vdiContext = null;
        SearchControls controls = Utility.getObjectSearchContol();
        // Setting cn is requested as attribute pae-cn. Only the first search result is used; no
        // result or a caught failure returns null, which the typed getters turn into their
        // default.
        String pae_val = "pae-" + value;

        String [] requestedValues = new String[] {pae_val};

        try
        {
            vdiContext = VDIContextFactory.defaultVDIContext();
            NamingEnumeration<SearchResult> roms = vdiContext.getDirContext().
                search(
                    "CN=Common,OU=Global,OU=Properties,DC=vdi,DC=vmware,DC=int",
                    "(objectClass=pae-VDMProperties)", requestedValues, controls);

            if (roms.hasMore())
            {
                SearchResult romEntry = roms.next();
                Attributes attributes = romEntry.getAttributes();
                return getAttribute(attributes, pae_val, null);
            }
        }
        catch (ADAMServerException e)
        {
            // TODO: handle
        }
        catch (NamingException e)
        {
            // TODO: handle
        }
        finally
        {
            // Runs on every path, including the return from inside the try.
            VDIContext.release(vdiContext);
        }
        return null;
    }

    /**
     * Overwrites each entry of attrs in place with the directory value of pae-key, using the
     * entry's current value as the default; the map's entry set must support setValue. Returns
     * true once the search completes and false on a caught failure, and entries already processed
     * keep their new values. Example: {timeout=30} with pae-timeout=60 becomes {timeout=60}; if
     * the attribute is absent, it stays 30.
     */
    public boolean fillAttributeValues(Map<String, String> attrs)
    {
        VDIContext vdiContext = null;
        SearchControls controls = Utility.getObjectSearchContol();

        String[] requestedValues = new String[attrs.keySet().size()];
        int i = 0;
        for (Map.Entry<String, String> entry : attrs.entrySet())
            requestedValues[i++] = "pae-" + entry.getKey();

        try
        {
            vdiContext = VDIContextFactory.defaultVDIContext();
            NamingEnumeration<SearchResult> roms = vdiContext.getDirContext().
                search(
                    "CN=Common,OU=Global,OU=Properties,DC=vdi,DC=vmware,DC=int",
                     "(objectClass=pae-VDMProperties)", requestedValues, controls);

            // With several matching entries, each is applied in turn. Because the previous value
            // is the default, a later entry overrides only the attributes it actually has.
            while (roms.hasMore())
            {
                SearchResult romEntry = roms.next();
                Attributes attributes = romEntry.getAttributes();

                for (Map.Entry<String, String> entry : attrs.entrySet())
                    entry.setValue(getAttribute(attributes, "pae-" + entry.getKey(),
                                                entry.getValue()));
            }

            return true;
        }
        catch (ADAMServerException e)
        {
            // TODO: handle
        }
        catch (NamingException e)
        {
            // TODO: handle
        }
        finally
        {
            VDIContext.release(vdiContext);
        }

        return false;
    }

    /**
     * Retrieves multiple values from the directory ROM, with ou.
     * @param value
     * @return list of values, empty on failure
     */
    private List<String> getDirectoryValues(String value)
    {
        VDIContext vdiContext = null;
        SearchControls controls = Utility.getObjectSearchContol();
        String pae_val = "pae-" + value;

        String [] requestedValues = new String[] {pae_val};

        // Collects every value of the attribute from every matching entry, in search order,
        // keeping a null value as a null element; entries lacking the attribute are skipped.
        List<String> ret = new ArrayList<String>();
        try
        {
            vdiContext = VDIContextFactory.defaultVDIContext();
            NamingEnumeration<SearchResult> roms = vdiContext.getDirContext().
                search(
                    "CN=Common,OU=Global,OU=Properties,DC=vdi,DC=vmware,DC=int",
                     "(objectClass=pae-VDMProperties)", requestedValues, controls);

            while (roms.hasMore())
            {
                SearchResult romEntry = roms.next();
                Attributes attrs = romEntry.getAttributes();
                Attribute attribute = attrs.get(pae_val);
                if (null == attribute)
                    continue;

                for (int i = 0; i < attribute.size(); i++)
                {
                    Object attr = attribute.get(i);
                    ret.add((attr == null) ? null : attr.toString());
                }
            }
        }
        catch (ADAMServerException e)
        {
            // A failure discards any values already collected and returns an empty immutable list.
            return Collections.emptyList();
        }
        catch (NamingException e)
        {
            return Collections.emptyList();
        }
        finally
        {
            VDIContext.release(vdiContext);
        }
        
        return ret;
    }

    @Override
    public boolean getBool(String setting, boolean defaultValue)
    {
        String value = getDirectoryValue(setting);
        if (value == null)
            return defaultValue;

        // "1" counts as true in addition to any case of "true"; every other text, such as "0" or
        // "yes", gives false.
        if ("1".equals(value))
            return true;
        return Boolean.parseBoolean(value);
    }

    @Override
    public int getInt(String setting, int defaultValue)
    {
        String value = getDirectoryValue(setting);
        if (value == null)
            return defaultValue;

        // A non-numeric value throws NumberFormatException instead of returning the default.
        return Integer.parseInt(value);
    }

    @Override
    public String get(String setting, String defaultValue)
    {
        String value = getDirectoryValue(setting);
        if (value == null)
            return defaultValue;

        return value;
    }

    @Override
    public String[] getAll(String settingPrefix)
    {
         // The argument is used as a single attribute name, not a prefix: getAll("x") returns all
         // values of pae-x, or an empty array on failure.
         List<String> valueList = getDirectoryValues(settingPrefix);
         return valueList.toArray(new String[valueList.size()]);
    }
}
