/*
 * Adapts the CloudVmService API to appliance services reached through vAPI stubs. Most methods get
 * a stub through getService, make one remote call, and use VapiToXmlRpcConverter to translate
 * between vAPI structures and the CloudVmService types. Health getters return the name of the enum
 * constant the remote service reports. CPU, memory, network and storage statistics come from the
 * Monitoring service, queried over a recent window that setRequestIntervalLastNMinutes sets.
 * Network and storage first list all monitored items to choose metric ids, then group the returned
 * values by each item's instance. getNetStats and control only throw NotImplementedException.
 */
package com.vmware.vsphere.client.cm.renvabex;

import com.vmware.appliance.Monitoring;
import com.vmware.appliance.MonitoringTypes.FunctionType;
import com.vmware.appliance.MonitoringTypes.IntervalType;
import com.vmware.appliance.MonitoringTypes.MonitoredItem;
import com.vmware.appliance.MonitoringTypes.MonitoredItemData;
import com.vmware.appliance.MonitoringTypes.MonitoredItemDataRequest;
import com.vmware.appliance.access.Consolecli;
import com.vmware.appliance.access.Dcui;
import com.vmware.appliance.access.Shell;
import com.vmware.appliance.access.Ssh;
import com.vmware.appliance.health.Load;
import com.vmware.appliance.health.Mem;
import com.vmware.appliance.health.Storage;
import com.vmware.appliance.health.Swap;
import com.vmware.appliance.networking.Interfaces;
import com.vmware.appliance.networking.dns.Domains;
import com.vmware.appliance.networking.dns.Hostname;
import com.vmware.appliance.networking.dns.Servers;
import com.vmware.appliance.system.Uptime;
import com.vmware.appliance.techpreview.Shutdown;
import com.vmware.appliance.techpreview.networking.Ipv4;
import com.vmware.appliance.techpreview.networking.Ipv6;
import com.vmware.appliance.techpreview.networking.Routes;
import com.vmware.appliance.techpreview.networking.firewall.addr.Inbound;
import com.vmware.vapi.bindings.Service;
import com.vmware.vise.vim.cloudvm.CloudVmService;
import com.vmware.vise.vim.cloudvm.CloudVmServiceException;
import com.vmware.vise.vim.cloudvm.CpuStats;
import com.vmware.vise.vim.cloudvm.DnsServerConfig;
import com.vmware.vise.vim.cloudvm.FirewallAddressRule;
import com.vmware.vise.vim.cloudvm.IPv4Config;
import com.vmware.vise.vim.cloudvm.IPv6Config;
import com.vmware.vise.vim.cloudvm.MemStats;
import com.vmware.vise.vim.cloudvm.NetStats;
import com.vmware.vise.vim.cloudvm.NetworkInterfaceInfo;
import com.vmware.vise.vim.cloudvm.NetworkRoute;
import com.vmware.vise.vim.cloudvm.PowerOperationConfig;
import com.vmware.vise.vim.cloudvm.ShellConfig;
import com.vmware.vise.vim.cloudvm.StorageStats;
import com.vmware.vise.vim.cloudvm.SystemStats;
import com.vmware.vise.vim.vapi.VapiConnectionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VapiBackedCloudVmService extends CloudVmService {

    private static final Log _logger = LogFactory.getLog(VapiBackedCloudVmService.class);

    /**
     * The only instance state; the stubs used by every remote operation here come from this
     * manager.
     */
    private final VapiConnectionManager _renvabexConnectionManager;

    public VapiBackedCloudVmService(VapiConnectionManager renvabexConnectionManager) {
        // The base class is given null; the operations defined in this class do not use it and go
        // through the connection manager instead.
        super(null);

        _renvabexConnectionManager = renvabexConnectionManager;
    }

    @Override
    public boolean isConsoleCliEnabled() throws CloudVmServiceException {
        return getService(Consolecli.class).get();
    }

    @Override
    public void setConsoleCliEnabled(boolean enabled) throws CloudVmServiceException {
        getService(Consolecli.class).set(enabled);
    }

    @Override
    public boolean isDcuiEnabled() throws CloudVmServiceException {
        return getService(Dcui.class).get();
    }

    public void setDcuiEnabled(boolean enabled) throws CloudVmServiceException {
        getService(Dcui.class).set(enabled);
    }

    @Override
    public ShellConfig getShellConfig() throws CloudVmServiceException {
        // The converter turns the vAPI shell structure into the ShellConfig type this API returns;
        // setShellConfig does the reverse.
        return VapiToXmlRpcConverter.fromVapiStruct(getService(Shell.class).get());
    }

    @Override
    public void setShellConfig(ShellConfig shell) throws CloudVmServiceException {
        getService(Shell.class).set(VapiToXmlRpcConverter.toVapiStruct(shell));
    }

    @Override
    public boolean isSshEnabled() throws CloudVmServiceException {
        return getService(Ssh.class).get();
    }

    @Override
    public void setSshEnabled(boolean enabled) throws CloudVmServiceException {
        getService(Ssh.class).set(enabled);
    }

    @Override
    public String[] listDnsDomains() throws CloudVmServiceException {
        return VapiToXmlRpcConverter.toStringArray(getService(Domains.class).list());
    }

    @Override
    public void setDnsDomains(String[] domains) throws CloudVmServiceException {
        // Arrays.asList wraps the caller's array without copying it, and a null array throws
        // NullPointerException before any remote call.
        getService(Domains.class).set(Arrays.asList(domains));
    }

    public void addDnsDomains(String domain) throws CloudVmServiceException {
        // Sends one domain to the service's add operation, whereas setDnsDomains passes the whole
        // list to set.
        getService(Domains.class).add(domain);
    }

    @Override
    public String getHostname() throws CloudVmServiceException {
        return getService(Hostname.class).get();
    }

    @Override
    public void setHostname(String host) throws CloudVmServiceException {
        getService(Hostname.class).set(host);
    }

    @Override
    public DnsServerConfig getDnsServersConfig() throws CloudVmServiceException {
        return VapiToXmlRpcConverter.fromVapiStruct(getService(Servers.class).get());
    }

    @Override
    public void setDnsServersConfig(DnsServerConfig servers) throws CloudVmServiceException {
        getService(Servers.class).set(VapiToXmlRpcConverter.toVapiStruct(servers));
    }

    public void addDnsServersConfig(String server) throws CloudVmServiceException {
        getService(Servers.class).add(server);
    }

    public NetworkInterfaceInfo getNic(String nic) throws CloudVmServiceException {
        return VapiToXmlRpcConverter.fromVapiStruct(getService(Interfaces.class).get(nic));
    }

    @Override
    public NetworkInterfaceInfo[] listNics() throws CloudVmServiceException {
        return VapiToXmlRpcConverter.fromVapiList(getService(Interfaces.class).list());
    }

    @Override
    public IPv4Config[] getIPv4Config(String[] nics) throws CloudVmServiceException {
        // The nic names are converted to a vAPI list for the request, and the returned vAPI
        // entries are converted back into an IPv4Config array.
        return VapiToXmlRpcConverter
                .fromVapiIpv4List(getService(Ipv4.class).get(VapiToXmlRpcConverter.toVapiList(nics)));
    }

    @Override
    public IPv4Config[] listIPv4Config() throws CloudVmServiceException {
        return VapiToXmlRpcConverter.fromVapiIpv4List(getService(Ipv4.class).list());
    }

    @Override
    public void setIPv4Config(IPv4Config[] configs) throws CloudVmServiceException {
        getService(Ipv4.class).set(VapiToXmlRpcConverter.toVapiIpv4List(configs));
    }

    public void renewIPv4Config(String[] nics) throws CloudVmServiceException {
        // Takes the same list-of-nics conversion as getIPv4Config but calls renew, which returns
        // nothing.
        getService(Ipv4.class).renew(VapiToXmlRpcConverter.toVapiList(nics));
    }

    @Override
    public IPv6Config[] getIPv6Config(String[] nics) throws CloudVmServiceException {
        return VapiToXmlRpcConverter
                .fromVapiIpv6ConfigList(getService(Ipv6.class).get(VapiToXmlRpcConverter.toVapiList(nics)));
    }

    @Override
    public void setIPv6Config(IPv6Config[] configs) throws CloudVmServiceException {
        getService(Ipv6.class).set(VapiToXmlRpcConverter.toVapiIpv6List(configs));
    }

    @Override
    public IPv6Config[] listIPv6Config() throws CloudVmServiceException {
        return VapiToXmlRpcConverter.fromVapiIpv6ConfigList(getService(Ipv6.class).list());
    }

    @Override
    public FirewallAddressRule[] listFirewallRules() throws CloudVmServiceException {
        return VapiToXmlRpcConverter.fromVapiFirewallRuleList(getService(Inbound.class).list());
    }

    @Override
    public void setFirewallRules(FirewallAddressRule[] rules) throws CloudVmServiceException {
        getService(Inbound.class).set(VapiToXmlRpcConverter.toVapiFirewallRuleList(rules));
    }

    public void addFirewallRule(int pos, FirewallAddressRule rule) throws CloudVmServiceException {
        // pos is passed unchanged as the position argument of the remote add, next to the
        // converted rule.
        getService(Inbound.class).add(pos, VapiToXmlRpcConverter.toVapiStruct(rule));
    }

    @Override
    public NetworkRoute[] listRoutes() throws CloudVmServiceException {
        return VapiToXmlRpcConverter.fromVapiRouteList(getService(Routes.class).list());
    }

    public void setRoutes(NetworkRoute[] routes) throws CloudVmServiceException {
        getService(Routes.class).set(VapiToXmlRpcConverter.toVapiRouteList(routes));
    }

    public String getSystemHealth() throws CloudVmServiceException {
        // Fully qualified because importing this System class would shadow java.lang.System, which
        // setRequestIntervalLastNMinutes needs for currentTimeMillis.
        return getService(com.vmware.appliance.health.System.class).get().name();
    }

    @Override
    public String getStorageHealth() throws CloudVmServiceException {
        // name() gives the enum constant's identifier as a String, so callers receive the health
        // level as text.
        return getService(Storage.class).get().name();
    }

    @Override
    public String getMemHealth() throws CloudVmServiceException {
        return getService(Mem.class).get().name();
    }

    @Override
    public String getLoadHealth() throws CloudVmServiceException {
        return getService(Load.class).get().name();
    }

    @Override
    public String getSwapHealth() throws CloudVmServiceException {
        return getService(Swap.class).get().name();
    }

    @Override
    public SystemStats getSystemStats() throws CloudVmServiceException {

        SystemStats result = new SystemStats();

        // Only uptime is filled in; every other SystemStats field keeps whatever value the
        // constructor gives it.
        result.uptime = getService(Uptime.class).get();

        return result;
    }

    @Override
    public CpuStats getCpuStats() throws CloudVmServiceException {

        Monitoring monitoringService = getService(Monitoring.class);

        MonitoredItemDataRequest request = new MonitoredItemDataRequest();
        // Requests both CPU metrics in one query; the loop below tells the results apart by name.
        request.setNames(Arrays.asList("cpu.util", "cpu.totalfrequency"));
        request.setFunction(FunctionType.AVG);
        request.setInterval(IntervalType.MINUTES5);
        // The 5-minute window matches the MINUTES5 interval, so the AVG query is expected to
        // return one value per metric, and the loop reads only the first entry of each.
        setRequestIntervalLastNMinutes(request, 5);

        List<MonitoredItemData> dataList = monitoringService.query(request);

        CpuStats result = new CpuStats();
        // Records the window length so callers know which span the averages cover; it must stay in
        // step with the 5 passed above.
        result.timeIntervalMins = 5;

        // A metric that is absent from the response leaves its field as CpuStats initialised it; a
        // value that is not numeric makes parseDouble throw NumberFormatException.
        for (MonitoredItemData data : dataList) {
            if ("cpu.util".equals(data.getName())) {
                // This is expressed as a percent (0 - 100)
                result.used = Double.parseDouble(data.getData().get(0));
            }
            else if ("cpu.totalfrequency".equals(data.getName())) {
                // This is expressed in megahertz
                result.total = Double.parseDouble(data.getData().get(0));
            }
        }

        return result;
    }

    @Override
    public MemStats getMemStats() throws CloudVmServiceException {

        Monitoring monitoringService = getService(Monitoring.class);

        MonitoredItemDataRequest request = new MonitoredItemDataRequest();
        request.setNames(Arrays.asList("mem.util", "mem.total"));
        request.setFunction(FunctionType.AVG);
        request.setInterval(IntervalType.MINUTES5);
        setRequestIntervalLastNMinutes(request, 5);

        List<MonitoredItemData> dataList = monitoringService.query(request);

        MemStats result = new MemStats();

        // Starts at 0 so that, if mem.util is missing, free ends up equal to total.
        long mbOfMemoryUsed = 0;
        for (MonitoredItemData data : dataList) {
            if ("mem.util".equals(data.getName())) {
                // Units are MBs of memory used
                mbOfMemoryUsed = (long) Double.parseDouble(data.getData().get(0));
            }
            else if ("mem.total".equals(data.getName())) {
                // Units are MBs of memory total
                result.total = (long) Double.parseDouble(data.getData().get(0));
            }
        }

        // Free memory is derived rather than queried; for example, a total of 8192.0 and a used
        // value of 3000.7 become 8192 and 3000 after the long casts, giving free = 5192.
        result.free = result.total - mbOfMemoryUsed;

        return result;
    }

    public NetStats getNetStats(String nic) throws CloudVmServiceException {
        // Not implemented; listNetStats() returns the stats of all network interfaces.
        throw new NotImplementedException();
    }

    @Override
    public NetStats[] listNetStats() throws CloudVmServiceException {

        Monitoring monitoringService = getService(Monitoring.class);
        // Lists every monitored item so that the per-interface network metric ids can be found;
        // their ids are not fixed in this code.
        List<MonitoredItem> items = monitoringService.list();

        // Maps each selected metric id to its item so a returned value can be traced back to the
        // interface (the item's instance) it belongs to.
        Map<String, MonitoredItem> monitoredItemsById = new HashMap<>();
        Map<String, NetStats> statsByInstance = new HashMap<>();
        // Only items in the network category whose id starts with one of the four prefixes are
        // kept; each interface normally contributes up to four ids.
        for (MonitoredItem item : items) {

            // We get a metric for each interface for traffic in and out.
            if (item.getCategory().equals("com.vmware.renvabex.mon.cat.network")
                    && (item.getId().startsWith("net.rx.activity")
                            || item.getId().startsWith("net.tx.activity")
                            || item.getId().startsWith("net.rx.packetRate")
                            || item.getId().startsWith("net.tx.packetRate"))) {

                monitoredItemsById.put(item.getId(), item);
            }
        }

        /*
         * There are two types of network metrics, the "packetRate" and "activity" metrics.
         * The "activity" metric is expressed in MBs per second, whereas the "packetRate"
         * is expressed in packets/microsecond.
         */
        MonitoredItemDataRequest request = new MonitoredItemDataRequest();
        // The query asks for exactly the selected ids; an interface with no matching items never
        // appears in the result.
        request.setNames(new ArrayList<>(monitoredItemsById.keySet()));
        request.setInterval(IntervalType.MINUTES5);
        request.setFunction(FunctionType.AVG);
        setRequestIntervalLastNMinutes(request, 5);

        List<MonitoredItemData> dataList = monitoringService.query(request);

        for (MonitoredItemData data : dataList) {
            // The data name is matched against the ids requested above, which lets the code find
            // the item and its instance.
            String id = data.getName();
            MonitoredItem item = monitoredItemsById.get(id);
            // Unrequested names are logged and skipped, so they cannot create an entry for an
            // unknown interface.
            if (item == null) {
                _logger.warn("Received data that wasn't requested: " + id);
                continue;
            }

            String instance = item.getInstance();

            NetStats stats;
            // The first value seen for an interface creates its NetStats; -1 in each counter marks
            // a metric for which no value arrived.
            if (!statsByInstance.containsKey(instance)) {
                stats = new NetStats();
                stats.nic = instance;
                stats.rxBytes = -1;
                stats.rxPackets = -1;
                stats.txBytes = -1;
                stats.txPackets = -1;

                statsByInstance.put(instance, stats);
            }
            else {
                stats = statsByInstance.get(instance);
            }

            // The prefixes are disjoint, so each value updates exactly one counter of its
            // interface.
            if (id.startsWith("net.rx.activity")) {
                // Units are MBs of data in
                long numBytes = (long) (Double.parseDouble(data.getData().get(0)) * 5 * 60 * 1024
                        * 1024);
                // MB per second times 300 seconds times 1048576 gives bytes over the 5-minute
                // window; for example 0.5 MB/s becomes 0.5 * 300 * 1048576 = 157286400 bytes.
                stats.rxBytes = numBytes;
            }
            else if (id.startsWith("net.tx.activity")) {
                // Units are MBs of data out
                long numBytes = (long) (Double.parseDouble(data.getData().get(0)) * 5 * 60 * 1024
                        * 1024);
                stats.txBytes = numBytes;
            }
            else if (id.startsWith("net.rx.packetRate")) {
                // Units are packets/microsecond
                long numPackets = (long) (Double.parseDouble(data.getData().get(0)) * 60 * 5
                        * 1000000);
                // Packets per microsecond times 300 seconds times 1,000,000 microseconds gives
                // packets over the window; for example 0.002 becomes 600000 packets, and the long
                // cast drops any fraction.
                stats.rxPackets = numPackets;
            }
            else if (id.startsWith("net.tx.packetRate")) {
                // Units are packets/microsecond
                long numPackets = (long) (Double.parseDouble(data.getData().get(0)) * 60 * 5
                        * 1000000);
                stats.txPackets = numPackets;
            }
        }

        Collection<NetStats> values = statsByInstance.values();
        // HashMap values come back in no defined order, so the interfaces are not sorted by name.
        return values.toArray(new NetStats[0]);
    }

    @Override
    public StorageStats[] listStorageStats() throws CloudVmServiceException {
        Monitoring monitoringService = getService(Monitoring.class);

        // Follows the same list, select, query and group-by-instance steps as listNetStats, but
        // for storage metrics.
        List<MonitoredItem> items = monitoringService.list();

        Map<String, MonitoredItem> monitoredItemsById = new HashMap<>();
        Map<String, StorageStats> statsByInstance = new HashMap<>();
        for (MonitoredItem item : items) {
            if (item.getCategory().equals("com.vmware.renvabex.mon.cat.storage")
                    && (item.getId().startsWith("storage.totalsize")
                            || item.getId().startsWith("storage.used"))) {

                monitoredItemsById.put(item.getId(), item);
            }
        }

        MonitoredItemDataRequest request = new MonitoredItemDataRequest();
        request.setNames(new ArrayList<>(monitoredItemsById.keySet()));
        // Storage uses a 30-minute interval with MAX, so each id is expected to yield the largest
        // value seen in the last half hour.
        request.setInterval(IntervalType.MINUTES30);
        request.setFunction(FunctionType.MAX);
        setRequestIntervalLastNMinutes(request, 30);

        List<MonitoredItemData> dataList = monitoringService.query(request);

        for (MonitoredItemData data : dataList) {
            String id = data.getName();
            MonitoredItem item = monitoredItemsById.get(id);
            if (item == null) {
                _logger.warn("Received data that wasn't requested: " + id);
                continue;
            }

            String instance = item.getInstance();

            StorageStats stats;
            if (!statsByInstance.containsKey(instance)) {
                stats = new StorageStats();
                stats.name = instance;
                stats.totalKBytes = -1;
                stats.usedKBytes = -1;
                // -1 again marks a size that has not been reported; the filter below relies on
                // this sentinel.
                statsByInstance.put(instance, stats);
            }
            else {
                stats = statsByInstance.get(instance);
            }

            if (id.startsWith("storage.totalsize")) {
                // The value is stored as returned, only truncated toward zero by the long cast; no
                // unit conversion is applied.
                stats.totalKBytes = (long) Double.parseDouble(data.getData().get(0));
            }
            else if (id.startsWith("storage.used")) {
                stats.usedKBytes = (long) Double.parseDouble(data.getData().get(0));
            }
        }

        ArrayList<StorageStats> results = new ArrayList<>();
        for (StorageStats stats : statsByInstance.values()) {
            // An instance missing either total or used size is dropped, so every returned entry
            // has both values.
            if (stats.usedKBytes != -1 && stats.totalKBytes != -1) {
                results.add(stats);
            }
        }
        return results.toArray(new StorageStats[0]);
    }

    /**
     * Set the start and end time for the request to the last N minutes.
     */
    private void setRequestIntervalLastNMinutes(MonitoredItemDataRequest request,
            int numMinutes) {

        // The clock is read once so that start and end are exactly numMinutes apart; with 5 the
        // start lies 5 * 60 * 1000 = 300000 ms before the end.
        long currentTimeMillis = System.currentTimeMillis();

        Calendar startTime = Calendar.getInstance();
        // The product is computed in int arithmetic before it is subtracted from the long time.
        startTime.setTimeInMillis(currentTimeMillis - numMinutes * 60 * 1000);
        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(currentTimeMillis);

        request.setStartTime(startTime);
        request.setEndTime(endTime);
    }

    public String control(String namespace, String[] parms, int serviceid)
            throws CloudVmServiceException {
        // Always throws; no remote control operation is made.
        throw new NotImplementedException();
    }

    @Override
    public void restart(PowerOperationConfig config) throws CloudVmServiceException {
        // The power options are converted to the vAPI structure and sent to reboot; shutdown sends
        // the same conversion to poweroff.
        getService(Shutdown.class).reboot(VapiToXmlRpcConverter.toVapiStruct(config));
    }

    public void shutdown(PowerOperationConfig config) throws CloudVmServiceException {
        getService(Shutdown.class).poweroff(VapiToXmlRpcConverter.toVapiStruct(config));
    }

    /**
     * @return A stub for the requested service class.
     */
    private <C extends Service> C getService(Class<C> serviceClass) {
        // Each operation asks the connection manager for a stub; this class keeps no stubs of its
        // own.
        return _renvabexConnectionManager.createServiceStub(serviceClass);
    }
}
