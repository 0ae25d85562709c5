package emitters;

import emitters.model.Version;

import java.lang.annotation.Annotation;

import evdatix.service;

/**
 * Service information of versions, from the @service annotations of the definitions.
 */
public class Services {
   private Services() {
   }

   /**
    * The service of a version whose declaration and packages carry no @service.
    */
   public static final service defaultService = new service() {
      @Override
      public String namespace() {
         return "";
      }

      @Override
      public String name() {
         return "";
      }

      @Override
      public Class<? extends Annotation> annotationType() {
         return service.class;
      }
   };

   /**
    * @return the declared service of the version, or null if it has none.
    */
   public static service getService(Version version) {
      service svc = version.getService();
      return svc == defaultService ? null : svc;
   }

   /**
    * @return the schema namespace id of a version: its service namespace, else its wire namespace.
    */
   public static String schemaNamespaceId(Version version) {
      service svc = getService(version);
      return (svc != null && !svc.namespace().isEmpty()) ? svc.namespace() : version.getWireNs();
   }
}
