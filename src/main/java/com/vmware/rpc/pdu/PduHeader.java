/*
 * Encodes and decodes the 16-byte common header of a connection-oriented RPC PDU. marshal must run
 * after the body and auth trailer are in the PduOutput, because it derives frag_length and
 * auth_length from them. unmarshal runs first on input and passes both lengths to the PduInput, so
 * the later readBody and readAuthInfo calls know how many bytes to take. The call id comes from
 * the connection when marshalling and from the wire when unmarshalling.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

import java.util.Collections;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <pre>
 * typedef struct
 * {
 *   UCHAR rpc_vers; // 0x05
 *   UCHAR rpc_vers_minor; // 0x00
 *   PTYPE ptype;
 *   PFCFLAGS pfc_flags;
 *   NDR_DREP  packed_drep;
 *   USHORT frag_length;   // whole fragment length
 *   USHORT auth_length; // the auth_value portion of auth_info at the end
 *   ULONG call_id;
 *
 *   [switch_is(ptype)] union {
 *     case 0: REQUEST request;
 *     case 2: RESPONSE response;
 *   } ...
 *
 *   [size_is(auth_length)] CHAR auth_value[];
 * } COMVERSION;
 * </pre>
 */
public class PduHeader implements Pdu {
    private static final Logger log = LogManager.getLogger();

    /**
     * Four one-byte fields, the four-byte data representation, two 16-bit lengths and a 32-bit
     * call id add up to this size, matching the writes in marshal.
     */
    public static final int PDU_HEADER_LEN = 16;
    /**
     * The auth info header that precedes auth_value; it counts toward frag_length only when
     * auth_length is non-zero.
     */
    public static final int AUTH_INFO_HEADER_LEN = 8;

    private TcpRpcConnection connection;
    private int callId;

    //Protocol Versions
    private byte version = 5;
    private byte minorVersion = 0;

    //PDU type
    private PduType pduType;

    //PFC flags
    private Set<PfcFlag> pfcFlags = Collections.emptySet();

    //Data representation
    private byte[] ndr = { 0x10, 0x00, 0x00, 0x00 };

    private int fragLength;
    private int authLength;

    public PduHeader(TcpRpcConnection connection) {
        this.connection = connection;
    }

    public int getCallId() {
        return callId;
    }

    public void setPduType(PduType pduType) {
        this.pduType = pduType;
    }

    public PduType getPduType() {
        return pduType;
    }

    public void setPfcFlags(Set<PfcFlag> pfcFlags) {
        this.pfcFlags = pfcFlags;
    }

    public Set<PfcFlag> getPfcFlags() {
        return pfcFlags;
    }

    public int getFragLength() {
        return fragLength;
    }

    public int getAuthLength() {
        return authLength;
    }

    @Override
    public void marshal(PduOutput pduOutput) throws Exception {
        ByteBuf header = pduOutput.getHeaderBuf();

        header.writeByte(version);
        header.writeByte(minorVersion);
        header.writeByte(pduType.getValue());
        header.writeByte(PfcFlag.getValue(pfcFlags));
        header.writeBytes(ndr);

        authLength = pduOutput.calculateAuthLength();

        // Example: a 100-byte body with a 16-byte auth value gives 16 + 100 + 8 + 16 = 140.
        fragLength = PDU_HEADER_LEN + pduOutput.getBodyLen();
        if (authLength > 0) {
            fragLength += (AUTH_INFO_HEADER_LEN + authLength);
        }
        header.writeShortLE(fragLength);
        header.writeShortLE(authLength);

        callId = connection.getCallId();
        header.writeIntLE(callId);
    }

    @Override
    public void unmarshal(PduInput pduInput) throws Exception {
        ByteBuf header = pduInput.readHeader();

        version = header.readByte();
        minorVersion = header.readByte();
        //PDU type
        byte pduTypeValue = header.readByte();
        pduType = PduType.fromValue(pduTypeValue);
        if (pduType == null) {
            throw new PduException(String.format("Unknown PDU type: %d", pduTypeValue));
        }
        pfcFlags = PfcFlag.fromValue(header.readByte());
        ndr = new byte[4];
        header.readBytes(ndr, 0, ndr.length);
        fragLength = header.readUnsignedShortLE();
        authLength = header.readUnsignedShortLE();
        callId = header.readIntLE();

        // Rejects a frag_length too small to hold the header plus auth trailer, which keeps the
        // body length that PduInput.readBody derives from going below zero.
        int authVerifierLength = authLength > 0 ? AUTH_INFO_HEADER_LEN + authLength : 0;
        if (fragLength < PDU_HEADER_LEN + authVerifierLength) {
            throw new PduException(String.format("Invalid PDU lengths: frag_length=%d, auth_length=%d",
                fragLength, authLength));
        }

        // PduInput.readBody and readAuthInfo size their reads from these two values.
        pduInput.setFragLength(fragLength);
        pduInput.setAuthLength(authLength);

        // A shutdown PDU is fully parsed, then raised as a DComException instead of being returned
        // normally.
        if (PduType.SHUTDOWN.equals(pduType)) {
            String msg = "Received shutdown PDU.";
            log.error(msg);
            throw new DComException(HResultErrorCode.ERROR_SHUTDOWN_IN_PROGRESS, msg);
        }
    }
}
