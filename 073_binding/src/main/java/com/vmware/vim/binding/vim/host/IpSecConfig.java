/*
 * Describes an IP security setup as nested data types, where a configuration holds an array of
 * IpSecPolicy entries and an array of SecurityAssociationConfig entries. Each policy carries a
 * priority, a security association name as a string, two EndPoint values and an optional protocol
 * list. Each EndPoint holds an address, an optional subnet mask and a PortRange. Each association
 * bundles an EncryptionMethod and an IntegrityMethod with tunnel address, lifetime and keying
 * fields. The enums list named choices that no field references by type, and every type is tagged
 * ipv6.class.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.ipv6;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfig")
@data
@propertyOrder({"ipSecPolicy", "securityAssociation"})
public interface IpSecConfig extends DynamicData {

// Types nested in an interface are implicitly public and static, so other code refers to this one
// as IpSecConfig.EndPoint.
@data
@wsdlName("HostIpSecConfigEndPoint")
@versionClass(ipv6.class)
@propertyOrder({"ipAddress", "subnetMask", "portRange"})
public interface EndPoint extends DynamicData {

    @optional
    @versionClass(ipv6.class)
    public String getIpAddress();

    @optional
    @versionClass(ipv6.class)
    public void setIpAddress(String ipAddress);

    // subnetMask is a boxed Integer that may be unset; unboxing a null value into an int throws
    // NullPointerException.
    @optional
    @versionClass(ipv6.class)
    public Integer getSubnetMask();

    @optional
    @versionClass(ipv6.class)
    public void setSubnetMask(Integer subnetMask);

    @versionClass(ipv6.class)
    public PortRange getPortRange();

    @versionClass(ipv6.class)
    public void setPortRange(PortRange portRange);
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigEncryptionAlgorithm")
public enum EncryptionAlgorithm {
    aes128cbc,
    des3cbc
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigEncryptionMethod")
@data
@propertyOrder({"algorithm", "keyingMaterial", "initialVector"})
public interface EncryptionMethod extends DynamicData {

    @versionClass(ipv6.class)
    public String getAlgorithm();

    @versionClass(ipv6.class)
    public void setAlgorithm(String algorithm);

    @versionClass(ipv6.class)
    public String getKeyingMaterial();

    @versionClass(ipv6.class)
    public void setKeyingMaterial(String keyingMaterial);

    @versionClass(ipv6.class)
    public String getInitialVector();

    @versionClass(ipv6.class)
    public void setInitialVector(String initialVector);
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigIntegrityAlgorithm")
public enum IntegrityAlgorithm {
    sha1
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigIntegrityMethod")
@data
@propertyOrder({"algorithm", "keyBlob"})
public interface IntegrityMethod extends DynamicData {

    @versionClass(ipv6.class)
    public String getAlgorithm();

    @versionClass(ipv6.class)
    public void setAlgorithm(String algorithm);

    @versionClass(ipv6.class)
    public String getKeyBlob();

    @versionClass(ipv6.class)
    public void setKeyBlob(String keyBlob);
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigIpSecPolicy")
@data
@propertyOrder({"priority", "securityAssociationName", "sourceEndPoint", "destinationEndPoint", "upperLayerProtocol"})
public interface IpSecPolicy extends DynamicData {

    @versionClass(ipv6.class)
    public int getPriority();

    @versionClass(ipv6.class)
    public void setPriority(int priority);

    @versionClass(ipv6.class)
    public String getSecurityAssociationName();

    @versionClass(ipv6.class)
    public void setSecurityAssociationName(String securityAssociationName);

    // The source and destination endpoints carry no @optional tag, unlike the address and mask
    // inside EndPoint.
    @versionClass(ipv6.class)
    public EndPoint getSourceEndPoint();

    @versionClass(ipv6.class)
    public void setSourceEndPoint(EndPoint sourceEndPoint);

    @versionClass(ipv6.class)
    public EndPoint getDestinationEndPoint();

    @versionClass(ipv6.class)
    public void setDestinationEndPoint(EndPoint destinationEndPoint);

    // The elements are plain strings under @map; UpperLayerProtocolType lists tcp, udp and icmp,
    // but nothing here checks the array's contents against it.
    @optional
    @versionClass(ipv6.class)
    @map
    public String[] getUpperLayerProtocol();

    @optional
    @versionClass(ipv6.class)
    @map
    public void setUpperLayerProtocol(String[] upperLayerProtocol);
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigIpSecSAMode")
public enum IpSecSAMode {
    transport,
    tunnel
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigPortRange")
@data
@propertyOrder({"start", "end"})
public interface PortRange extends DynamicData {

    // start is a required primitive int while end is an optional Integer, so code that reads
    // getEnd() must handle null before comparing it with start.
    @versionClass(ipv6.class)
    public int getStart();

    @versionClass(ipv6.class)
    public void setStart(int start);

    @optional
    @versionClass(ipv6.class)
    public Integer getEnd();

    @optional
    @versionClass(ipv6.class)
    public void setEnd(Integer end);
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigSAKeyingType")
public enum SAKeyingType {
    manual,
    ike
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigSecurityAssociationConfig")
@data
@propertyOrder({"spi", "name", "mode", "encryptionSetting", "integritySetting", "tunnelSourceAddress", "tunnelDestinationAddress", "saLifeTimeData", "saLifeTimeMins", "keyingType", "preSharedKey"})
public interface SecurityAssociationConfig extends DynamicData {

    // spi is a primitive int, so it always holds a value, limited to the signed 32-bit range from
    // -2147483648 to 2147483647.
    @versionClass(ipv6.class)
    public int getSpi();

    @versionClass(ipv6.class)
    public void setSpi(int spi);

    @versionClass(ipv6.class)
    public String getName();

    @versionClass(ipv6.class)
    public void setName(String name);

    // mode is typed String. IpSecSAMode declares transport and tunnel, but a value such as
    // "Tunnel" would still compile and be stored, because no enum check applies here.
    @versionClass(ipv6.class)
    public String getMode();

    @versionClass(ipv6.class)
    public void setMode(String mode);

    @versionClass(ipv6.class)
    public EncryptionMethod getEncryptionSetting();

    @versionClass(ipv6.class)
    public void setEncryptionSetting(EncryptionMethod encryptionSetting);

    @versionClass(ipv6.class)
    public IntegrityMethod getIntegritySetting();

    @versionClass(ipv6.class)
    public void setIntegritySetting(IntegrityMethod integritySetting);

    @optional
    @versionClass(ipv6.class)
    public String getTunnelSourceAddress();

    @optional
    @versionClass(ipv6.class)
    public void setTunnelSourceAddress(String tunnelSourceAddress);

    @optional
    @versionClass(ipv6.class)
    public String getTunnelDestinationAddress();

    @optional
    @versionClass(ipv6.class)
    public void setTunnelDestinationAddress(String tunnelDestinationAddress);

    @optional
    @versionClass(ipv6.class)
    public Integer getSaLifeTimeData();

    @optional
    @versionClass(ipv6.class)
    public void setSaLifeTimeData(Integer saLifeTimeData);

    // Both lifetime fields are boxed Integer and can be null, so check them before arithmetic; for
    // example, getSaLifeTimeMins() * 60 unboxes the value and throws NullPointerException when it
    // is unset.
    @optional
    @versionClass(ipv6.class)
    public Integer getSaLifeTimeMins();

    @optional
    @versionClass(ipv6.class)
    public void setSaLifeTimeMins(Integer saLifeTimeMins);

    @versionClass(ipv6.class)
    public String getKeyingType();

    @versionClass(ipv6.class)
    public void setKeyingType(String keyingType);

    @optional
    @versionClass(ipv6.class)
    public String getPreSharedKey();

    @optional
    @versionClass(ipv6.class)
    public void setPreSharedKey(String preSharedKey);
}

@versionClass(ipv6.class)
@wsdlName("HostIpSecConfigUpperLayerProtocolType")
public enum UpperLayerProtocolType {
    tcp,
    udp,
    icmp
}

    // These are the top-level properties, declared after all the nested types and named first and
    // second in @propertyOrder. As array references they can be null, so check them before
    // looping.
    @optional
    @versionClass(ipv6.class)
    @list
    public IpSecPolicy[] getIpSecPolicy();

    @optional
    @versionClass(ipv6.class)
    @list
    public void setIpSecPolicy(IpSecPolicy[] ipSecPolicy);

    @optional
    @versionClass(ipv6.class)
    @list
    public SecurityAssociationConfig[] getSecurityAssociation();

    @optional
    @versionClass(ipv6.class)
    @list
    public void setSecurityAssociation(SecurityAssociationConfig[] securityAssociation);
}
