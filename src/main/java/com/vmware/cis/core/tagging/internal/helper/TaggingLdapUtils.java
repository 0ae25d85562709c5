package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.lotus.LotusLocator;

/**
 * Helper class that builds the LDAP DNs used by the Tagging Service
 */
public class TaggingLdapUtils
{

   private LotusLocator _lotusLocator;
   private final String _taggingBaseDn;

   private static final String SERVICES = "services";
   private final String _servicesDn;
   public static final String TAGGING_CN = "Tagging";

   public TaggingLdapUtils(LotusLocator lotusLocator)
   {
      _lotusLocator = lotusLocator;
      // The locator's base DN is read once, here. For example, base "dc=x" gives
      // "cn=services,dc=x", then "cn=Tagging,cn=services,dc=x". The tagging base DN prepends "cn="
      // plus the default-scope URI.
      _servicesDn = "cn=" + SERVICES + "," + _lotusLocator.getBaseDn();
      String taggingRootDn = "cn=" + TAGGING_CN + "," + _servicesDn;
      _taggingBaseDn =
            "cn="
                  + MoRefUtils.createTaggingMoRefUri("InventoryServiceScope",
                        "default-scope") + "," + taggingRootDn;
   }

   /**
    * @return the tagging base DN
    */
   public String fetchTaggingBaseDn()
   {
      return _taggingBaseDn;
   }

   /**
    * @return the _servicesDn
    */
   public String fetchServicesDn()
   {
      return _servicesDn;
   }
}
