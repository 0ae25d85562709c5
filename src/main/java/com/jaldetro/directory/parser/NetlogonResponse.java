/*
 * Holds the fields decoded from one Netlogon response. NetlogonResponseParser fills it through the
 * setters in wire order, and callers read it through the getters. The setters only assign, with no
 * validation or copying.
 */
package com.jaldetro.directory.parser;

public class NetlogonResponse {
    /**
     * The 16-bit opcode from the first two bytes of the response.
     */
    private short opcode;
    /**
     * The 32-bit flags word, printed in hex by toString.
     */
    private int flags;
    /**
     * Holds the array passed to the setter, which the parser fills with 16 bytes. The getter
     * returns that same array, so changes made by a caller are visible here.
     */
    private byte[] domainGuid;
    /**
     * This and the following name fields are null when the parser found no labels for them.
     */
    private String dnsForestName;
    private String dnsDomainName;
    private String dnsHostName;
    private String netbiosDomainName;
    private String netbiosComputerName;
    private String userName;
    private String dcSiteName;
    private String clientSiteName;
    /**
     * Stays null unless the caller's request flags included 0x10 and a name came before the
     * trailing 8 bytes.
     */
    private String nextClosestSiteName;
    /**
     * Stays 0 unless the parser read the optional sockaddr block.
     */
    private byte dcSockAddrSize;
    /**
     * Stays null unless the sockaddr block was present. When present it is always 16 bytes,
     * whatever dcSockAddrSize says.
     */
    private byte[] dcSockAddr;

    public short getOpcode() {
        return opcode;
    }
    public void setOpcode(short opcode) {
        this.opcode = opcode;
    }
    public int getFlags() {
        return flags;
    }
    public void setFlags(int flags) {
        this.flags = flags;
    }

    public byte[] getDomainGuid() {
        return domainGuid;
    }

    public void setDomainGuid(byte[] domainGuid) {
        this.domainGuid = domainGuid;
    }

    public String getDnsForestName() {
        return dnsForestName;
    }
    public void setDnsForestName(String dnsForestName) {
        this.dnsForestName = dnsForestName;
    }
    public String getDnsDomainName() {
        return dnsDomainName;
    }
    public void setDnsDomainName(String dnsDomainName) {
        this.dnsDomainName = dnsDomainName;
    }
    public String getDnsHostName() {
        return dnsHostName;
    }
    public void setDnsHostName(String dnsHostName) {
        this.dnsHostName = dnsHostName;
    }
    public String getNetbiosDomainName() {
        return netbiosDomainName;
    }
    public void setNetbiosDomainName(String netbiosDomainName) {
        this.netbiosDomainName = netbiosDomainName;
    }
    public String getNetbiosComputerName() {
        return netbiosComputerName;
    }
    public void setNetbiosComputerName(String netbiosComputerName) {
        this.netbiosComputerName = netbiosComputerName;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getDcSiteName() {
        return dcSiteName;
    }
    public void setDcSiteName(String dcSiteName) {
        this.dcSiteName = dcSiteName;
    }
    public String getClientSiteName() {
        return clientSiteName;
    }
    public void setClientSiteName(String clientSiteName) {
        this.clientSiteName = clientSiteName;
    }
    public String getNextClosestSiteName() {
        return nextClosestSiteName;
    }
    public void setNextClosestSiteName(String nextClosestSiteName) {
        this.nextClosestSiteName = nextClosestSiteName;
    }
    public byte getDcSockAddrSize() {
        return dcSockAddrSize;
    }
    public void setDcSockAddrSize(byte dcSockAddrSize) {
        this.dcSockAddrSize = dcSockAddrSize;
    }
    public byte[] getDcSockAddr() {
        return dcSockAddr;
    }
    public void setDcSockAddr(byte[] dcSockAddr) {
        this.dcSockAddr = dcSockAddr;
    }

    /**
     * Flags are written as lowercase hex without padding, so 0x3f3fd prints as "flags=0x3f3fd".
     * domainGuid, dcSockAddrSize and dcSockAddr are not included.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NetlogonResponse [opcode=");
        builder.append(opcode);
        builder.append(", flags=0x");
        builder.append(Integer.toHexString(flags));
        builder.append(", dnsForestName=");
        builder.append(dnsForestName);
        builder.append(", dnsDomainName=");
        builder.append(dnsDomainName);
        builder.append(", dnsHostName=");
        builder.append(dnsHostName);
        builder.append(", netbiosDomainName=");
        builder.append(netbiosDomainName);
        builder.append(", netbiosComputerName=");
        builder.append(netbiosComputerName);
        builder.append(", userName=");
        builder.append(userName);
        builder.append(", dcSiteName=");
        builder.append(dcSiteName);
        builder.append(", clientSiteName=");
        builder.append(clientSiteName);
        builder.append(", nextClosestSiteName=");
        builder.append(nextClosestSiteName);
        builder.append("]");
        return builder.toString();
    }
}
