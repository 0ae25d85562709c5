package com.vmware.vdi.mfwj;

/** Run at JVM shutdown: closes the bridge to the native framework. */
public class ShutdownHandler implements Runnable {

   @Override
   public void run() {
      MessageHandler.bridgeShutdown();
   }
}
