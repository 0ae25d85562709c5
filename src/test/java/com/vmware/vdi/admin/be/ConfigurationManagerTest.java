package com.vmware.vdi.admin.be;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;

/**
 * The pod's global settings through the configuration manager, on the directory stand-in. Needs the
 * message-framework stand-in's library on java.library.path (the default directory context).
 */
class ConfigurationManagerTest {

   @Test
   void readsTheGlobalSettingsAndSavesTheEventSyslogSettings() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         ConfigurationManager configuration = ConfigurationManager.Factory.getInstance();
         GlobalConfiguration global = configuration.getGlobalConfiguration(store.ctx);
         assertEquals(30, global.getCommon().getAdminConsoleSessionTimeout());
         assertEquals("https", global.getServerProtocol());

         configuration.updateEventSyslogConfigurationInfo(store.ctx, true, "/var/log/view", null, null, null,
               false, new ArrayList<String>());
         CommonConfiguration.EventSyslogConfigurationInfo syslog =
               configuration.getGlobalConfigurationUnchecked(store.ctx).getCommon().getEventSyslogConfigurationInfo();
         assertEquals(CommonConfiguration.FileEnabledMode.ALWAYS, syslog.getFileEnabledMode());
         assertEquals("/var/log/view", syslog.getPath());
      }
   }

   @Test
   void aPodWithoutGatewaySettingsHasNoGlobalConfiguration() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         String gateway = "cn=gateway,ou=Global,ou=Properties," + AdminDirectory.BASE;
         store.directory.getServer().delete(gateway);
         try {
            ADAMServerException e = assertThrows(ADAMServerException.class,
                  () -> ConfigurationManager.Factory.getInstance().getGlobalConfigurationUnchecked(store.ctx));
            assertEquals(2101, e.getErrorCode());
         } finally {
            store.add("dn: " + gateway, "objectClass: pae-propertyObject", "cn: gateway",
                  "objectCategory: pae-propertyObject");
         }
      }
   }
}
