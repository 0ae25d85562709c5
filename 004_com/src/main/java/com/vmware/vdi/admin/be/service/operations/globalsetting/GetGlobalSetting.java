/*
 * Reads the stored "COMMON" and "GATEWAY" configuration objects through the ADAM configuration
 * managers and copies selected values into the caller's return PropertyBag. The constructor loads
 * a UI message bundle so that readGlobalSettings can supply a default forced-logoff message when
 * none is stored. doWork ignores its arguments and only delegates to readGlobalSettings, which is
 * protected and final so subclasses can reuse it. createOperation builds a new instance on each
 * call, so each operation loads its own bundle.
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

import java.io.IOException;
import java.util.Properties;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOpFactory;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOperation;

import org.apache.log4j.Logger;

/**
 * Operation object to read in the global configuration settings.
 */
public class GetGlobalSetting extends AdminBackendServiceOperation implements AnnotatedServiceOpFactory {
   private static Logger logger = Logger.getLogger(GetGlobalSetting.class);

   /**
    * UI message bundle used for default text; it is an empty Properties, not null, when the bundle
    * file cannot be read, so lookups on it return null.
    */
   private Properties messages = null;

   public GetGlobalSetting() {
      // Only this bundle's result is kept in messages; readGlobalSettings looks up
      // DefaultLogoffMessage here.
      messages = loadBundle("com.vmware.vdi.admin.ui.messages.MessageBundle");
      loadBundle("com.vmware.vdi.admin.be.messages.MessageBundle");
   }

   /**
    * Turns a dotted bundle name into a class-path resource path, e.g.
    * "com.vmware.vdi.admin.ui.messages.MessageBundle" becomes
    * "com/vmware/vdi/admin/ui/messages/MessageBundle.properties"; String.replace treats "."
    * literally, not as a regex.
    */
   private Properties loadBundle(final String bundle) {
      final String fileName = bundle.replace(".", "/") + ".properties";
      return loadPropertiesFile(fileName);
   }

   private static Properties loadPropertiesFile(final String fileName) {
      Properties props;

      try {
         // The resource is resolved through the class loader of Util rather than this class's own
         // loader.
         props = Utility.loadProperties(Util.class.getClassLoader(), fileName);
      } catch (final IOException e) {
         // A missing or unreadable file is only logged as a warning; an empty Properties is
         // returned so construction of the operation does not fail.
         logger.warn("Could not load messages from file: " + fileName);
         props = new Properties();
      }
      return props;
   }

   /**
    * Reads in global settings such as session lengths, forced logoff, etc.
    * into a passed in property bag.
    *
    * If no forced logoff message is configured, the default one from the
    * message bundle is returned.
    */
   protected final void readGlobalSettings(final VDIContext ctx, final PropertyBag rets) {
      CommonConfiguration common = null;
      GatewayConfiguration gateway = null;

      try {
         // Both reads share one try, so an ADAMServerException from either one becomes an
         // AdminBackendServiceException and nothing is added to rets.
         common = (CommonConfiguration) ADAMCommonConfigManager.Factory.getInstance().getById(ctx, "COMMON");
         gateway = (GatewayConfiguration) ADAMGatewayConfigManager.Factory.getInstance().getById(ctx, "GATEWAY");
      } catch (final ADAMServerException e) {
         throw new AdminBackendServiceException("Error reading in global config: " + e.getMessage());
      }

      // The values below are taken as stored; only the forced-logoff message gets a fallback.
      rets.add("SessionTimeout", common.getSessionTimeout());

      // From the Gateway config set
      rets.addBool("UseSSLClient", "https".equals(gateway.getServerProtocol()));
      // UseSSLClient is true only when the stored protocol is exactly "https", case-sensitive; a
      // null protocol gives false.
      rets.addBool("ReauthenticateOnInterrupt", gateway.allowAutoReconnection());

      // Message bus security
      rets.add("MessageSecurityMode", common.getMsgSecMode());

      // Forced logoff
      rets.addBool("DisplayPreLogin", common.isShowPreLoginMessage());
      rets.add("PreLoginMessage", common.getPreLoginMessage());
      rets.addBool("DisplayLogoffWarning", common.isShowForcedLogoffMessage());
      String msg = common.getForcedLogoffMessage();
      // Only a null stored message is replaced; an empty string is returned as is, and if the
      // bundle lacks the key the result stays null.
      if (msg == null)
         msg = messages.getProperty("DefaultLogoffMessage");
      rets.addInt("ForcedLogoffAfter", common.getForcedLogoffTimeout());
      rets.add("ForcedLogoffMessage", msg);

      rets.addInt("WidgetPolling", common.getWidgetPolling());

      rets.add("MirageServerURL", common.getMirageServerURL());
   }

   /**
    * Create a fresh instance of the operation
    */
   public AnnotatedServiceOperation createOperation() {
      // Each request gets its own operation object, and with it a freshly loaded message bundle.
      return new GetGlobalSetting();
   }

   @Override
   public String getName() {
      return "GetGlobalSetting";
   }

   @Override
   public void doWork(final VDIContext ctx, final PropertyBag args, final PropertyBag rets) {
      // args is not consulted; the result depends only on what is stored.
      readGlobalSettings(ctx, rets);
   }
}
