/*
 * Implements IConfiguration by reading values from the global properties directory object, adding
 * a "pae-" prefix to each property name. Each read opens a fresh default directory context and
 * searches a fixed DN for the properties object class. The context is released in a finally block,
 * so none is held between calls. The single-value getters use the first value of the first search
 * result, while getAll collects every value of every result. Directory errors are treated as an
 * unset property, so callers receive their default or an empty array.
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

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Configuration utility that reads product configuration from LDAP.
 */
public class LDAPConfiguration implements IConfiguration {
   /**
    * Logger for this class.
    */
   private static final Logger logger = Logger.getLogger(LDAPConfiguration.class);

   /**
    * Constructor.
    */
   public LDAPConfiguration() {
      // Reads one global property on construction.
      readGlobalProperty("cn");
   }

   /**
    * Retrieves value of an attribute for an ADAM object of interest.
    *
    */
   protected String getAttribute(final Attributes attrs, final String propertyName,
                              final String defaultValue) throws ADAMServerException {
      // A missing attribute or a null value yields defaultValue, and any other value is converted
      // with toString. A NamingException during the read is rethrown as an ADAMServerException
      // with code 2105.
      String propertyValue = null;
      try {
         final Attribute attr = attrs.get(propertyName);
         if (attr != null) {
            final Object rawValue = attr.get();
            propertyValue = rawValue == null ? null : rawValue.toString();
         }
      } catch (final NamingException ne) {
         logger.debug("Retrieve ADAM object attribute failed: " , ne);
         throw new ADAMServerException(2105, ne.getMessage(), ne);
      }

      return (propertyValue == null ? defaultValue : propertyValue);
   }

   /**
    * @param propertyName Property name.
    */
   private String readGlobalProperty(final String propertyName) {
      // Returns null when the search finds nothing, when the attribute is absent, or when any
      // directory error occurs; only the first search result is read.
      String globalName = null;
      VDIContext vdiContext = null;
      final String viewGlobaliPropertiesDn = "CN=Common,OU=Global,OU=Properties,DC=vdi,DC=vmware,DC=int";
      final String viewGlobalPropertiesFilter = "(objectClass=pae-VDMProperties)";
      final SearchControls globalPropertiesSearch = Utility.getObjectSearchContol();
      // Stored names carry a "pae-" prefix, so "cn" is read as "pae-cn", and only that one
      // attribute is requested from the search.
      final String globalPropertyName = "pae-" + propertyName;
      final String[] globalPropertyAttrs = new String[] { globalPropertyName };
      try {
         vdiContext = VDIContextFactory.defaultVDIContext();
         NamingEnumeration<SearchResult> result = vdiContext.getDirContext().search(viewGlobaliPropertiesDn, viewGlobalPropertiesFilter, globalPropertyAttrs, globalPropertiesSearch);
         if (result.hasMore()) {
            SearchResult obj = result.next();
            final Attributes attrs = obj.getAttributes();
            globalName = getAttribute(attrs, globalPropertyName, null);
         }
      } catch (final ADAMServerException e) {
         // property is treated as unset
      } catch (final NamingException e) {
         // property is treated as unset
      } finally {
         // Runs on every path, including when defaultVDIContext threw and vdiContext is still
         // null.
         VDIContext.release(vdiContext);
      }
      return globalName;
   }

   /**
    * @param propertyName Property name.
    */
   private List<String> readGlobalProperties(final String propertyName) {
      // Unlike readGlobalProperty, this walks every result and every value of the attribute,
      // keeping null values as null entries. An error discards anything already gathered and
      // returns an empty, unmodifiable list.
      List<String> globalNames = new ArrayList<String>();
      VDIContext vdiContext = null;
      final String viewGlobaliPropertiesDn = "CN=Common,OU=Global,OU=Properties,DC=vdi,DC=vmware,DC=int";
      final String viewGlobalPropertiesFilter = "(objectClass=pae-VDMProperties)";
      final SearchControls globalPropertiesSearch = Utility.getObjectSearchContol();
      final String globalPropertyName = "pae-" + propertyName;
      final String[] globalPropertyAttrs = new String[] { globalPropertyName };
      try {
         vdiContext = VDIContextFactory.defaultVDIContext();
         NamingEnumeration<SearchResult> result = vdiContext.getDirContext().search(viewGlobaliPropertiesDn, viewGlobalPropertiesFilter, globalPropertyAttrs, globalPropertiesSearch);
         while (result.hasMore()) {
            SearchResult obj = result.next();
            final Attributes attrs = obj.getAttributes();
            final Attribute attr = attrs.get(globalPropertyName);
            if (attr != null) {
               for (int i = 0; i < attr.size(); i++) {
                  final Object rawValue = attr.get(i);
                  globalNames.add(rawValue == null ? null : rawValue.toString());
               }
            }
         }
      } catch (final ADAMServerException e) {
         globalNames = Collections.emptyList();
      } catch (final NamingException e) {
         globalNames = Collections.emptyList();
      } finally {
         VDIContext.release(vdiContext);
      }
      return globalNames;
   }

   @Override
   public boolean getBool(String propertyName, boolean defaultValue) {
      final String value = readGlobalProperty(propertyName);
      if (value == null) {
         return defaultValue;
      } else if ("1".equals(value)) {
         return true;
      } else {
         return Boolean.parseBoolean(value);
      }
   }

   @Override
   public int getInt(String propertyName, int defaultValue) {
      final String value = readGlobalProperty(propertyName);
      if (value == null) {
         return defaultValue;
      } else {
         // A non-numeric stored value makes Integer.parseInt throw NumberFormatException to the
         // caller instead of returning defaultValue.
         return Integer.parseInt(value);
      }
   }

   @Override
   public String get(String propertyName, String defaultValue) {
      final String value = readGlobalProperty(propertyName);
      // Only a null result, meaning the property is unset or the read failed, falls back to
      // defaultValue; any stored string is returned unchanged.
      if (value == null) {
         return defaultValue;
      } else {
         return value;
      }
   }

   @Override
   public String[] getAll(String propertyName) {
      final List<String> values = readGlobalProperties(propertyName);
      // An unset property or a failed search produces an empty array.
      return values.toArray(new String[values.size()]);
   }
}
