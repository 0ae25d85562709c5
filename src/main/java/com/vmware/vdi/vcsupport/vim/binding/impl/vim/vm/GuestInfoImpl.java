/*
 * Holds a snapshot of a virtual machine's guest-side details in mutable fields: tools state, guest
 * identity, network, disks, screen and readiness flags. Four nested static classes hold the
 * per-screen, per-IP-stack, per-NIC and per-disk records that the outer object keeps in its array
 * and screen fields. Every object is filled either by its all-arguments constructor or by the
 * no-argument constructor followed by setters. No call order is required, and nothing is shared
 * between instances. Each toString lists its own fields one per line and ends with the parent
 * class's toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.GuestInfo;

/**
 * Every getter returns the stored field unchanged, and every setter overwrites it with no
 * validation, so null is accepted everywhere except the primitive fields of the nested classes.
 */
public class GuestInfoImpl extends GuestInfo {
    /**
     * Fixed at 1 so that Java serialization matches stream class descriptors by this value;
     * changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private com.vmware.vim.binding.vim.vm.GuestInfo.ToolsStatus toolsStatus;
    private String toolsVersionStatus;
    private String toolsVersionStatus2;
    private String toolsRunningStatus;
    private String toolsVersion;
    private String guestId;
    private String guestFamily;
    private String guestFullName;
    private String hostName;
    private String ipAddress;
    /**
     * The nested NicInfoImpl is one concrete element type this array can hold, since it is typed
     * as the parent's NicInfo.
     */
    private com.vmware.vim.binding.vim.vm.GuestInfo.NicInfo[] net;
    private com.vmware.vim.binding.vim.vm.GuestInfo.StackInfo[] ipStack;
    private com.vmware.vim.binding.vim.vm.GuestInfo.DiskInfo[] disk;
    private com.vmware.vim.binding.vim.vm.GuestInfo.ScreenInfo screen;
    private String guestState;
    private String appHeartbeatStatus;
    /**
     * Boxed Boolean, so null (not reported) stays distinct from false; a caller that unboxes a
     * null result into a boolean gets a NullPointerException.
     */
    private Boolean guestOperationsReady;
    private Boolean interactiveGuestOperationsReady;

    /**
     * Leaves every field null, so the getters return null until the matching setter runs.
     */
    public GuestInfoImpl() {
        super();
    }

    /**
     * Arguments are positional and ten of them are Strings, so swapping two of them, such as
     * guestId and guestFamily, compiles without error and silently stores each value in the wrong
     * field.
     */
    public GuestInfoImpl(
        com.vmware.vim.binding.vim.vm.GuestInfo.ToolsStatus toolsStatus,
        String toolsVersionStatus,
        String toolsVersionStatus2,
        String toolsRunningStatus,
        String toolsVersion,
        String guestId,
        String guestFamily,
        String guestFullName,
        String hostName,
        String ipAddress,
        com.vmware.vim.binding.vim.vm.GuestInfo.NicInfo[] net,
        com.vmware.vim.binding.vim.vm.GuestInfo.StackInfo[] ipStack,
        com.vmware.vim.binding.vim.vm.GuestInfo.DiskInfo[] disk,
        com.vmware.vim.binding.vim.vm.GuestInfo.ScreenInfo screen,
        String guestState,
        String appHeartbeatStatus,
        Boolean guestOperationsReady,
        Boolean interactiveGuestOperationsReady
    ) {
        super();
        this.toolsStatus = toolsStatus;
        this.toolsVersionStatus = toolsVersionStatus;
        this.toolsVersionStatus2 = toolsVersionStatus2;
        this.toolsRunningStatus = toolsRunningStatus;
        this.toolsVersion = toolsVersion;
        this.guestId = guestId;
        this.guestFamily = guestFamily;
        this.guestFullName = guestFullName;
        this.hostName = hostName;
        this.ipAddress = ipAddress;
        // Arrays are stored by reference, so later writes by the caller into the array it passed
        // in are visible through getNet, getIpStack and getDisk.
        this.net = net;
        this.ipStack = ipStack;
        this.disk = disk;
        this.screen = screen;
        this.guestState = guestState;
        this.appHeartbeatStatus = appHeartbeatStatus;
        this.guestOperationsReady = guestOperationsReady;
        this.interactiveGuestOperationsReady = interactiveGuestOperationsReady;
    }

    public com.vmware.vim.binding.vim.vm.GuestInfo.ToolsStatus getToolsStatus() {
        return toolsStatus;
    }

    public void setToolsStatus(com.vmware.vim.binding.vim.vm.GuestInfo.ToolsStatus toolsStatus) {
        this.toolsStatus = toolsStatus;
    }

    public String getToolsVersionStatus() {
        return toolsVersionStatus;
    }

    public void setToolsVersionStatus(String toolsVersionStatus) {
        this.toolsVersionStatus = toolsVersionStatus;
    }

    public String getToolsVersionStatus2() {
        return toolsVersionStatus2;
    }

    public void setToolsVersionStatus2(String toolsVersionStatus2) {
        this.toolsVersionStatus2 = toolsVersionStatus2;
    }

    public String getToolsRunningStatus() {
        return toolsRunningStatus;
    }

    public void setToolsRunningStatus(String toolsRunningStatus) {
        this.toolsRunningStatus = toolsRunningStatus;
    }

    public String getToolsVersion() {
        return toolsVersion;
    }

    public void setToolsVersion(String toolsVersion) {
        this.toolsVersion = toolsVersion;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getGuestFamily() {
        return guestFamily;
    }

    public void setGuestFamily(String guestFamily) {
        this.guestFamily = guestFamily;
    }

    public String getGuestFullName() {
        return guestFullName;
    }

    public void setGuestFullName(String guestFullName) {
        this.guestFullName = guestFullName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public com.vmware.vim.binding.vim.vm.GuestInfo.NicInfo[] getNet() {
        return net;
    }

    /**
     * Keeps the caller's array itself, not a copy, and null is accepted.
     */
    public void setNet(com.vmware.vim.binding.vim.vm.GuestInfo.NicInfo[] net) {
        this.net = net;
    }

    public com.vmware.vim.binding.vim.vm.GuestInfo.StackInfo[] getIpStack() {
        return ipStack;
    }

    public void setIpStack(com.vmware.vim.binding.vim.vm.GuestInfo.StackInfo[] ipStack) {
        this.ipStack = ipStack;
    }

    public com.vmware.vim.binding.vim.vm.GuestInfo.DiskInfo[] getDisk() {
        return disk;
    }

    public void setDisk(com.vmware.vim.binding.vim.vm.GuestInfo.DiskInfo[] disk) {
        this.disk = disk;
    }

    public com.vmware.vim.binding.vim.vm.GuestInfo.ScreenInfo getScreen() {
        return screen;
    }

    public void setScreen(com.vmware.vim.binding.vim.vm.GuestInfo.ScreenInfo screen) {
        this.screen = screen;
    }

    public String getGuestState() {
        return guestState;
    }

    public void setGuestState(String guestState) {
        this.guestState = guestState;
    }

    public String getAppHeartbeatStatus() {
        return appHeartbeatStatus;
    }

    public void setAppHeartbeatStatus(String appHeartbeatStatus) {
        this.appHeartbeatStatus = appHeartbeatStatus;
    }

    /**
     * Returns the same field as getGuestOperationsReady below; both accessor spellings exist side
     * by side and must stay in step if the field changes.
     */
    public Boolean isGuestOperationsReady() {
        return guestOperationsReady;
    }

    public Boolean getGuestOperationsReady() {
        return guestOperationsReady;
    }

    public void setGuestOperationsReady(Boolean guestOperationsReady) {
        this.guestOperationsReady = guestOperationsReady;
    }

    /**
     * Paired with getInteractiveGuestOperationsReady, which reads the same field, so the two can
     * never disagree.
     */
    public Boolean isInteractiveGuestOperationsReady() {
        return interactiveGuestOperationsReady;
    }

    public Boolean getInteractiveGuestOperationsReady() {
        return interactiveGuestOperationsReady;
    }

    public void setInteractiveGuestOperationsReady(Boolean interactiveGuestOperationsReady) {
        this.interactiveGuestOperationsReady = interactiveGuestOperationsReady;
    }


    public String toString() {
        // 720 is only the initial buffer capacity; StringBuilder grows past it when the fields are
        // longer.
        StringBuilder sb = new StringBuilder(720);
        // Each field goes on its own line as "name = value" followed by ",\n", except the last
        // field, which has no trailing comma.
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.GuestInfoImpl").append(":\n");
        sb.append("toolsStatus = ").append(this.toolsStatus).append(",\n");
        sb.append("toolsVersionStatus = ").append(this.toolsVersionStatus).append(",\n");
        sb.append("toolsVersionStatus2 = ").append(this.toolsVersionStatus2).append(",\n");
        sb.append("toolsRunningStatus = ").append(this.toolsRunningStatus).append(",\n");
        sb.append("toolsVersion = ").append(this.toolsVersion).append(",\n");
        sb.append("guestId = ").append(this.guestId).append(",\n");
        sb.append("guestFamily = ").append(this.guestFamily).append(",\n");
        sb.append("guestFullName = ").append(this.guestFullName).append(",\n");
        sb.append("hostName = ").append(this.hostName).append(",\n");
        sb.append("ipAddress = ").append(this.ipAddress).append(",\n");
        // StringBuilder.append(Object) calls String.valueOf, so arrays print as their JVM type
        // name plus an identity hash rather than their elements, and a null array prints "null".
        sb.append("net = ").append(this.net).append(",\n");
        sb.append("ipStack = ").append(this.ipStack).append(",\n");
        sb.append("disk = ").append(this.disk).append(",\n");
        // Screen is printed as class name, "@" and hex hash rather than through its own toString,
        // which keeps the nested record's multi-line output out of this string; for example, a
        // hashCode of 255 prints as "...ScreenInfoImpl@ff".
        sb.append("screen = ");
        // The null check is required because calling getClass on a null screen would throw a
        // NullPointerException.
        if (this.screen == null) {
            sb.append("null");
        } else {
            sb.append(this.screen.getClass().getName()).append("@").append(Integer.toHexString(this.screen.hashCode()));
        }
        sb.append(",\n");
        sb.append("guestState = ").append(this.guestState).append(",\n");
        sb.append("appHeartbeatStatus = ").append(this.appHeartbeatStatus).append(",\n");
        sb.append("guestOperationsReady = ").append(this.guestOperationsReady).append(",\n");
        sb.append("interactiveGuestOperationsReady = ").append(this.interactiveGuestOperationsReady);
        // The parent's toString is added after a newline, so the output always ends with the
        // inherited description.
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }

    /**
     * Width and height are primitive ints, so an unset value reads as 0, and negative or zero
     * sizes are stored without any check.
     */
    public static class ScreenInfoImpl extends GuestInfo.ScreenInfo {
        private static final long serialVersionUID = 1L;
        private int width;
        private int height;

        public ScreenInfoImpl() {
            super();
        }

        /**
         * For example, new ScreenInfoImpl(1024, 768) sets width to 1024 and height to 768, and
         * nothing else is initialised here.
         */
        public ScreenInfoImpl(
            int width,
            int height
        ) {
            super();
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }


        public String toString() {
            // For the 1024 by 768 example, the result is the class name, then "width = 1024,",
            // then "height = 768", each on its own line, followed by the inherited line.
            StringBuilder sb = new StringBuilder(80);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.GuestInfoImpl.ScreenInfoImpl").append(":\n");
            sb.append("width = ").append(this.width).append(",\n");
            sb.append("height = ").append(this.height);
            sb.append("\ninherited from ").append(super.toString());
            return sb.toString();
        }
    }

    /**
     * Groups one guest IP stack's DNS, routing, DHCP and key-value settings; every field is a
     * reference and may be null.
     */
    public static class StackInfoImpl extends GuestInfo.StackInfo {
        private static final long serialVersionUID = 1L;
        private com.vmware.vim.binding.vim.net.DnsConfigInfo dnsConfig;
        private com.vmware.vim.binding.vim.net.IpRouteConfigInfo ipRouteConfig;
        /**
         * Held as a raw array of key-value pairs with no check on duplicate keys and no defensive
         * copy.
         */
        private com.vmware.vim.binding.vim.KeyValue[] ipStackConfig;
        private com.vmware.vim.binding.vim.net.DhcpConfigInfo dhcpConfig;

        public StackInfoImpl() {
            super();
        }

        public StackInfoImpl(
            com.vmware.vim.binding.vim.net.DnsConfigInfo dnsConfig,
            com.vmware.vim.binding.vim.net.IpRouteConfigInfo ipRouteConfig,
            com.vmware.vim.binding.vim.KeyValue[] ipStackConfig,
            com.vmware.vim.binding.vim.net.DhcpConfigInfo dhcpConfig
        ) {
            super();
            this.dnsConfig = dnsConfig;
            this.ipRouteConfig = ipRouteConfig;
            this.ipStackConfig = ipStackConfig;
            this.dhcpConfig = dhcpConfig;
        }

        public com.vmware.vim.binding.vim.net.DnsConfigInfo getDnsConfig() {
            return dnsConfig;
        }

        public void setDnsConfig(com.vmware.vim.binding.vim.net.DnsConfigInfo dnsConfig) {
            this.dnsConfig = dnsConfig;
        }

        public com.vmware.vim.binding.vim.net.IpRouteConfigInfo getIpRouteConfig() {
            return ipRouteConfig;
        }

        public void setIpRouteConfig(com.vmware.vim.binding.vim.net.IpRouteConfigInfo ipRouteConfig) {
            this.ipRouteConfig = ipRouteConfig;
        }

        public com.vmware.vim.binding.vim.KeyValue[] getIpStackConfig() {
            return ipStackConfig;
        }

        public void setIpStackConfig(com.vmware.vim.binding.vim.KeyValue[] ipStackConfig) {
            this.ipStackConfig = ipStackConfig;
        }

        public com.vmware.vim.binding.vim.net.DhcpConfigInfo getDhcpConfig() {
            return dhcpConfig;
        }

        public void setDhcpConfig(com.vmware.vim.binding.vim.net.DhcpConfigInfo dhcpConfig) {
            this.dhcpConfig = dhcpConfig;
        }


        /**
         * The three object-typed configs print as class name and hex hash with a null guard each,
         * while ipStackConfig is appended directly and so prints as an array type and hash.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder(160);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.GuestInfoImpl.StackInfoImpl").append(":\n");
            sb.append("dnsConfig = ");
            if (this.dnsConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.dnsConfig.getClass().getName()).append("@").append(Integer.toHexString(this.dnsConfig.hashCode()));
            }
            sb.append(",\n");
            sb.append("ipRouteConfig = ");
            if (this.ipRouteConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.ipRouteConfig.getClass().getName()).append("@").append(Integer.toHexString(this.ipRouteConfig.hashCode()));
            }
            sb.append(",\n");
            // No null guard is needed here because StringBuilder.append(Object) writes "null"
            // itself; the guards above exist only because getClass is called.
            sb.append("ipStackConfig = ").append(this.ipStackConfig).append(",\n");
            sb.append("dhcpConfig = ");
            if (this.dhcpConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.dhcpConfig.getClass().getName()).append("@").append(Integer.toHexString(this.dhcpConfig.hashCode()));
            }
            // No ",\n" is appended after dhcpConfig, so its value is followed directly by the
            // newline before the inherited text.
            sb.append("\ninherited from ").append(super.toString());
            return sb.toString();
        }
    }

    /**
     * Describes one guest network adapter, with its address list, MAC, connection flag, device
     * config id and three optional network configs.
     */
    public static class NicInfoImpl extends GuestInfo.NicInfo {
        private static final long serialVersionUID = 1L;
        private String network;
        /**
         * Holds several addresses for the adapter, unlike the outer class's single ipAddress
         * String.
         */
        private String[] ipAddress;
        private String macAddress;
        /**
         * Primitive boolean and int default to false and 0, so an adapter whose values were never
         * set cannot be told apart from one explicitly reported as disconnected with id 0.
         */
        private boolean connected;
        private int deviceConfigId;
        private com.vmware.vim.binding.vim.net.DnsConfigInfo dnsConfig;
        private com.vmware.vim.binding.vim.net.IpConfigInfo ipConfig;
        private com.vmware.vim.binding.vim.net.NetBIOSConfigInfo netBIOSConfig;

        public NicInfoImpl() {
            super();
        }

        /**
         * Same positional risk as the outer constructor: network and macAddress are both Strings,
         * and swapping them compiles without error.
         */
        public NicInfoImpl(
            String network,
            String[] ipAddress,
            String macAddress,
            boolean connected,
            int deviceConfigId,
            com.vmware.vim.binding.vim.net.DnsConfigInfo dnsConfig,
            com.vmware.vim.binding.vim.net.IpConfigInfo ipConfig,
            com.vmware.vim.binding.vim.net.NetBIOSConfigInfo netBIOSConfig
        ) {
            super();
            this.network = network;
            this.ipAddress = ipAddress;
            this.macAddress = macAddress;
            this.connected = connected;
            this.deviceConfigId = deviceConfigId;
            this.dnsConfig = dnsConfig;
            this.ipConfig = ipConfig;
            this.netBIOSConfig = netBIOSConfig;
        }

        public String getNetwork() {
            return network;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public String[] getIpAddress() {
            return ipAddress;
        }

        /**
         * Stores the caller's array directly; modifying it afterwards changes what getIpAddress
         * returns.
         */
        public void setIpAddress(String[] ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public boolean isConnected() {
            return connected;
        }

        public void setConnected(boolean connected) {
            this.connected = connected;
        }

        public int getDeviceConfigId() {
            return deviceConfigId;
        }

        public void setDeviceConfigId(int deviceConfigId) {
            this.deviceConfigId = deviceConfigId;
        }

        public com.vmware.vim.binding.vim.net.DnsConfigInfo getDnsConfig() {
            return dnsConfig;
        }

        public void setDnsConfig(com.vmware.vim.binding.vim.net.DnsConfigInfo dnsConfig) {
            this.dnsConfig = dnsConfig;
        }

        public com.vmware.vim.binding.vim.net.IpConfigInfo getIpConfig() {
            return ipConfig;
        }

        public void setIpConfig(com.vmware.vim.binding.vim.net.IpConfigInfo ipConfig) {
            this.ipConfig = ipConfig;
        }

        public com.vmware.vim.binding.vim.net.NetBIOSConfigInfo getNetBIOSConfig() {
            return netBIOSConfig;
        }

        public void setNetBIOSConfig(com.vmware.vim.binding.vim.net.NetBIOSConfigInfo netBIOSConfig) {
            this.netBIOSConfig = netBIOSConfig;
        }


        public String toString() {
            // Rendering follows the same rules as the outer class: ipAddress prints as an array
            // type and hash, connected as "true" or "false", and deviceConfigId as a decimal
            // number.
            StringBuilder sb = new StringBuilder(320);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.GuestInfoImpl.NicInfoImpl").append(":\n");
            sb.append("network = ").append(this.network).append(",\n");
            sb.append("ipAddress = ").append(this.ipAddress).append(",\n");
            sb.append("macAddress = ").append(this.macAddress).append(",\n");
            sb.append("connected = ").append(this.connected).append(",\n");
            sb.append("deviceConfigId = ").append(this.deviceConfigId).append(",\n");
            // The null guard is required because the else branch calls getClass and hashCode on
            // dnsConfig, which would throw on null.
            sb.append("dnsConfig = ");
            if (this.dnsConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.dnsConfig.getClass().getName()).append("@").append(Integer.toHexString(this.dnsConfig.hashCode()));
            }
            sb.append(",\n");
            sb.append("ipConfig = ");
            if (this.ipConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.ipConfig.getClass().getName()).append("@").append(Integer.toHexString(this.ipConfig.hashCode()));
            }
            sb.append(",\n");
            sb.append("netBIOSConfig = ");
            if (this.netBIOSConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.netBIOSConfig.getClass().getName()).append("@").append(Integer.toHexString(this.netBIOSConfig.hashCode()));
            }
            // As in StackInfoImpl, the last field has no trailing comma before the inherited
            // section.
            sb.append("\ninherited from ").append(super.toString());
            return sb.toString();
        }
    }

    /**
     * Capacity and freeSpace are boxed Longs, so null can mean not reported; nothing here requires
     * freeSpace to be at most capacity or either value to be non-negative.
     */
    public static class DiskInfoImpl extends GuestInfo.DiskInfo {
        private static final long serialVersionUID = 1L;
        private String diskPath;
        private Long capacity;
        private Long freeSpace;

        public DiskInfoImpl() {
            super();
        }

        /**
         * For example, new DiskInfoImpl("/", 100L, null) leaves freeSpace null, and getFreeSpace
         * then returns null rather than 0.
         */
        public DiskInfoImpl(
            String diskPath,
            Long capacity,
            Long freeSpace
        ) {
            super();
            this.diskPath = diskPath;
            this.capacity = capacity;
            this.freeSpace = freeSpace;
        }

        public String getDiskPath() {
            return diskPath;
        }

        public void setDiskPath(String diskPath) {
            this.diskPath = diskPath;
        }

        /**
         * Unboxing the result into a long when it is null throws a NullPointerException, so
         * callers doing arithmetic must check for null first.
         */
        public Long getCapacity() {
            return capacity;
        }

        public void setCapacity(Long capacity) {
            this.capacity = capacity;
        }

        public Long getFreeSpace() {
            return freeSpace;
        }

        public void setFreeSpace(Long freeSpace) {
            this.freeSpace = freeSpace;
        }


        public String toString() {
            // With the example disk, the output lines are "diskPath = /,", "capacity = 100," and
            // "freeSpace = null", followed by the inherited section.
            StringBuilder sb = new StringBuilder(120);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.GuestInfoImpl.DiskInfoImpl").append(":\n");
            sb.append("diskPath = ").append(this.diskPath).append(",\n");
            sb.append("capacity = ").append(this.capacity).append(",\n");
            sb.append("freeSpace = ").append(this.freeSpace);
            sb.append("\ninherited from ").append(super.toString());
            return sb.toString();
        }
    }

}
