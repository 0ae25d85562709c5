package net.calvero.workspace.windowsagent.orchestrator;

/** The older name of {@link com.vmware.vdi.mfwj.MessageHandler}: the same bridge to the framework. */
public class MessageHandler extends com.vmware.vdi.mfwj.MessageHandler {
}
