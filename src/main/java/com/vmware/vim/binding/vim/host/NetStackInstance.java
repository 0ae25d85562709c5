package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>NetStackInstance</code> data object represents an instance
 * of the IP stack.
 */
@versionClass(version9.class)
@wsdlName("HostNetStackInstance")
@data
@propertyOrder( {"key", "name", "dnsConfig", "ipRouteConfig",
                 "requestedMaxNumberOfConnections", "congestionControlAlgorithm",
                 "ipV6Enabled", "routeTableConfig"})
public class NetStackInstance extends DynamicDataImpl
{
    // A fixed serialVersionUID keeps the serialized form's ID unchanged when fields are added.
    private static final long serialVersionUID = 1L;
    /**
     * The <code>SystemStackKey</code> enum defines possible key values
     * for instances of the IP stack.
     */
    @versionClass(version9.class)
    @wsdlName("HostNetStackInstanceSystemStackKey")
    public enum SystemStackKey
    {
        /** The default TCP/IP stack. */
        defaultTcpipStack,
        /** Stack key used for the vMotion stack (vSphere 6.0 and later). */
        vmotion,
        /** Stack key used for the vSphere provisioning NFC traffic (vSphere 6.0 and later). */
        vSphereProvisioning
    }

    /**
     * The <code>CongestionControlAlgorithmType</code> enum defines
     * the valid congestion control algorithms.
     */
    @versionClass(version9.class)
    @wsdlName("HostNetStackInstanceCongestionControlAlgorithmType")
    public enum CongestionControlAlgorithmType
    {
        /** 
         * NewReno congestion control algorithm.
         */
        newreno, 
        
        /** 
         * CUBIC congestion control algorithm.
         */
        cubic,
        /**
         * The trailing comma before the semicolon is legal Java. It lets a constant be added after
         * cubic without editing that line.
         */
        ;
    }

    /**
     * The key for instances of the IP stack. For a list of key values, see
     * the <code>SystemStackKey</code> enum.
     */
    public String key;
    /**
     * The name for this IP stack instance.
     */
    public String name;
    // dnsConfig and ipRouteConfig appear in toString only as class name and hash code, never by
    // content.
    public DnsConfig dnsConfig;
    public IpRouteConfig ipRouteConfig;
    /**
     * Requested maximum number of socket connections.
     */
    public Integer requestedMaxNumberOfConnections;
    /**
     * Congestion control algorithm. For the known values, see the
     * <code>CongestionControlAlgorithmType</code> enum.
     */
    public String congestionControlAlgorithm;
    /**
     * Whether IPv6 is enabled for this stack instance.
     */
    public Boolean ipV6Enabled;
    /**
     * IP route table configuration.
     */
    public IpRouteTableConfig routeTableConfig;

    // Every field is a reference type, so all of them start as null.
    public NetStackInstance() {
    }

    // Arguments follow @propertyOrder. The nested config objects are stored by reference, not
    // copied.
    public NetStackInstance(String key, String name, DnsConfig dnsConfig,
                            IpRouteConfig ipRouteConfig, Integer requestedMaxNumberOfConnections,
                            String congestionControlAlgorithm, Boolean ipV6Enabled,
                            IpRouteTableConfig routeTableConfig)
    {
        // key is a plain String, not a SystemStackKey, and is stored without any check against
        // that enum.
        this.key = key;
        this.name = name;
        this.dnsConfig = dnsConfig;
        this.ipRouteConfig = ipRouteConfig;
        this.requestedMaxNumberOfConnections = requestedMaxNumberOfConnections;
        // Stored as given. Nothing here checks the string against CongestionControlAlgorithmType,
        // so names outside that enum pass through.
        this.congestionControlAlgorithm = congestionControlAlgorithm;
        this.ipV6Enabled = ipV6Enabled;
        this.routeTableConfig = routeTableConfig;
    }

    /**
     * The key for instances of the IP stack. For a list of key values, see
     * the <code>SystemStackKey</code> enum.
     */
    @optional
    @versionClass(version9.class)
    public String getKey()
    {
        return this.key;
    }

    /**
     * The key for instances of the IP stack. For a list of key values, see
     * the <code>SystemStackKey</code> enum.
     */
    @optional
    @versionClass(version9.class)
    public void setKey(String key)
    {
        this.key = key;
    }

    /**
     * The name for this IP stack instance.
     */
    @optional
    @versionClass(version9.class)
    public String getName()
    {
        return this.name;
    }

    /**
     * The name for this IP stack instance.
     */
    @optional
    @versionClass(version9.class)
    public void setName(String name)
    {
        this.name = name;
    }

    @optional
    @versionClass(version9.class)
    public DnsConfig getDnsConfig()
    {
        return this.dnsConfig;
    }

    @optional
    @versionClass(version9.class)
    public void setDnsConfig(DnsConfig dnsConfig)
    {
        this.dnsConfig = dnsConfig;
    }

    @optional
    @versionClass(version9.class)
    public IpRouteConfig getIpRouteConfig()
    {
        return this.ipRouteConfig;
    }

    @optional
    @versionClass(version9.class)
    public void setIpRouteConfig(IpRouteConfig ipRouteConfig)
    {
        this.ipRouteConfig = ipRouteConfig;
    }

    /**
     * Requested maximum number of socket connections.
     */
    @optional
    @versionClass(version9.class)
    public Integer getRequestedMaxNumberOfConnections()
    {
        return this.requestedMaxNumberOfConnections;
    }

    /**
     * Requested maximum number of socket connections.
     */
    @optional
    @versionClass(version9.class)
    public void setRequestedMaxNumberOfConnections(Integer requestedMaxNumberOfConnections)
    {
        this.requestedMaxNumberOfConnections = requestedMaxNumberOfConnections;
    }

    /**
     * Congestion control algorithm. For the known values, see the
     * <code>CongestionControlAlgorithmType</code> enum.
     */
    @optional
    @versionClass(version9.class)
    public String getCongestionControlAlgorithm()
    {
        return this.congestionControlAlgorithm;
    }

    /**
     * Congestion control algorithm. For the known values, see the
     * <code>CongestionControlAlgorithmType</code> enum.
     */
    @optional
    @versionClass(version9.class)
    public void setCongestionControlAlgorithm(String congestionControlAlgorithm)
    {
        this.congestionControlAlgorithm = congestionControlAlgorithm;
    }

    /**
     * Deprecated; use {@link #getIpV6Enabled()}.
     */
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isIpV6Enabled()
    {
        // Same field as getIpV6Enabled; may return null, and unboxing it to boolean then throws
        // NullPointerException.
        return this.ipV6Enabled;
    }

    /**
     * Whether IPv6 is enabled for this stack instance.
     */
    @optional
    @versionClass(version9.class)
    public Boolean getIpV6Enabled()
    {
        return this.ipV6Enabled;
    }

    /**
     * Whether IPv6 is enabled for this stack instance.
     */
    @optional
    @versionClass(version9.class)
    public void setIpV6Enabled(Boolean ipV6Enabled)
    {
        this.ipV6Enabled = ipV6Enabled;
    }

    /**
     * IP route table configuration.
     */
    @optional
    @versionClass(version9.class)
    public IpRouteTableConfig getRouteTableConfig()
    {
        return this.routeTableConfig;
    }

    /**
     * IP route table configuration.
     */
    @optional
    @versionClass(version9.class)
    public void setRouteTableConfig(IpRouteTableConfig routeTableConfig)
    {
        this.routeTableConfig = routeTableConfig;
    }

    @Override
    public String toString()
    {
        // 320 is only an initial capacity hint; the builder grows if needed.
        StringBuilder objString = new StringBuilder(320);
        objString.append("com.vmware.vim.binding.vim.host.NetStackInstance");
        objString.append(":\n");
        objString.append("key = ");
        objString.append(this.key);
        objString.append(",\n");
        objString.append("name = ");
        objString.append(this.name);
        objString.append(",\n");
        objString.append("dnsConfig = ");
        // Nested objects are shown as class name, "@" and hex hash code instead of their own
        // toString, which keeps this output short. The null test is required because calling
        // getClass on null throws NullPointerException. For example, a hash code of 255 is shown
        // as "ff".
        if (this.dnsConfig == null) {
            objString.append("null");
        }
        else {
            objString.append(this.dnsConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dnsConfig.hashCode()));
        }
        objString.append(",\n");
        objString.append("ipRouteConfig = ");
        if (this.ipRouteConfig == null) {
            objString.append("null");
        }
        else {
            objString.append(this.ipRouteConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.ipRouteConfig.hashCode()));
        }
        objString.append(",\n");
        objString.append("requestedMaxNumberOfConnections = ");
        objString.append(this.requestedMaxNumberOfConnections);
        objString.append(",\n");
        objString.append("congestionControlAlgorithm = ");
        objString.append(this.congestionControlAlgorithm);
        objString.append(",\n");
        objString.append("ipV6Enabled = ");
        objString.append(this.ipV6Enabled);
        objString.append(",\n");
        objString.append("routeTableConfig = ");
        if (this.routeTableConfig == null) {
            objString.append("null");
        }
        else {
            objString.append(this.routeTableConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.routeTableConfig.hashCode()));
        }
        // No trailing comma after routeTableConfig; the superclass text follows on its own line.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
