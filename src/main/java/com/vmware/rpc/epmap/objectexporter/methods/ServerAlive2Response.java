/*
 * Decodes the ServerAlive2 reply. After the base Response fields it reads, in this order, the COM
 * version, a full pointer to the server's bindings, a reserved dword and a 32-bit status turned
 * into an HResult. getOxidBindings and getHResult return the decoded bindings and status.
 */
package com.vmware.rpc.epmap.objectexporter.methods;

import com.vmware.rpc.dcom.ComVersion;
import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.epmap.OxidBindings;
import com.vmware.rpc.ndr.DwordPrimitive;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.Response;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

public class ServerAlive2Response extends Response {
    private ComVersion comVersion = new ComVersion();
    private FullPointer<OxidBindings> dsaOrBindings = new FullPointer<OxidBindings>(new OxidBindings());
    /**
     * This field is read only to keep the following offsets in step; no getter returns it and only
     * toString shows it.
     */
    private DwordPrimitive dwReserved = new DwordPrimitive();
    private HResult hr = new HResult();

    
    public ServerAlive2Response(TcpRpcConnection connection) {
        super(connection);
    }

    @Override
    public void unmarshal(PduInput pdu) throws Exception {
        super.unmarshal(pdu);
        
        ByteBuf buf = pdu.getBodyBuf();
        comVersion.unmarshal(pdu);
        dsaOrBindings.unmarshal(pdu);
        // Realigns to four bytes after the variable-length bindings, so the reserved dword and
        // status are read from the right offsets.
        pdu.align4();
        dwReserved.unmarshal(pdu);
        hr = HResult.fromWin32ErrorCode(buf.readIntLE());
    }

    public HResult getHResult() {
        return hr;
    }

    public OxidBindings getOxidBindings() {
        return dsaOrBindings.getT();
    }

    @Override
    public String toString() {
        return String.format("ServerAlive2Response [comVersion=%s, dsaOrBindings=%s, dwReserved=%s, hr=%s]",
            comVersion, dsaOrBindings, dwReserved, hr);
    }
}
