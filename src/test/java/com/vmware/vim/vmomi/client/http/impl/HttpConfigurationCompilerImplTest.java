package com.vmware.vim.vmomi.client.http.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import org.apache.http.HttpHost;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.junit.jupiter.api.Test;

class HttpConfigurationCompilerImplTest {
   @Test
   void aCompiledConfigurationIsSharedWhileItIsActive() {
      HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
      HttpConfigurationImpl config = (HttpConfigurationImpl) clientConfig.getHttpConfiguration();
      config.setMaxConnections(7);
      config.setMaxConnectionsPerRoute("127.0.0.1", 8443, 5);
      HttpConfigurationCompilerImpl compiler = new HttpConfigurationCompilerImpl();

      CompiledHttpConfigurationImpl compiled = (CompiledHttpConfigurationImpl) compiler.compile(clientConfig);
      assertSame(compiled, compiler.compile(clientConfig));
      PoolingHttpClientConnectionManager pool = (PoolingHttpClientConnectionManager) compiled.getConnectionManager();
      assertEquals(7, pool.getMaxTotal());
      assertEquals(5, pool.getMaxPerRoute(new HttpRoute(new HttpHost("127.0.0.1", 8443, "https"))));

      compiled.shutdown();
      assertFalse(compiled.isActive());
      CompiledHttpConfiguration recompiled = compiler.compile(clientConfig);
      assertNotSame(compiled, recompiled);
      recompiled.shutdown();
   }
}
