/*
 * Decodes a DC locator Netlogon response from a byte array into a NetlogonResponse. parse reads
 * the fixed head (opcode, two ignored bytes, flags, 16-byte GUID), then eight names that may use
 * RFC 1035 compression pointers. It then reads the optional sockaddr and next-closest-site fields,
 * but only when the caller's request flags asked for them and enough bytes remain. The final 8
 * bytes (version and token) are counted but never read. All reads share one reader index, so each
 * parser instance decodes one response once.
 */
package com.jaldetro.directory.parser;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.util.CharsetUtil;

import java.nio.ByteOrder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Parses a DC locator Netlogon response (LOGON_SAM_LOGON_RESPONSE_EX).
 */
public class NetlogonResponseParser {

    private static final Logger logger = LogManager.getLogger();
    
    /**
     * One size byte followed by a 16-byte sockaddr.
     */
    private static final int SOCK_ADDR_AND_SIZE_BYTE_COUNT = 17;
    /**
     * The trailing bytes that the remaining-byte checks below assume follow every optional field.
     */
    private static final int VERSION_AND_TOKEN_BYTE_COUNT = 8;

    /**
     * These flags come from the caller's request, not from the response. They decide which
     * optional trailing fields parse tries to read.
     */
    private int nt_ver_flags;
    private ByteBuf buffer = null;
    private NetlogonResponse response = null;

    public NetlogonResponseParser(int nt_ver_flags, byte[] bytes) {
        this.nt_ver_flags = nt_ver_flags;
        ByteBuf bigEndianBuffer = Unpooled.wrappedBuffer(bytes);
        // Netty buffers default to big-endian; this little-endian view makes the bytes 01 00 read
        // as the short 1.
        this.buffer = bigEndianBuffer.order(ByteOrder.LITTLE_ENDIAN);
        this.response = new NetlogonResponse();
    }

    public NetlogonResponse parse() throws Exception {
        short opcode = buffer.readShort();
        response.setOpcode(opcode);
        
        // These two bytes are read only to advance past them.
        buffer.readShort(); // sbz

        int flags = buffer.readInt();
        response.setFlags(flags);

        byte[] domainGuid = new byte[16];
        buffer.readBytes(domainGuid);
        response.setDomainGuid(domainGuid);

        // The call order must match the wire order. Each call leaves the reader index just past
        // that name's inline bytes, even when the name ended with a pointer.
        String dnsForestName = readRfc1035CompressedString(buffer);
        response.setDnsForestName(dnsForestName);
        String dnsDomainName = readRfc1035CompressedString(buffer);
        response.setDnsDomainName(dnsDomainName);
        String dnsHostName = readRfc1035CompressedString(buffer);
        response.setDnsHostName(dnsHostName);
        String netbiosDomainName = readRfc1035CompressedString(buffer);
        response.setNetbiosDomainName(netbiosDomainName);
        String netbiosComputerName = readRfc1035CompressedString(buffer);
        response.setNetbiosComputerName(netbiosComputerName);
        String userName = readRfc1035CompressedString(buffer);
        response.setUserName(userName);
        String dcSiteName = readRfc1035CompressedString(buffer);
        response.setDcSiteName(dcSiteName);
        String clientSiteName = readRfc1035CompressedString(buffer);
        response.setClientSiteName(clientSiteName);

        /*
         * If the IP flag (0x8) is included, the response may contain the size and a
         * sockaddr structure of the DC.
         */
        if ((nt_ver_flags & 0x8) != 0) {
            int readableBytes = buffer.readableBytes();
            // Exactly 8 bytes left means only version and token follow, so there is no sockaddr.
            if (readableBytes == VERSION_AND_TOKEN_BYTE_COUNT) {
                logger.debug("Response from {} doesn't contain an IP address.", dnsHostName);
            } else if (readableBytes < SOCK_ADDR_AND_SIZE_BYTE_COUNT + VERSION_AND_TOKEN_BYTE_COUNT) {
                logger.warn("Response from {} doesn't contain an IP address. Unexpected bytes remaining {}.", dnsHostName, readableBytes);
            } else {
                byte dcSockAddrSize = buffer.readByte();
                response.setDcSockAddrSize(dcSockAddrSize);
                // Always 16 bytes, regardless of the size byte just read.
                byte[] dcSockAddr = new byte[16];
                buffer.readBytes(dcSockAddr);
                response.setDcSockAddr(dcSockAddr);         
            }
        }

        /*
         * If the next site name flag (0x10) is included, the response may contain the
         * next closest site name.
         */
        if ((nt_ver_flags & 0x10) != 0) {
            // There should be remaining bytes if parsing next site name.
            int readableBytes = buffer.readableBytes();
            // More than 8 bytes left means a name comes before the version and token.
            if (readableBytes > VERSION_AND_TOKEN_BYTE_COUNT) {
                String nextClosestSiteName = readRfc1035CompressedString(buffer);
                response.setNextClosestSiteName(nextClosestSiteName);
            } else if (readableBytes == VERSION_AND_TOKEN_BYTE_COUNT) {
                logger.debug("Response from {} doesn't contain next closest site.", dnsHostName);
            } else {
                logger.warn("Response from {} doesn't contain next closest site. Unexpected bytes remaining {}.", dnsHostName, readableBytes);
            }
        }
        
        return response;
    }

    /**
     * Reads an RFC 1035 string that may contain compression pointers.
     * 
     * @param buf The buffer to read a compressed string from
     * @return the labels joined with a "." separator, or null if there are none
     */    
    private static String readRfc1035CompressedString(ByteBuf buf) {
        int jumpPosition = -1;
        int len;
        int checked = 0;
        int end = buf.writerIndex();
        StringBuilder name = new StringBuilder();

        while (true) {
            len = buf.readUnsignedByte();
            // The loop also stops when the length byte just read was the last readable byte.
            if (!buf.isReadable() || (len == 0))
                break;

            boolean pointer = (len & 0xc0) == 0xc0;
            if (pointer) {
                checked += 2;
                if (checked > end) {
                    throw new IllegalArgumentException("Name compression pointer loop at index " + buf.readerIndex());
                }
                if (jumpPosition == -1) {
                    // Only the first pointer records a return point: the index just past its
                    // second byte. Later pointers in the chain leave it alone.
                    jumpPosition = buf.readerIndex() + 1;
                }
                buf.readerIndex(((len & 0x3f) << 8) | buf.readUnsignedByte());
            } else {
                // toString with an explicit index does not move the reader index, so skipBytes is
                // what advances past the label.
                name.append(buf.toString(buf.readerIndex(), len, CharsetUtil.UTF_8)).append(".");
                buf.skipBytes(len);
                checked += len + 1;
            }
        }
        if (jumpPosition != -1) {
            buf.readerIndex(jumpPosition);
        }
        // For example, a lone zero byte gives no labels and returns null rather than an empty
        // string.
        if (name.length() == 0) {
            return null;
        }
        
        // Remove the last "." at the end.
        return name.substring(0, name.length()-1);
    }
}
