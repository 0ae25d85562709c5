/*
 * Holds a DCOM major and minor version, which defaults to 5.7, and writes or reads it as two
 * little-endian 16-bit values.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

public class ComVersion implements Marshallable {

    /**
     * A new instance starts with these defaults, and unmarshalEntity replaces them with whatever
     * the peer sent.
     */
    public static final short DCOM_VERSION_MAJOR = 5;
    public static final short DCOM_VERSION_MINOR = 7;

    private short majorVersion;
    private short minorVersion;

    public ComVersion() {
        majorVersion = DCOM_VERSION_MAJOR;
        minorVersion = DCOM_VERSION_MINOR;
    }

    public short getMajorVersion() {
        return majorVersion;
    }

    public short getMinorVersion() {
        return minorVersion;
    }

    @Override
    public String toString() {
        return String.format("ComVersion %d.%d", majorVersion, minorVersion);
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {
        ByteBuf body = pduOutput.getBodyBuf();

        // Major is written before minor, and unmarshalEntity reads them in the same order. The 5.7
        // default therefore takes four bytes: 05 00 07 00.
        body.writeShortLE(majorVersion);
        body.writeShortLE(minorVersion);
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        ByteBuf body = pduInput.getBodyBuf();

        majorVersion = body.readShortLE();
        minorVersion = body.readShortLE();
    }
}
