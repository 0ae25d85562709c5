package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;

/**
 * Specialization of AdamUserManager that works in a read only mode:
 * create and update are not supported.
 */
public class AdamUserManagerLimited extends AdamUserManager {

   // ===================================================================
   //    Static members
   // ===================================================================

   private static final Logger log = Logger.getLogger(AdamUserManagerLimited.class);

   // ===================================================================
   //    Data
   // ===================================================================

   private static AdamUserManagerLimited instance =  new AdamUserManagerLimited();

   // ===================================================================
   //    Life cycle
   // ===================================================================

   private AdamUserManagerLimited() {
   }

   /**
    * A separate singleton from AdamUserManager.getInstance; this subclass has its own instance.
    */
   public static AdamUserManagerLimited getInstance() {
      return instance;
   }

   // ===================================================================
   //    AdamEntityManager methods
   // ===================================================================

   @Override
   protected SecurityPrincipal deserialize(Attributes attributes) throws ADAMServerException {
      // Only the CN and the display name are read. All other string fields come back empty,
      // whatever the directory holds.
      String id = getAttribute(attributes, "CN");
      // The principal fields are stored as name/value pairs in the ATTR_DISPLAYNAME attribute
      Map<String, String> fields = getNamePairAttr(attributes, ATTR_DISPLAYNAME);

      // fall back to the CN when the display name is missing.
      String displayName = getNameValue(fields, PREFIX_DISPLAYNAME, id);
      // The same rule as the parent class: any pair in description marks the entry initialized.
      boolean initializedFlag = !fields.isEmpty();

      // NOTE:  only the ID and the display name are filled in
      return new SecurityPrincipal("", "", id, "",
                                   "", "", "", displayName, "", false, initializedFlag);
   }

   /**
    * Creation is not supported.
    */
   @Override
   public void create(VDIContext ctx, SecurityPrincipal entity)
                                                            throws ADAMServerException {
      // Both create overloads fail with code 2103 and both update overloads fail with 2107.
      // Callers reach an error through either overload, never a write.
      String message = "AdamUserManagerLimited.create not supported";
      log.debug(message);
      throw new ADAMServerException(2103, message);
   }

   /**
    * Creation is not supported.
    */
   @Override
   public void create(VDIContext ctx, List<SecurityPrincipal> entities)
                                                                      throws ADAMServerException {
      String message = "AdamUserManagerLimited.create not supported";
      log.debug(message);
      throw new ADAMServerException(2103, message);
   }

   /**
    * No longer supported.
    */
   @Override
   public void update(VDIContext ctx, SecurityPrincipal entity)
                                                            throws ADAMServerException {
      // Rejecting update here also blocks the parent's FSP refresh path for this instance.
      String message = "AdamUserManagerLimited.update not supported";
      log.debug(message);
      throw new ADAMServerException(2107, message);
   }

   /**
    * No longer supported.
    */
   @Override
   public void update(VDIContext ctx, List<SecurityPrincipal> entities)
                                                                     throws ADAMServerException {
      String message = "AdamUserManagerLimited.update not supported";
      log.debug(message);
      throw new ADAMServerException(2107, message);
   }
}
