package net.calvero.workspace.windowsagent.orchestrator;

/** The older name of {@link com.vmware.vdi.mfwj.PropertyBag}: the same bag. */
public class PropertyBag extends com.vmware.vdi.mfwj.PropertyBag {
}
