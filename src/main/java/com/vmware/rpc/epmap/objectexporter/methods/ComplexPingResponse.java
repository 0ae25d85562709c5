/*
 * Decodes the ComplexPing reply. After the base Response fields it reads a 64-bit ping-set id and
 * a 16-bit backoff factor, aligns to four bytes, then reads a 32-bit status code and turns it into
 * an HResult. The getters return these values once unmarshal has run.
 */
package com.vmware.rpc.epmap.objectexporter.methods;

import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.Response;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

public class ComplexPingResponse extends Response {
    private long pingSetId;
    private short pingBackoffFactor;
    private HResult hr = new HResult();
    
    public ComplexPingResponse(TcpRpcConnection connection) {
        super(connection);
    }

    
    @Override
    public void unmarshal(PduInput pdu) throws Exception {
        super.unmarshal(pdu);
        
        ByteBuf buf = pdu.getBodyBuf();
        
        // stub-data
        pingSetId = buf.readLongLE();
        pingBackoffFactor = buf.readShortLE();
        // The 8+2 bytes leave the reader two bytes short of a 4-byte boundary, so align4 skips
        // them before the 32-bit status.
        pdu.align4();
        hr = HResult.fromWin32ErrorCode(buf.readIntLE());
    }

    
    public long getPingSetId() {
        return pingSetId;
    }

    
    public short getPingBackoffFactor() {
        return pingBackoffFactor;
    }

    
    public HResult getHResult() {
        return hr;
    }
    

    @Override
    public String toString() {
        return String.format("ComplexPingResponse [pingSetId=0x%x, pingBackoffFactor=%d, hr=%s]",
            pingSetId, pingBackoffFactor, hr);
    }
}
