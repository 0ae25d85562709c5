package com.vmware.hbr.proxy;

import io.netty.util.concurrent.DefaultThreadFactory;

public class ThreadFactory extends DefaultThreadFactory {

  public ThreadFactory(String poolName) {
    super(poolName);
  }

  // ensures a pool thread starts with the same proxySettings as its parent
  @Override
  public Thread newThread(final Runnable r) {
    // Captured on the creating thread. If that thread has no settings yet, defaults are built
    // here.
    final ProxySettings parentThreadSettings = ProxyCfg.inst();
    return super.newThread(new Runnable() {
      @Override
      public void run() {
        ProxyCfg.override(parentThreadSettings);
        r.run();
      }
    });
  }

}
