/*
 * Holds one string binding, a 16-bit tower id and a network address. It is either built with a
 * byte limit and then filled by unmarshalEntity from a little-endian short and a null-terminated
 * Unicode string read within that limit, or built directly from a tower id and address. Only
 * unmarshalling is implemented.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;

import io.netty.buffer.ByteBuf;

/*
typedef struct tagSTRINGBINDING
{
    USHORT wTowerId;
    [string] USHORT aNetworkAddr[];
} STRINGBINDING;
 */
public class StringBinding implements Marshallable {
    /**
     * Byte limit for the address read; the two-argument constructor leaves it 0.
     */
    private int readableBytes;
    private int wTowerId;
    private String networkAddress;

    public StringBinding(int readableBytes) {
        this.readableBytes = readableBytes;
    }

    public StringBinding(int wTowerId, String networkAddress) {
        this.wTowerId = wTowerId;
        this.networkAddress = networkAddress;
    }

    public int getTowerId() {
        return wTowerId;
    }

    /**
     * Returns an empty string, not null, when no address has been set or read.
     */
    public String getNetworkAddress() {
        if (networkAddress == null) {
            return "";
        }
        return networkAddress;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StringBinding [wTowerId=");
        builder.append(wTowerId);
        builder.append(", networkAddress=");
        builder.append(networkAddress);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        ByteBuf buf = pduInput.getBodyBuf();
        // readShortLE sign-extends, so tower ids of 0x8000 and above come back negative.
        wTowerId = buf.readShortLE();
        networkAddress = pduInput.readNullTerminatedUnicodeString(readableBytes);
    }
}
