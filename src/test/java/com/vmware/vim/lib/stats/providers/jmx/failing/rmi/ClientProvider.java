package com.vmware.vim.lib.stats.providers.jmx.failing.rmi;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;

/**
 * Test-only connector provider for the "rmi" protocol, found by JMXConnectorFactory when the
 * system property jmx.remote.protocol.provider.pkgs names its parent package. Its connector
 * connects without doing anything; every call on its MBeanServerConnection throws an IOException
 * "failure N" (N counting the calls from 1), except that for the host "fatal" the first call throws
 * a RuntimeException with the cause "refused".
 */
public class ClientProvider implements JMXConnectorProvider {

   @Override
   public JMXConnector newJMXConnector(JMXServiceURL url, Map<String, ?> environment) {
      boolean fatalFirst = url.getURLPath().contains("//fatal:");
      int[] calls = new int[1];
      MBeanServerConnection mbsc = (MBeanServerConnection) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { MBeanServerConnection.class },
            (proxy, method, args) -> {
               calls[0]++;
               if (fatalFirst && calls[0] == 1) {
                  throw new RuntimeException(new IllegalStateException("refused"));
               }
               throw new IOException("failure " + calls[0]);
            });
      return (JMXConnector) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { JMXConnector.class },
            (proxy, method, args) -> method.getName().equals("getMBeanServerConnection") ? mbsc : null);
   }
}
