/*
 * Extends the dual string array so that its conformant part reads only the leading unsigned 32-bit
 * max count from the body buffer.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.DualStringArray;
import com.vmware.rpc.pdu.PduInput;

import io.netty.buffer.ByteBuf;

public class OxidBindings extends DualStringArray {

    public OxidBindings() {
        super();
    }

    // Unwanted data
    private long maxCount;

    @Override
    public void unmarshalConformant(PduInput pduInput) throws Exception {
        ByteBuf buf = pduInput.getBodyBuf();

        maxCount = buf.readUnsignedIntLE();
    }

}
