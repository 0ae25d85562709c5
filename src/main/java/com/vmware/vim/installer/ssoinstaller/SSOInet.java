package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.logging.CoreLogger;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Random;

public class SSOInet {
    static CoreLogger logger = CoreLogger.getInstance();

    static boolean ipStackWorks() {
      // Tries to connect to a random, unresolvable host. An UnknownHostException
      // means the TCP/IP stack works; any other IOException means it is broken.
      try {
         String randomHost = "fake" + new Random().nextInt();
         new Socket(randomHost, 1111).close();

         return true;
      } catch (UnknownHostException e) {
         logger.info("IP stack is fine");
      } catch (IOException e) {
         logger
               .info("The Java TCP/IP stack is not functional, possibly due to "
                     + "http://bugs.sun.com/view_bug.do?bug_id=6379550"
                     + " . If using Java 6, please install IPv4 using netsh even if only IPv6 is used.");
         return false;
      }
      return true;
   }

}
