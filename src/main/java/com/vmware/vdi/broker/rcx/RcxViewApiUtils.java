/*
 * Converts between View API entity ids and LDAP distinguished names for desktops, farms and
 * applications, and adds derived id fields to response maps. The id-to-DN methods wrap the id,
 * take its internal id and ask the matching object store factory for the DN. The DN-to-id methods
 * take the name from the DN and wrap it to get the public id. Loading the class also starts the
 * LDAP context manager.
 */
package com.vmware.vdi.broker.rcx;

import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rcx.api.RcxLaunchContext3.SessionType;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.ApplicationIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.DesktopIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.FarmIdImpl;
import com.vmware.vdi.vlsi.server.entity.ApplicationIdX;
import com.vmware.vdi.vlsi.server.entity.DesktopIdX;
import com.vmware.vdi.vlsi.server.entity.FarmIdX;

import java.util.Map;

public class RcxViewApiUtils {
   /**
    * Classification is by prefix alone, and a null id throws NullPointerException.
    */
   public static boolean isFarmId(String id) {
      return id.startsWith("Farm");
   }

   public static boolean isDesktopId(String id) {
      return id.startsWith("Desktop");
   }

   public static String getDesktopEntitlementDn(String desktopId) {
      String internalId = new DesktopIdX(new DesktopIdImpl(desktopId)).getInternalId();
      return LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT.getDN(internalId);
   }

   public static String getFarmDn(String farmId) {
      String internalId = new FarmIdX(new FarmIdImpl(farmId)).getInternalId();
      return LocalLDAPObjectStoreFactories.FARM.getDN(internalId);
   }

   public static String getApplicationDn(String applicationId) {
      String internalId = new ApplicationIdX(new ApplicationIdImpl(applicationId)).getInternalId();
      return LocalLDAPObjectStoreFactories.APPLICATION.getDN(internalId);
   }

   /**
    * Both branches take the same name from the DN and differ only in the wrapper type, so
    * isApplication must match the kind of object the DN names.
    */
   public static String getEntityIdFromDn(String dn, boolean isApplication) {
    if (isApplication) {
        String internalId = Util.nameFromDn(dn);
        return new ApplicationIdX(internalId).getId();
    } else {
        String internalId = Util.nameFromDn(dn);
        return new DesktopIdX(internalId).getId();
    }
}

   /**
    * Reads the entitlement DN stored under appDN and adds ViewAPIEntityId to the same map, which
    * is also returned.
    */
   public static Map addDesktopEntityId(Map response) {
       String desktopEntitlementDn = (String)response.get("appDN");
       String internalId = Util.nameFromDn(desktopEntitlementDn);
       response.put("ViewAPIEntityId", new DesktopIdX(internalId).getId());
       return response;
   }

   /**
    * Works like addDesktopEntityId but reads serverGroup and yields a farm id.
    */
   public static Map addFarmEntityId(Map response) {
      String serverGroupDn = (String)response.get("serverGroup");
      String internalId = Util.nameFromDn(serverGroupDn);
      response.put("ViewAPIEntityId", new FarmIdX(internalId).getId());
      return response;
   }

   /**
    * Stores the enum constant's name under SESSIONTYPE in the given map.
    */
   public static Map addApplicationSessionType(Map response) {
      response.put("SESSIONTYPE", SessionType.APPLICATION.name());
      return response;
   }

   static {
       Logger.getLogger(RcxViewApiUtils.class);

       // Initialise the LDAP context manager when this class is loaded
       LdapContextManager.getInstance();
   }
}
