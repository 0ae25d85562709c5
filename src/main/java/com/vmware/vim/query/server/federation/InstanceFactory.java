/*
 * Creates federation Instance objects from a Spring context that is loaded once, when the class
 * initializes, from a classpath XML file; the enum maps each instance type to a bean name.
 */
package com.vmware.vim.query.server.federation;

import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Instance factory.
 */
public abstract class InstanceFactory {

   private static final String[] SPRING_CONFIG =
         {"com/vmware/vim/query/server/federation/jgroupsimpl/instance.xml"};
   private static final ClassPathXmlApplicationContext CONTEXT =
         new ClassPathXmlApplicationContext(SPRING_CONFIG);

   /**
    * Contains all supported channel types.
    */
   public static enum InstanceType {
      JGROUPS("jgroups-instance");
      private String _beanName;

      InstanceType(String beanName) {
         _beanName = beanName;
      }

      public String getConfig() {
         return _beanName;
      }
   }

   /**
    * Returns a Instance based on its type.
    *
    * @param type Instance type.
    * @return Instance.
    */
   public static Instance getInstance(InstanceType type) {
      return (Instance) CONTEXT.getBean(type.getConfig());
   }

   public static Instance getInstance(InstanceType type, String uuid, int port, List<String> peers){
      // Fetches the bean as the plain overload does, then writes the UUID, bind port and peer list
      // into its configuration in place before returning it.
      Instance instance = (Instance) CONTEXT.getBean(type.getConfig());
      Config config = instance.getConfig();
      config.setInstanceUUID(uuid);
      Endpoint endpoint = config.getEndpoint();
      endpoint.setBindPort(port);
      endpoint.setPeers(peers);
      return instance;
    }
}
