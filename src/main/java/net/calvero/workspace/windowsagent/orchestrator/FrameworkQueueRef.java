package net.calvero.workspace.windowsagent.orchestrator;

/** The older name of {@link com.vmware.vdi.mfwj.FrameworkQueueRef}. */
public class FrameworkQueueRef extends com.vmware.vdi.mfwj.FrameworkQueueRef {

   public FrameworkQueueRef(String name, long timeoutMillis) {
      super(name, timeoutMillis);
   }
}
