/*
 * Minimal service started by TomcatWorkItem.startService. Each work item it creates is a
 * TomcatWorkItem, whose BroadcastHandler forwards Reconfigure events to the registered clients.
 */
package net.calvero.workspace.windowsinfrastructure.tomcatservice;

import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.WorkItem;

public class TomcatBroadcastService implements IService {
    public static final String SERVICE_NAME = "TomcatBroadcastService";

    @Override
    public void Pause() {}

    @Override
    public void Continue() {}

    @Override
    public WorkItem CreateWorkItem() {
        return new TomcatWorkItem();
    }

    @Override
    public boolean Exit() {
        return false;
    }

    @Override
    public boolean Init(String name) {
        return true;
    }
}
