/*
 * Reads the LMV common configuration entry under its own base DN: deserialize takes the pod GUID
 * and turns the linked-mode flag into a boolean, and both public getters read the first entry that
 * getAll returns. Instances come from the nested Factory and are created on first use. serialize
 * returns an empty attribute set, so no entity fields are written through it.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.LMVCommonConfiguration;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * Manages LMV common configuration in ADAM.
 */
public class AdamLMVCommonConfigManager extends AdamEntityManager<LMVCommonConfiguration> {

   private static final Logger log = Logger.getLogger(AdamLMVCommonConfigManager.class);
   public static final String ATTR_POD_GUID = "pae-GUID";
   public static final String ATTR_LMV_ENABLED = "pae-LinkedModeEnabled";

   private AdamLMVCommonConfigManager() {
   }

   public static class Factory {
      /**
       * Declared volatile so that the double-checked locking in getInstance publishes a fully
       * built instance to other threads.
       */
      private static volatile AdamLMVCommonConfigManager instance = null;
      public static AdamLMVCommonConfigManager getInstance() {
         // The first check skips the lock once the instance exists; the second, inside the lock,
         // stops two racing threads from each creating one.
         if (instance == null) {
            synchronized (AdamLMVCommonConfigManager.class) {
               if (instance == null) {
                  instance = new AdamLMVCommonConfigManager();
               }
            }
         }
         return instance;
      }
   }


   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-VDMProperties");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getLMVGlobalConfigurationBaseDN();
   }

   @Override
   protected String getEntityId(LMVCommonConfiguration lmvCommonConfiguration) {
      return lmvCommonConfiguration.getCN();
   }

   @Override
   protected LMVCommonConfiguration deserialize(Attributes attributes) throws ADAMServerException {
      String podGUID = getAttribute(attributes, ATTR_POD_GUID);
      int lmvEnabled = getIntAttr(attributes, ATTR_LMV_ENABLED);
      // Only the value 1 means enabled; 0 or any other number gives false.
      return new LMVCommonConfiguration(podGUID, lmvEnabled == 1);
   }

   @Override
   protected Attributes serialize(LMVCommonConfiguration gc) {
      Attributes attributes = new BasicAttributes(true);
      // No attributes are added, so serializing writes nothing.
      return attributes;
   }

   /**
    * Each call runs a full getAll and reads element 0; an empty result throws
    * IndexOutOfBoundsException, and any further entries are ignored.
    */
   public boolean isCPAEnabled(VDIContext ctx) throws ADAMServerException {
      //There should only be a single object
      return getAll(ctx).get(0).isCPAEnabled();
   }

   /**
    * Same lookup as isCPAEnabled, so it also throws on an empty result and runs a full getAll on
    * every call.
    */
   public String getPodGUID(VDIContext ctx) throws ADAMServerException {
      //There should only be a single object
      return getAll(ctx).get(0).getPodGUID();
   }
}
