/*
 * Reads the shared COMMON and GATEWAY configuration objects and copies selected settings into the
 * output bag. The constructor loads a message bundle from the class path to supply a default
 * forced-logoff message. putGlobalSettings is protected and final, so a subclass can reuse the
 * same read-out after changing the settings.
 */
package com.vmware.vdi.admin.be.service.operations.globalsetting;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.ADAMGatewayConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.GatewayConfiguration;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.service.AdminBackendServiceException;
import com.vmware.vdi.admin.be.service.AdminBackendServiceOperation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.IOException;
import java.util.Properties;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOpFactory;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOperation;

/**
 * Get global settings defined in ldap. 
 * 
 */
public class GetGlobalSetting extends AdminBackendServiceOperation implements AnnotatedServiceOpFactory {

   private static Logger log = Logger.getLogger(GetGlobalSetting.class);

   /**
    * Localized messages from the UI bundle; only DefaultLogoffMessage is read, as the fallback
    * logoff text.
    */
   private Properties messages = null;

   public GetGlobalSetting() {
      this.messages = loadMessageBundle("com.vmware.vdi.admin.ui.messages.MessageBundle");
      loadMessageBundle("com.vmware.vdi.admin.be.messages.MessageBundle");
   }

   private Properties loadMessageBundle(String name) {
      //Load xlate messages
      name = name.replace(".", "/");
      String propertiesName = name + ".properties";
      return loadPropertiesFile(propertiesName);
   }

   private static Properties loadPropertiesFile(String propertyFileName) {

      Properties toRet = null;
      try {
         toRet = Utility.loadProperties(Util.class.getClassLoader(), propertyFileName);
      } catch (IOException e) {
         // A missing or unreadable file only logs a warning and yields empty Properties, so later
         // lookups return null instead of failing construction.
         log.warn("Could not load messages from file: " + propertyFileName);
         toRet = new Properties();
      }

      return toRet;
   }

   /**
    * Put the current global settings into the given bag.
    */
   protected final void putGlobalSettings(VDIContext ctx, PropertyBag bag) throws AdminBackendServiceException {

      CommonConfiguration commonConfig;
      GatewayConfiguration gatewayConfig;
      try {
         commonConfig = ADAMCommonConfigManager.Factory.getInstance().getById(ctx, "COMMON");
         gatewayConfig = ADAMGatewayConfigManager.Factory.getInstance().getById(ctx, "GATEWAY");
      } catch (ADAMServerException e) {
         // If either read fails, the method aborts before anything is put into the bag, so the
         // caller never gets a partial set.
         throw new AdminBackendServiceException("Error reading in global config: " + e.getMessage());
      }

      bag.add("SessionTimeout", commonConfig.getSessionTimeout());
      // True only when the gateway protocol is exactly the lowercase string https; any other
      // value, including null, gives false.
      bag.addBool("UseSSLClient", "https".equals(gatewayConfig.getServerProtocol()));
      bag.addBool("ReauthenticateOnInterrupt", gatewayConfig.allowAutoReconnection());

      bag.add("MessageSecurityMode", commonConfig.getMsgSecMode());

      bag.addBool("DisplayPreLogin", commonConfig.isShowPreLoginMessage());
      bag.add("PreLoginMessage", commonConfig.getPreLoginMessage());

      bag.addBool("DisplayLogoffWarning", commonConfig.isShowForcedLogoffMessage());

      String logoffMsg = commonConfig.getForcedLogoffMessage();
      // When the stored forced-logoff message is null, the bundle default is used; if the bundle
      // did not load, that default is null as well.
      if (logoffMsg == null) {
         logoffMsg = this.messages.getProperty("DefaultLogoffMessage");
      }
      bag.addInt("ForcedLogoffAfter", commonConfig.getForcedLogoffTimeout());
      bag.add("ForcedLogoffMessage", logoffMsg);
      bag.addInt("WidgetPolling", commonConfig.getWidgetPolling());
      bag.add("MirageServerURL", commonConfig.getMirageServerURL());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AnnotatedServiceOperation createOperation() {
      return new GetGlobalSetting();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getName() {
      return "GetGlobalSetting";
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void doWork(VDIContext ctx, PropertyBag inBag, PropertyBag outBag) throws AdminBackendServiceException {
      putGlobalSettings(ctx, outBag);
   }
}
