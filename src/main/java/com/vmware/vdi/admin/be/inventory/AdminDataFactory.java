/*
 * Builds one shared IAdminData when the class loads, choosing between a direct-LDAP implementation
 * and a cache from the "adcDisabled" setting in the common global properties entry. The
 * constructor reads that setting through getPropertyValue, which searches the directory and turns
 * the first result's attribute into a string via getAttributeValue. Callers then get the chosen
 * implementation through getInstance().getAdminData().
 */
package com.vmware.vdi.admin.be.inventory;

import com.vmware.vdi.adamwrapper.adam.IAdminData;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.admindatacache.AdminDataCache;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.logger.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class AdminDataFactory {
   private static final Logger logger = Logger.getLogger(AdminDataFactory.class);

   /**
    * Eager singleton, so the constructor and its directory search run once, when the class
    * initialises.
    */
   private final static AdminDataFactory instance = new AdminDataFactory();
   private IAdminData adminData = null;

   private AdminDataFactory() {
      boolean adcDisabled = false;
      String propertyName = "adcDisabled";
      String adcDisabledFlgStr = getPropertyValue(propertyName);
      // A missing setting leaves adcDisabled false, so cache mode is the default. For example, "1"
      // or "true" in any case gives direct mode, while "yes" or "0" gives cache mode.
      if (adcDisabledFlgStr != null) {
         if ("1".equals(adcDisabledFlgStr)) {
            adcDisabled = true;
         } else {
            adcDisabled = Boolean.parseBoolean(adcDisabledFlgStr);
         }
      }
      if (adcDisabled) {
         if (logger.isDebugEnabled()) {
            logger.debug("AdminDataCache - direct to ldap mode.");
         }

         adminData = AdminDataDirectAdam.getInstance();
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("AdminDataCache - cache mode.");
         }

         adminData = AdminDataCache.getInstance();
         // The cache is registered as a desktop tracker callback only in cache mode.
         DesktopTracker.getInstance().registerCallback(AdminDataCache.getInstance());
      }
   }

   /**
    * Returns null when the attribute is absent or its first value is null, and wraps directory
    * read failures as ADAMServerException code 2105.
    */
   private static String getAttributeValue(final Attributes attributes, String attribute,
      String defaultValue) throws ADAMServerException {
      try {
         Attribute attr = attributes.get(attribute);
         Object value = null;
         if (attr != null) {
            value = attr.get();
         }
         if (value == null) {
            return null;
         } else {
            return value.toString();
         }
      } catch (NamingException e) {
         logger.debug("Retrieve ADAM object attribute failed: ", e);
         throw new ADAMServerException(2105, e.getMessage(), e);
      }
   }

   private String getPropertyValue(String propName) {
      String value = null;

      VDIContext ldapCtx = null;
      SearchControls sc = Utility.getObjectSearchContol();
      String attr = "pae-" + propName;
      String[] attrsToRead = { attr };
      try {
         ldapCtx = VDIContextFactory.defaultVDIContext();

         String defaultValue = null;
         NamingEnumeration<SearchResult> enu = ldapCtx.getDirContext().search(
            "CN=Common,OU=Global,OU=Properties,DC=vdi,DC=vmware,DC=int",
            "(objectClass=pae-VDMProperties)", attrsToRead, sc);

         // Only the first search match is read; with no match the value stays null.
         if (enu.hasMore()) {
            SearchResult sr = enu.next();
            Attributes attributes = sr.getAttributes();
            value = getAttributeValue(attributes, attr, defaultValue);
         }
      } catch (ADAMServerException e) {
         value = null;
      } catch (NamingException e) {
         value = null;
      } finally {
         // The context is released on every path, whether the search succeeded or failed.
         VDIContext.release(ldapCtx);
      }

      return value;
   }

   public static AdminDataFactory getInstance() {
      return instance;
   }

   public IAdminData getAdminData() {
      return this.adminData;
   }
}
