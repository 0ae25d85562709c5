/*
 * Finds a host's Esxtop service through the vCenter service manager and runs esxtop commands on it
 * through a SimpleCommand stub. The constructor looks up the stub once and throws if none is
 * found. After that, execute only forwards its arguments to the stub and turns any exception into
 * null.
 */
package com.vmware.esxtopngcsvc.data.vtop;

import com.vmware.vim.binding.vim.ServiceManager;
import com.vmware.vim.binding.vim.SimpleCommand;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.VTopDataException;

/**
 * Implementation of EsxtopDataFetcher, which runs the commands through the
 * host's Esxtop service.
 *
 */
public class EsxtopDataFetcherVLSI implements EsxtopDataFetcher {
    protected VcService  _vcService;
    protected SimpleCommand _esxtopCommand = null;

    /**
     * Constructor. Initiates and prepares for the command execution.
     *
     * @param vcService the service used to reach the Esxtop service
     * @param host the host name
     * @throws VTopException
     */
    public EsxtopDataFetcherVLSI(VcService vcService, String host)
            throws VTopException {
       _vcService = vcService;
        // _vcService must be assigned first because getEsxtopCommand reads it.
        _esxtopCommand = getEsxtopCommand(host);
        if (_esxtopCommand == null) {
            StringBuilder msg = new StringBuilder("Cannot find Esxtop Service");
            if (host != null)
                msg.append(" for host ").append(host);
            throw new VTopDataException(msg.toString());
        }
    }

    protected SimpleCommand getEsxtopCommand(String host) {
        ManagedObjectReference MoRef = _vcService.getServiceInstanceContent().serviceManager;
        ServiceManager sm = (ServiceManager)_vcService.getManagedObject(MoRef);
        // The location filter is "vmware.host." followed by the host, so host "h1" gives
        // "vmware.host.h1" and a null host gives "vmware.host.null".
        ServiceManager.ServiceInfo[] info = sm.queryServiceList("Esxtop", new String[] {"vmware.host." + host});
        if (info == null || info.length == 0)
            return null;
        // Only the first matching service is used when several are returned.
        ManagedObjectReference moRef = info[0].getService();
        Client client = _vcService.getVmomiClient();
        SimpleCommand cmd = client.createStub(SimpleCommand.class, moRef);
        return cmd;
    }

    @Override
    public String execute(String[] args) {
        if (_esxtopCommand == null)
            return null;
        try {
            return _esxtopCommand.Execute(args);
        } catch (Exception e) {
            return null;
        }
    }
}
