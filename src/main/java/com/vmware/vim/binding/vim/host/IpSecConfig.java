package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.ipv6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type defines data that are required to configure IPsec in
 * the host for both IPv4 and IPv6.
 */
@versionClass(ipv6.class)
@wsdlName("HostIpSecConfig")
@data
@propertyOrder({
    "ipSecPolicy",
    "securityAssociation",
})
public class IpSecConfig extends DynamicDataImpl {
    // Fixed explicitly so that serialization does not use a computed UID. Each nested data class
    // below carries its own.
    private static final long serialVersionUID = 1L;

    /** Upper layer protocol types */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigUpperLayerProtocolType")
    public enum UpperLayerProtocolType {
        /**
         * The protocol list in IpSecPolicy is a String array. Nothing in this class checks its
         * entries against these constant names.
         */
        tcp,
        udp,
        icmp,
    }

    /** Mode that the Security Association will run in */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigIpSecSAMode")
    public enum IpSecSAMode {
        /**
         * SecurityAssociationConfig.mode is a plain String, so a value other than these two names
         * is not rejected by this class.
         */
        transport,
        tunnel,
    }

    /** Encryption Algorithms defined for IPsec */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigEncryptionAlgorithm")
    public enum EncryptionAlgorithm {
        /**
         * EncryptionMethod.algorithm is a plain String, and these constants are not enforced on it
         * here.
         */
        aes128cbc,
        des3cbc,
    }

    /** Integrity Algorithms defined for IPsec */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigIntegrityAlgorithm")
    public enum IntegrityAlgorithm {
        /**
         * This is the only constant. IntegrityMethod.algorithm is still a String and accepts any
         * value at this level.
         */
        sha1,
    }

    /**
     * This data object type describes data that is specific to the encryption
     * methods defined for IPsec
     */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigEncryptionMethod")
    @data
    @propertyOrder({
        "algorithm",
        "keyingMaterial",
        "initialVector",
    })
    public static class EncryptionMethod extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
    
        /** Defines the key algorithm being used */
        public String algorithm;
    
        /** Keying material */
        public String keyingMaterial;
    
        /** Can be used in the CBC modes of encryption */
        public String initialVector;
    
        /** Default constructor */
        public EncryptionMethod() {
        }
    
        /** Convenience constructor */
        public EncryptionMethod(
            String algorithm,
            String keyingMaterial,
            String initialVector
        ) {
            // The three values are stored as given. Whether initialVector is set is not tied to
            // the algorithm here.
            this.algorithm = algorithm;
            this.keyingMaterial = keyingMaterial;
            this.initialVector = initialVector;
        }
    
        /**
         * Getter for Defines the key algorithm being used
         */
        @versionClass(ipv6.class)
        public String getAlgorithm() { return this.algorithm; }
    
        /**
         * Setter for Defines the key algorithm being used
         */
        @versionClass(ipv6.class)
        public void setAlgorithm( String algorithm) { this.algorithm = algorithm; }
    
        /**
         * Getter for Keying material
         */
        @versionClass(ipv6.class)
        public String getKeyingMaterial() { return this.keyingMaterial; }
    
        /**
         * Setter for Keying material
         */
        @versionClass(ipv6.class)
        public void setKeyingMaterial( String keyingMaterial) { this.keyingMaterial = keyingMaterial; }
    
        /**
         * Getter for Can be used in the CBC modes of encryption
         */
        @versionClass(ipv6.class)
        public String getInitialVector() { return this.initialVector; }
    
        /**
         * Setter for Can be used in the CBC modes of encryption
         */
        @versionClass(ipv6.class)
        public void setInitialVector( String initialVector) { this.initialVector = initialVector; }
    
        /** Returns string representation of the object */
        @Override
        public String toString() {
            // 120 is only the starting capacity. The builder grows when the field values are
            // longer.
            StringBuilder objString = new StringBuilder(
                120);
            objString.append("com.vmware.vim.binding.vim.host.IpSecConfig.EncryptionMethod");
            objString.append(":\n"); //$NON-NLS-1$
            objString.append("algorithm = "); //$NON-NLS-1$
            objString.append(this.algorithm);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("keyingMaterial = "); //$NON-NLS-1$
            // keyingMaterial is appended exactly as stored, so the returned text carries the key.
            // initialVector on the next lines is treated the same way.
            objString.append(this.keyingMaterial);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("initialVector = "); //$NON-NLS-1$
            objString.append(this.initialVector);
            objString.append("\ninherited from "); //$NON-NLS-1$
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /** Data required to configure the IPsec integrity algorithm */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigIntegrityMethod")
    @data
    @propertyOrder({
        "algorithm",
        "keyBlob",
    })
    public static class IntegrityMethod extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
    
        /** Type of algorithm being used */
        public String algorithm;
    
        /** Key string */
        public String keyBlob;
    
        /** Default constructor */
        public IntegrityMethod() {
        }
    
        /** Convenience constructor */
        public IntegrityMethod(
            String algorithm,
            String keyBlob
        ) {
            // Both values are stored as given, with no check that algorithm names a known
            // integrity algorithm.
            this.algorithm = algorithm;
            this.keyBlob = keyBlob;
        }
    
        /**
         * Getter for Type of algorithm being used
         */
        @versionClass(ipv6.class)
        public String getAlgorithm() { return this.algorithm; }
    
        /**
         * Setter for Type of algorithm being used
         */
        @versionClass(ipv6.class)
        public void setAlgorithm( String algorithm) { this.algorithm = algorithm; }
    
        /**
         * Getter for Key string
         */
        @versionClass(ipv6.class)
        public String getKeyBlob() { return this.keyBlob; }
    
        /**
         * Setter for Key string
         */
        @versionClass(ipv6.class)
        public void setKeyBlob( String keyBlob) { this.keyBlob = keyBlob; }
    
        /** Returns string representation of the object */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(
                80);
            objString.append("com.vmware.vim.binding.vim.host.IpSecConfig.IntegrityMethod");
            objString.append(":\n"); //$NON-NLS-1$
            objString.append("algorithm = "); //$NON-NLS-1$
            objString.append(this.algorithm);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("keyBlob = "); //$NON-NLS-1$
            // keyBlob is appended exactly as stored, so the returned text carries the key string.
            objString.append(this.keyBlob);
            objString.append("\ninherited from "); //$NON-NLS-1$
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /** Range of ports */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigPortRange")
    @data
    @propertyOrder({
        "start",
        "end",
    })
    public static class PortRange extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
    
        /** Start of range of ports */
        public int start;
    
        /** End of range of ports. If start=end, then end can be omitted. */
        public Integer end;
    
        /** Default constructor */
        public PortRange() {
        }
    
        /** Convenience constructor */
        public PortRange(
            int start,
            Integer end
        ) {
            // start is a primitive, so it always holds a value, 0 after the default constructor.
            // end stays null unless set. Neither the ordering start <= end nor any port bound is
            // checked here.
            this.start = start;
            this.end = end;
        }
    
        /**
         * Getter for Start of range of ports
         */
        @versionClass(ipv6.class)
        public int getStart() { return this.start; }
    
        /**
         * Setter for Start of range of ports
         */
        @versionClass(ipv6.class)
        public void setStart( int start) { this.start = start; }
    
        /**
         * Getter for End of range of ports. If start=end, then end can be omitted.
         */
        @optional
        @versionClass(ipv6.class)
        public Integer getEnd() { return this.end; }
    
        /**
         * Setter for End of range of ports. If start=end, then end can be omitted.
         */
        @optional
        @versionClass(ipv6.class)
        public void setEnd( Integer end) { this.end = end; }
    
        /** Returns string representation of the object */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(
                80);
            objString.append("com.vmware.vim.binding.vim.host.IpSecConfig.PortRange");
            objString.append(":\n"); //$NON-NLS-1$
            objString.append("start = "); //$NON-NLS-1$
            // start is an int, so even an unset range prints "start = 0", never "null".
            objString.append(this.start);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("end = "); //$NON-NLS-1$
            // An omitted end appends "null"; otherwise its decimal value, for example "end = 443".
            objString.append(this.end);
            objString.append("\ninherited from "); //$NON-NLS-1$
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /** Network accessible from host */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigEndPoint")
    @data
    @propertyOrder({
        "ipAddress",
        "subnetMask",
        "portRange",
    })
    public static class EndPoint extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
    
        /** IP address of a host. */
        public String ipAddress;
    
        /**
         * Subnet Mask for a range of IP addresses, applies only to IPv4.
         */
        public Integer subnetMask;
    
        /** Port Range */
        public PortRange portRange;
    
        /** Default constructor */
        public EndPoint() {
        }
    
        /** Convenience constructor */
        public EndPoint(
            String ipAddress,
            Integer subnetMask,
            PortRange portRange
        ) {
            // subnetMask may be null. It is stored whether or not ipAddress is an IPv4 address.
            this.ipAddress = ipAddress;
            this.subnetMask = subnetMask;
            this.portRange = portRange;
        }
    
        /**
         * Getter for IP address of a host.
         */
        @optional
        @versionClass(ipv6.class)
        public String getIpAddress() { return this.ipAddress; }
    
        /**
         * Setter for IP address of a host.
         */
        @optional
        @versionClass(ipv6.class)
        public void setIpAddress( String ipAddress) { this.ipAddress = ipAddress; }
    
        /**
         * Getter for Subnet Mask for a range of IP addresses, applies only to IPv4.
         */
        @optional
        @versionClass(ipv6.class)
        public Integer getSubnetMask() { return this.subnetMask; }
    
        /**
         * Setter for Subnet Mask for a range of IP addresses, applies only to IPv4.
         */
        @optional
        @versionClass(ipv6.class)
        public void setSubnetMask( Integer subnetMask) { this.subnetMask = subnetMask; }
    
        /**
         * Getter for Port Range
         */
        @versionClass(ipv6.class)
        public PortRange getPortRange() { return this.portRange; }
    
        /**
         * Setter for Port Range
         */
        @versionClass(ipv6.class)
        public void setPortRange( PortRange portRange) { this.portRange = portRange; }
    
        /** Returns string representation of the object */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(
                120);
            objString.append("com.vmware.vim.binding.vim.host.IpSecConfig.EndPoint");
            objString.append(":\n"); //$NON-NLS-1$
            objString.append("ipAddress = "); //$NON-NLS-1$
            objString.append(this.ipAddress);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("subnetMask = "); //$NON-NLS-1$
            objString.append(this.subnetMask);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("portRange = "); //$NON-NLS-1$
            // portRange prints as getClass().getName() plus "@" plus hashCode in hex, for example
            // "com.vmware.vim.binding.vim.host.IpSecConfig$PortRange@1f2a3b4c". The nested name
            // uses '$', while the hand-written header of each toString uses '.'. Search for both
            // forms when matching log text. A null portRange prints "null".
            if (this.portRange == null) {
                objString.append("null");
            } else {
                objString.append(this.portRange.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.portRange.hashCode()));
            }
            objString.append("\ninherited from "); //$NON-NLS-1$
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /** Defines how the keys needed by the security association are generated. */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigSAKeyingType")
    public enum SAKeyingType {
        /**
         * keyingType in SecurityAssociationConfig is a String. Its relation to preSharedKey is
         * described only in comments; no code here checks it.
         */
        manual,
        ike,
    }

    /** Defines a Security Association. */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigSecurityAssociationConfig")
    @data
    @propertyOrder({
        "spi",
        "name",
        "mode",
        "encryptionSetting",
        "integritySetting",
        "tunnelSourceAddress",
        "tunnelDestinationAddress",
        "saLifeTimeData",
        "saLifeTimeMins",
        "keyingType",
        "preSharedKey",
    })
    public static class SecurityAssociationConfig extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
    
        /** Security Parameter Index. */
        public int spi;
    
        /** Name of the Security Association */
        public String name;
    
        /** Mode that the Security Association will run in */
        public String mode;
    
        /** Defines the encryption settings */
        public EncryptionMethod encryptionSetting;
    
        /** The integrity settings that will be applied to this domain. */
        public IntegrityMethod integritySetting;
    
        /**
         * When the mode of the Security Association is set to tunnel, then we need
         * to specify the tunneling address.
         */
        public String tunnelSourceAddress;
    
        /**
         * When the mode of the Security Association is set to tunnel, then we need
         * to specify the tunneling address.
         */
        public String tunnelDestinationAddress;
    
        /**
         * SA life time in bytes. When data exceeds this mark, a renegotiation of
         * the security association needs to happen.
         */
        public Integer saLifeTimeData;
    
        /**
         * SA life time in minutes. When time exceeds this mark, a renegotiation of
         * the security association needs to happen.
         */
        public Integer saLifeTimeMins;
    
        /** Defines how the keys are to be generated */
        public String keyingType;
    
        /**
         * Pre-Shared key string. This parameter is valid only if IKE keyingType is
         * set.
         */
        public String preSharedKey;
    
        /** Default constructor */
        public SecurityAssociationConfig() {
        }
    
        /** Convenience constructor */
        public SecurityAssociationConfig(
            int spi,
            String name,
            String mode,
            EncryptionMethod encryptionSetting,
            IntegrityMethod integritySetting,
            String tunnelSourceAddress,
            String tunnelDestinationAddress,
            Integer saLifeTimeData,
            Integer saLifeTimeMins,
            String keyingType,
            String preSharedKey
        ) {
            // The parameter order matches the propertyOrder list above. All eleven values are
            // stored unchanged, with no check that tunnel addresses match tunnel mode or that
            // preSharedKey matches the keying type.
            this.spi = spi;
            this.name = name;
            this.mode = mode;
            this.encryptionSetting = encryptionSetting;
            this.integritySetting = integritySetting;
            this.tunnelSourceAddress = tunnelSourceAddress;
            this.tunnelDestinationAddress = tunnelDestinationAddress;
            // Both lifetimes are nullable Integers, where null means unset. The bytes and minutes
            // limits are independent fields.
            this.saLifeTimeData = saLifeTimeData;
            this.saLifeTimeMins = saLifeTimeMins;
            this.keyingType = keyingType;
            this.preSharedKey = preSharedKey;
        }
    
        /**
         * Getter for Security Parameter Index.
         */
        @versionClass(ipv6.class)
        public int getSpi() { return this.spi; }
    
        /**
         * Setter for Security Parameter Index.
         */
        @versionClass(ipv6.class)
        public void setSpi( int spi) { this.spi = spi; }
    
        /**
         * Getter for Name of the Security Association
         */
        @versionClass(ipv6.class)
        public String getName() { return this.name; }
    
        /**
         * Setter for Name of the Security Association
         */
        @versionClass(ipv6.class)
        public void setName( String name) { this.name = name; }
    
        /**
         * Getter for Mode that the Security Association will run in
         */
        @versionClass(ipv6.class)
        public String getMode() { return this.mode; }
    
        /**
         * Setter for Mode that the Security Association will run in
         */
        @versionClass(ipv6.class)
        public void setMode( String mode) { this.mode = mode; }
    
        /**
         * Getter for Defines the encryption settings
         */
        @versionClass(ipv6.class)
        public EncryptionMethod getEncryptionSetting() { return this.encryptionSetting; }
    
        /**
         * Setter for Defines the encryption settings
         */
        @versionClass(ipv6.class)
        public void setEncryptionSetting( EncryptionMethod encryptionSetting) { this.encryptionSetting = encryptionSetting; }
    
        /**
         * Getter for The integrity settings that will be applied to this domain.
         */
        @versionClass(ipv6.class)
        public IntegrityMethod getIntegritySetting() { return this.integritySetting; }
    
        /**
         * Setter for The integrity settings that will be applied to this domain.
         */
        @versionClass(ipv6.class)
        public void setIntegritySetting( IntegrityMethod integritySetting) { this.integritySetting = integritySetting; }
    
        /**
         * Getter for When the mode of the Security Association is set to tunnel,
         * then we need to specify the tunneling address.
         */
        @optional
        @versionClass(ipv6.class)
        public String getTunnelSourceAddress() { return this.tunnelSourceAddress; }
    
        /**
         * Setter for When the mode of the Security Association is set to tunnel,
         * then we need to specify the tunneling address.
         */
        @optional
        @versionClass(ipv6.class)
        public void setTunnelSourceAddress( String tunnelSourceAddress) { this.tunnelSourceAddress = tunnelSourceAddress; }
    
        /**
         * Getter for When the mode of the Security Association is set to tunnel,
         * then we need to specify the tunneling address.
         */
        @optional
        @versionClass(ipv6.class)
        public String getTunnelDestinationAddress() { return this.tunnelDestinationAddress; }
    
        /**
         * Setter for When the mode of the Security Association is set to tunnel,
         * then we need to specify the tunneling address.
         */
        @optional
        @versionClass(ipv6.class)
        public void setTunnelDestinationAddress( String tunnelDestinationAddress) { this.tunnelDestinationAddress = tunnelDestinationAddress; }
    
        /**
         * Getter for SA life time in bytes. When data exceeds this mark, a
         * renegotiation of the security association needs to happen.
         */
        @optional
        @versionClass(ipv6.class)
        public Integer getSaLifeTimeData() { return this.saLifeTimeData; }
    
        /**
         * Setter for SA life time in bytes. When data exceeds this mark, a
         * renegotiation of the security association needs to happen.
         */
        @optional
        @versionClass(ipv6.class)
        public void setSaLifeTimeData( Integer saLifeTimeData) { this.saLifeTimeData = saLifeTimeData; }
    
        /**
         * Getter for SA life time in minutes. When time exceeds this mark, a
         * renegotiation of the security association needs to happen.
         */
        @optional
        @versionClass(ipv6.class)
        public Integer getSaLifeTimeMins() { return this.saLifeTimeMins; }
    
        /**
         * Setter for SA life time in minutes. When time exceeds this mark, a
         * renegotiation of the security association needs to happen.
         */
        @optional
        @versionClass(ipv6.class)
        public void setSaLifeTimeMins( Integer saLifeTimeMins) { this.saLifeTimeMins = saLifeTimeMins; }
    
        /**
         * Getter for Defines how the keys are to be generated
         */
        @versionClass(ipv6.class)
        public String getKeyingType() { return this.keyingType; }
    
        /**
         * Setter for Defines how the keys are to be generated
         */
        @versionClass(ipv6.class)
        public void setKeyingType( String keyingType) { this.keyingType = keyingType; }
    
        /**
         * Getter for Pre-Shared key string. This parameter is valid only if IKE
         * keyingType is set.
         */
        @optional
        @versionClass(ipv6.class)
        public String getPreSharedKey() { return this.preSharedKey; }
    
        /**
         * Setter for Pre-Shared key string. This parameter is valid only if IKE
         * keyingType is set.
         */
        @optional
        @versionClass(ipv6.class)
        public void setPreSharedKey( String preSharedKey) { this.preSharedKey = preSharedKey; }
    
        /** Returns string representation of the object */
        @Override
        public String toString() {
            // 440 is a starting capacity sized for eleven fields. Longer values only cause the
            // builder to grow.
            StringBuilder objString = new StringBuilder(
                440);
            objString.append("com.vmware.vim.binding.vim.host.IpSecConfig.SecurityAssociationConfig");
            objString.append(":\n"); //$NON-NLS-1$
            objString.append("spi = "); //$NON-NLS-1$
            // spi and priority are ints, so an unset value prints as 0 and cannot be told apart
            // from an explicit 0.
            objString.append(this.spi);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("name = "); //$NON-NLS-1$
            objString.append(this.name);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("mode = "); //$NON-NLS-1$
            objString.append(this.mode);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("encryptionSetting = "); //$NON-NLS-1$
            // The nested settings print as class name and hex hashCode, not through their own
            // toString. Their keyingMaterial, initialVector and keyBlob therefore do not appear in
            // this output; they appear only when those objects are printed directly.
            if (this.encryptionSetting == null) {
                objString.append("null");
            } else {
                objString.append(this.encryptionSetting.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.encryptionSetting.hashCode()));
            }
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("integritySetting = "); //$NON-NLS-1$
            if (this.integritySetting == null) {
                objString.append("null");
            } else {
                objString.append(this.integritySetting.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.integritySetting.hashCode()));
            }
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("tunnelSourceAddress = "); //$NON-NLS-1$
            objString.append(this.tunnelSourceAddress);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("tunnelDestinationAddress = "); //$NON-NLS-1$
            objString.append(this.tunnelDestinationAddress);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("saLifeTimeData = "); //$NON-NLS-1$
            objString.append(this.saLifeTimeData);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("saLifeTimeMins = "); //$NON-NLS-1$
            objString.append(this.saLifeTimeMins);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("keyingType = "); //$NON-NLS-1$
            objString.append(this.keyingType);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("preSharedKey = "); //$NON-NLS-1$
            // preSharedKey is appended exactly as stored. Unlike the nested settings above, this
            // field does appear in this object's output.
            objString.append(this.preSharedKey);
            objString.append("\ninherited from "); //$NON-NLS-1$
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /** Requirements for IPsec enabled communication */
    @versionClass(ipv6.class)
    @wsdlName("HostIpSecConfigIpSecPolicy")
    @data
    @propertyOrder({
        "priority",
        "securityAssociationName",
        "sourceEndPoint",
        "destinationEndPoint",
        "upperLayerProtocol",
    })
    public static class IpSecPolicy extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
    
        /** Priority assigned to the IPsec policy. */
        public int priority;
    
        /**
         * Name of the Security Association (SA) object or the name of a dynamic
         * security association object template.
         */
        public String securityAssociationName;
    
        /** Source EndPoint */
        public EndPoint sourceEndPoint;
    
        /** Destination EndPoint */
        public EndPoint destinationEndPoint;
    
        /**
         * List of upper layer protocols
         */
        public String[] upperLayerProtocol;
    
        /** Default constructor */
        public IpSecPolicy() {
        }
    
        /** Convenience constructor */
        public IpSecPolicy(
            int priority,
            String securityAssociationName,
            EndPoint sourceEndPoint,
            EndPoint destinationEndPoint,
            String[] upperLayerProtocol
        ) {
            // The parameter order matches propertyOrder. The endpoints and the protocol array are
            // kept by reference.
            this.priority = priority;
            this.securityAssociationName = securityAssociationName;
            this.sourceEndPoint = sourceEndPoint;
            this.destinationEndPoint = destinationEndPoint;
            this.upperLayerProtocol = upperLayerProtocol;
        }
    
        /**
         * Getter for Priority assigned to the IPsec policy.
         */
        @versionClass(ipv6.class)
        public int getPriority() { return this.priority; }
    
        /**
         * Setter for Priority assigned to the IPsec policy.
         */
        @versionClass(ipv6.class)
        public void setPriority( int priority) { this.priority = priority; }
    
        /**
         * Getter for Name of the Security Association (SA) object or the name of a
         * dynamic security association object template.
         */
        @versionClass(ipv6.class)
        public String getSecurityAssociationName() { return this.securityAssociationName; }
    
        /**
         * Setter for Name of the Security Association (SA) object or the name of a
         * dynamic security association object template.
         */
        @versionClass(ipv6.class)
        public void setSecurityAssociationName( String securityAssociationName) { this.securityAssociationName = securityAssociationName; }
    
        /**
         * Getter for Source EndPoint
         */
        @versionClass(ipv6.class)
        public EndPoint getSourceEndPoint() { return this.sourceEndPoint; }
    
        /**
         * Setter for Source EndPoint
         */
        @versionClass(ipv6.class)
        public void setSourceEndPoint( EndPoint sourceEndPoint) { this.sourceEndPoint = sourceEndPoint; }
    
        /**
         * Getter for Destination EndPoint
         */
        @versionClass(ipv6.class)
        public EndPoint getDestinationEndPoint() { return this.destinationEndPoint; }
    
        /**
         * Setter for Destination EndPoint
         */
        @versionClass(ipv6.class)
        public void setDestinationEndPoint( EndPoint destinationEndPoint) { this.destinationEndPoint = destinationEndPoint; }
    
        /**
         * Getter for List of upper layer protocols
         */
        @map
        @optional
        @versionClass(ipv6.class)
        public String[] getUpperLayerProtocol() { return this.upperLayerProtocol; }
    
        /**
         * Setter for List of upper layer protocols
         */
        @map
        @optional
        @versionClass(ipv6.class)
        public void setUpperLayerProtocol( String[] upperLayerProtocol) { this.upperLayerProtocol = upperLayerProtocol; }
    
        /** Returns string representation of the object */
        @Override
        public String toString() {
            // 200 is a starting capacity, not a limit on the output length.
            StringBuilder objString = new StringBuilder(
                200);
            objString.append("com.vmware.vim.binding.vim.host.IpSecConfig.IpSecPolicy");
            objString.append(":\n"); //$NON-NLS-1$
            objString.append("priority = "); //$NON-NLS-1$
            objString.append(this.priority);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("securityAssociationName = "); //$NON-NLS-1$
            objString.append(this.securityAssociationName);
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("sourceEndPoint = "); //$NON-NLS-1$
            // Both endpoints print as class name and hex hashCode, so their addresses, masks and
            // port ranges are not shown here. A null endpoint prints "null".
            if (this.sourceEndPoint == null) {
                objString.append("null");
            } else {
                objString.append(this.sourceEndPoint.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.sourceEndPoint.hashCode()));
            }
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("destinationEndPoint = "); //$NON-NLS-1$
            if (this.destinationEndPoint == null) {
                objString.append("null");
            } else {
                objString.append(this.destinationEndPoint.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.destinationEndPoint.hashCode()));
            }
            objString.append(",\n"); //$NON-NLS-1$
            objString.append("upperLayerProtocol = "); //$NON-NLS-1$
            // The array prints as its type and hash, for example "[Ljava.lang.String;@" followed
            // by hex digits, not as the protocol names. A null array prints "null".
            objString.append(this.upperLayerProtocol);
            objString.append("\ninherited from "); //$NON-NLS-1$
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Security Parameters for communication between the host and the IPsec
     * enabled remote endpoints.
     */
    public IpSecPolicy[] ipSecPolicy;

    /**
     * Security Associations Policies to route IPv4/IPv6 network traffic between
     * this host and an IPsec enabled host.
     */
    public SecurityAssociationConfig[] securityAssociation;

    /** Default constructor */
    public IpSecConfig() {
    }

    /** Convenience constructor */
    public IpSecConfig(
        IpSecPolicy[] ipSecPolicy,
        SecurityAssociationConfig[] securityAssociation
    ) {
        // Both arrays are kept by reference, and either may be null.
        this.ipSecPolicy = ipSecPolicy;
        this.securityAssociation = securityAssociation;
    }

    /**
     * Getter for Security Parameters for communication between the host and the
     * IPsec enabled remote endpoints.
     */
    @list
    @optional
    @versionClass(ipv6.class)
    public IpSecPolicy[] getIpSecPolicy() { return this.ipSecPolicy; }

    /**
     * Setter for Security Parameters for communication between the host and the
     * IPsec enabled remote endpoints.
     */
    @list
    @optional
    @versionClass(ipv6.class)
    public void setIpSecPolicy( IpSecPolicy[] ipSecPolicy) { this.ipSecPolicy = ipSecPolicy; }

    /**
     * Getter for Security Associations Policies to route IPv4/IPv6 network
     * traffic between this host and an IPsec enabled host.
     */
    @list
    @optional
    @versionClass(ipv6.class)
    public SecurityAssociationConfig[] getSecurityAssociation() { return this.securityAssociation; }

    /**
     * Setter for Security Associations Policies to route IPv4/IPv6 network
     * traffic between this host and an IPsec enabled host.
     */
    @list
    @optional
    @versionClass(ipv6.class)
    public void setSecurityAssociation( SecurityAssociationConfig[] securityAssociation) { this.securityAssociation = securityAssociation; }

    /** Returns string representation of the object */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(
            80);
        // The literal header is hand-written and must be kept in step if the class is renamed or
        // moved.
        objString.append("com.vmware.vim.binding.vim.host.IpSecConfig");
        objString.append(":\n"); //$NON-NLS-1$
        objString.append("ipSecPolicy = "); //$NON-NLS-1$
        // Both arrays print as their JVM type and hash, for example
        // "[Lcom.vmware.vim.binding.vim.host.IpSecConfig$IpSecPolicy;@" plus hex. The policies and
        // associations inside are not listed. A null array prints "null".
        objString.append(this.ipSecPolicy);
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("securityAssociation = "); //$NON-NLS-1$
        objString.append(this.securityAssociation);
        objString.append("\ninherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }
}
