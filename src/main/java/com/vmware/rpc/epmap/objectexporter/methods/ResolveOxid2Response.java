/*
 * Decodes the ResolveOxid2 reply and turns it into an OxidInfo. The reply itself does not carry
 * the oxid, so the caller passes the one it asked about to the constructor. getOxidInfo pairs that
 * oxid with the decoded string and security bindings, the remote-unknown IPID, the authentication
 * hint and the COM version. unmarshal reads the fields in wire order, ends with a 32-bit status
 * turned into an HResult, and logs the result at debug level.
 */
package com.vmware.rpc.epmap.objectexporter.methods;

import com.jaldetro.directory.util.AdRedactUtils;
import com.vmware.rpc.dcom.ComVersion;
import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.dcom.OxidInfo;
import com.vmware.rpc.epmap.OxidBindings;
import com.vmware.rpc.ndr.DwordPrimitive;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.Response;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResolveOxid2Response extends Response {
    private static final Logger log = LogManager.getLogger();
    private long oxid;
    private FullPointer<OxidBindings> dsaOxidBindings = new FullPointer<OxidBindings>(new OxidBindings());
    private Uuid ipidRemUnknown = new Uuid();
    private DwordPrimitive authnHint = new DwordPrimitive();
    private ComVersion comVersion = new ComVersion();
    private HResult hr = new HResult();

    
    public ResolveOxid2Response(TcpRpcConnection connection, long oxid) {
        super(connection);
        this.oxid = oxid;
    }

    @Override
    public void unmarshal(PduInput pdu) throws Exception {
        super.unmarshal(pdu);
        
        // The bindings are variable-length, so align4 after them restores 4-byte alignment before
        // the fixed-size fields.
        dsaOxidBindings.unmarshal(pdu);
        pdu.align4();
        
        ipidRemUnknown.unmarshal(pdu);
        authnHint.unmarshal(pdu);
        comVersion.unmarshal(pdu);
        
        ByteBuf buf = pdu.getBodyBuf();
        hr = HResult.fromWin32ErrorCode(buf.readIntLE());
        
        log.debug(toString());
    }
    

    /**
     * Call only after unmarshal; before that the fields hold the values they were given at
     * construction.
     */
    public OxidInfo getOxidInfo() {
        OxidBindings oxidBindings = dsaOxidBindings.getT();
        return new OxidInfo(oxid, oxidBindings.getStringBindings(), oxidBindings.getSecurityBindings(),
            ipidRemUnknown, authnHint.getValue(), comVersion);
    }

    
    public HResult getHResult() {
        return hr;
    }
    

    @Override
    public String toString() {
        return String.format(
            "ResolveOxid2Response [oxid=%s, dsaOxidBindings=%s, ipidRemUnknown=%s, "
                    + "authnHint=%d, comVersion=%s, hr=%s]",
            AdRedactUtils.renderID(oxid), dsaOxidBindings.getT(), ipidRemUnknown, authnHint.getValue(), comVersion,
            hr);
    }

}
