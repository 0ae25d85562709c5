/*
 * Reads a port specification from a PDU body: an unsigned little-endian 16-bit length, then a
 * null-terminated string read with that length. Both are kept for getPortSpec and toString.
 */
package com.vmware.rpc.pdu;

import io.netty.buffer.ByteBuf;

public class PortAny implements Pdu
{
    private int length;
    private String portSpec;

    @Override
    public void unmarshal(PduInput pduInput) throws Exception
    {
        ByteBuf body = pduInput.getBodyBuf();

        this.length = body.readUnsignedShortLE();
        this.portSpec = pduInput.readNullTerminatedString(this.length);
    }

    public String getPortSpec()
    {
        return this.portSpec;
    }

    @Override
    public String toString()
    {
        return String.format("PortAny [length=%d, portSpec=%s]", this.length, this.portSpec);
    }
}
