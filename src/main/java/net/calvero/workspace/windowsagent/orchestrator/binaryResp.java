package net.calvero.workspace.windowsagent.orchestrator;

/** The older name of {@link com.vmware.vdi.mfwj.binaryResp}. */
public class binaryResp extends com.vmware.vdi.mfwj.binaryResp {
}
