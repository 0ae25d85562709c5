/*
 * Settings the proxy reads through ProxyCfg: keystore location, type and passwords, the AuthMap
 * with its two authorizers, a string-keyed channel map, compression, persistence, DNS override,
 * cipher choice and traffic counting. DefaultProxySettings implements it.
 */
package com.vmware.hbr.proxy;

import com.vmware.hbr.proxy.auth.ApiAuthorizer;
import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.auth.LwdAuthorizer;
import com.vmware.hbr.proxy.persistence.Persister;
import com.vmware.hbr.proxy.ssl.SslContextFactory;
import com.vmware.hbr.proxy.util.TrafficCounter;

import io.netty.channel.Channel;

import java.io.File;
import java.util.Map;

public interface ProxySettings {

  boolean isDebug();

  String getServerKeystorePath();

  String getServerKeystoreType();

  String getServerKeystorePass();

  String getServerCertPass();

  AuthMap getAuthMap();

  LwdAuthorizer getLwdAuthorizer();

  ApiAuthorizer getApiAuthorizer();

  Map<String, Channel> getReverseChannels();

  String getVersion();

  SslContextFactory getSslContextFactory();

  int getCompressionLevel();

  File getPersistenceFolder();

  Persister getPersister();

  boolean overrideDns();

  boolean secureCiphers();

  /**
   * May return null, as DefaultProxySettings does when TRAFFIC_ACCOUNTING is off; LWDProxy checks
   * for null before use.
   */
  TrafficCounter trafficCounter();

}
