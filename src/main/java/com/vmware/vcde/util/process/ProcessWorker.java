package com.vmware.vcde.util.process;

/**
 * Waits for a process on its own thread, so that the waiter can bound the wait with join(timeout).
 */
class ProcessWorker extends Thread {

   private final Process process;
   private volatile Integer exitCode;

   ProcessWorker(Process process) {
      this.process = process;
      setDaemon(true);
   }

   @Override
   public void run() {
      try {
         exitCode = process.waitFor();
      } catch (InterruptedException e) {
         // the waiter gave up: leave the exit code unset
      }
   }

   /**
    * @return the exit code, or null while the process runs
    */
   public Integer getExitCode() {
      return exitCode;
   }
}
