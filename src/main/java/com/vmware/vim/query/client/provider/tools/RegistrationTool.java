package com.vmware.vim.query.client.provider.tools;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This program is used to register a provider in the provider registry
 *
 * @see ProviderClient
 */
public class RegistrationTool {

   /**
    * Main entry point
    *
    * @param args A single argument: the classpath location of the Spring config file
    * @throws Exception Any exception that can occur during the execution of the program
    */
   public static void main(String[] args) throws Exception {
      if (args.length != 1) {
         System.err.println("Usage: java com.vmware." +
                             "query.client.provider.tools.RegistrationTool <config file>");
         System.exit(1);
      }

      // The config file must define beans named "client" and "providerConfig" of these types; a
      // missing bean or a bean of another type ends the run with an exception.
      ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(args[0]);
      ProviderClient client = (ProviderClient) context.getBean("client");
      ProviderConfiguration providerConfig = (ProviderConfiguration) context.getBean("providerConfig");

      // Register the provider
      BlockingFuture<Void> future = new BlockingFuture<Void>();
      client.getProviderManager().registerProvider(providerConfig, future);
      // Blocks until the registry call completes, so the exit below cannot cut the request short.
      future.get();

      System.exit(0);
   }
}
