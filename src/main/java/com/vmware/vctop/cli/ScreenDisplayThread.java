/*
 * Draws screens on a separate thread, passing control back and forth with callers through one
 * shared monitor. run publishes the lock while holding it and then waits. updateScreen wakes it
 * and waits until the redraw finishes and run notifies back, so calls are served one at a time.
 * wakeUp wakes all waiters, which lets run notice a stop request and exit.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.stats.VCTopStats;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ScreenDisplayThread extends Thread {
   private static Log _logger = LogFactory.getLog(ScreenDisplayThread.class);
   private Object _updateLock;

   public void updateScreen() {
      while (_updateLock == null){};
      synchronized(_updateLock) {
         _updateLock.notify();
         try {
            _updateLock.wait();
         } catch (InterruptedException e) {
            // Do nothing
         }
      }
   }

   public void wakeUp() {
      while (_updateLock == null){};
      synchronized(_updateLock) {
         _updateLock.notifyAll();
      }
   }

   protected void showScreen() {
      Screen screen = ExecutionContext.getCurrentScreen();
      if (screen != null) {
         VCTopStats snapshot = ExecutionContext.getCurrentSnapshot();
         if (snapshot == null) {
            return;
         }

         // Draws the header first, then the screen body; clearScreen then pads the remaining lines
         // and resets the line count for the next frame.
         screen.showOverallStats(snapshot, ExecutionContext._serverName);
         screen.show(snapshot);
         screen.clearScreen();
      }
   }

   @Override
   public void run() {
      Object lock = new Object();
      synchronized (lock) {
         _updateLock = lock;
         while (!ExecutionContext.isStopped()) {
            _logger.debug("Waiting for screen update request");
            try {
               _updateLock.wait();
               if (ExecutionContext.isStopped()) {
                  break;
               }
            } catch (InterruptedException e) {
               // Do nothing
            }
            showScreen();
            _updateLock.notify();
         }
      }
   }
}
