package com.vmware.o11n.security.sso.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Properties;

import org.junit.jupiter.api.Test;

class SsoConfigurationTest {

   private static Properties stored(String advanced) {
      Properties p = new Properties();
      p.setProperty(SsoConfiguration.SSO_INSTALL_ADVANCED, advanced);
      p.setProperty(SsoConfiguration.SSO_ADMIN_URL, "https://sso.example/sso-adminserver/sdk/tenant-a");
      p.setProperty(SsoConfiguration.SSO_STS_URL, "https://sso.example/sts/STSService/tenant-a");
      p.setProperty(SsoConfiguration.SSO_ADMIN_GROUP_NAME, "VCOAdministrators");
      p.setProperty(SsoConfiguration.SSO_ADMIN_GROUP_DOMAIN, "vsphere.local");
      p.setProperty(SsoConfiguration.SSO_ADMIN_USER_NAME, "administrator");
      return p;
   }

   @Test
   void basicModeRebuildsTheUrlsOnTheSystemTenantAndAdvancedModeKeepsThem() {
      SsoConfiguration basic = new SsoConfiguration();
      basic.setProperties(stored("false"));
      assertEquals("https://sso.example:7444/sso-adminserver/sdk/vsphere.local", basic.getSsoAdminUrl());
      assertEquals("https://sso.example:7444/sts/STSService/vsphere.local", basic.getSsoTokenServiceUrl());
      assertEquals("https://sso.example:7444", basic.getSsoBasicHost());
      assertEquals(SsoConfiguration.SSO_MODE_NEW, basic.getSsoMode());
      assertEquals("vsphere.local\\VCOAdministrators", basic.getSsoAdminGroup());

      SsoConfiguration advanced = new SsoConfiguration();
      advanced.setProperties(stored("true"));
      assertEquals("https://sso.example:443/sso-adminserver/sdk/tenant-a", advanced.getSsoAdminUrl());
      assertEquals("https://sso.example:443/sts/STSService/tenant-a", advanced.getSsoTokenServiceUrl());
      // the stored tenant property wins over the tenant of the URL
      assertEquals("vsphere.local", advanced.getDefaultTenant());
      assertEquals("https://sso.example:443/sso-adminserver/sdk/tenant-a",
            advanced.getProperties().getProperty(SsoConfiguration.SSO_ADMIN_URL));
   }

   @Test
   void aFreshConfigurationCanBeSavedWithoutAnAdministrator() {
      assertNull(new SsoConfiguration().getProperties().getProperty(SsoConfiguration.SSO_ADMIN_USER_NAME));
   }
}
