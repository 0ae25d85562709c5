/*
 * A security verification command that carries a 32-bit bitmask, such as
 * CLIENT_SUPPORT_HEADER_SIGNING; marshal writes the base command part first, then the bitmask
 * little-endian into the body.
 */
package com.vmware.rpc.pdu;

import io.netty.buffer.ByteBuf;

class RpcSecVtBitmask extends RpcSecVtCmd
{
    public static final int CLIENT_SUPPORT_HEADER_SIGNING = 1;

    private int bitmask;

    public RpcSecVtBitmask(int bitmask)
    {
        super(1, 4);
        this.bitmask = bitmask;
    }

    @Override
    public void marshal(PduOutput pduOutput) throws Exception
    {
        super.marshal(pduOutput);
        ByteBuf body = pduOutput.getBodyBuf();
        body.writeIntLE(this.bitmask);
    }
}
