package com.vmware.vim.query.client.provider.tools;

import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This program is used to unregister a provider from the provider registry
 *
 * @see ProviderClient
 */
public class UnregistrationTool {

   /**
    * Main entry point
    *
    * @param args A single argument: the classpath location of the Spring config file
    * @throws Exception Any exception that can occur during the execution of the program
    */
   public static void main(String[] args) throws Exception {
      if (args.length != 1) {
         System.err.println("Usage: java com.vmware." +
                             "query.client.provider.tools.UnregistrationTool <config file>");
         System.exit(1);
      }

      ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(args[0]);
      ProviderClient client = (ProviderClient) context.getBean("client");
      // The config file must define "client" and a String bean "providerUuid"; only the UUID, not
      // a full configuration, is needed to unregister.
      String providerUuid = (String) context.getBean("providerUuid");

      // Unregister the provider
      BlockingFuture<Void> future = new BlockingFuture<Void>();
      client.getProviderManager().unregisterProvider(providerUuid, future);
      // Blocks until the call completes; otherwise System.exit below would end it early.
      future.get();

      System.exit(0);
   }

}
