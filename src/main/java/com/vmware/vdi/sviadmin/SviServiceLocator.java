package com.vmware.vdi.sviadmin;

import com.vmware.sviservice.SviService;
import com.vmware.sviservice.admin.SviServiceAdmin;

import java.net.URL;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * Builds web-service clients for the clone-provisioning (composer) endpoints. Every client
 * carries the given user and password as HTTP basic authentication.
 */
public class SviServiceLocator {

   private SviServiceLocator() {
   }

   private static <T> T create(Class<T> port, String sviUser, String sviPass, URL serviceUrl) {
      if (serviceUrl == null) {
         throw new IllegalArgumentException("No clone-provisioning service address");
      }
      JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
      factory.setServiceClass(port);
      factory.setAddress(serviceUrl.toString());
      factory.setUsername(sviUser);
      factory.setPassword(sviPass);
      return port.cast(factory.create());
   }

   public static SviService getSVIService(String sviUser, String sviPass, URL serviceUrl) {
      return create(SviService.class, sviUser, sviPass, serviceUrl);
   }

   public static SviServiceAdmin getSviServiceAdmin(String sviUser, String sviPass, URL serviceUrl) {
      return create(SviServiceAdmin.class, sviUser, sviPass, serviceUrl);
   }

   /** The same service at its unversioned (basic-authentication) endpoint. */
   public static SviService getSVIService10(String sviUser, String sviPass, URL serviceUrl) {
      return create(SviService.class, sviUser, sviPass, serviceUrl);
   }
}
