/*
 * Collects the header, body and auth buffers of a multi-fragment DCOM exchange in arrival order.
 * When the rpc.enable.pdu.fragment.logging property is on, it dumps them as hex. logAllFragments
 * pairs entries by index, so the i-th body and auth buffers print beside the i-th header.
 */
package com.vmware.rpc.pdu;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.util.encoders.Hex;

/**
 * Maintains a list of fragment buffers for a DCOM bind or a DCOM request/response.
 */
public class PduFragmentList {
    private static final Logger log = LogManager.getLogger();
    private static final GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();

    private boolean isRequest;
    private List<ByteBuf> headerFragments;
    private List<ByteBuf> bodyFragments;
    private List<ByteBuf> authFragments;

    public PduFragmentList(boolean isRequest) {
        headerFragments = new ArrayList<>();
        bodyFragments = new ArrayList<>();
        authFragments = new ArrayList<>();
        this.isRequest = isRequest;
    }

    public void addHeaderFragment(ByteBuf header) {
        headerFragments.add(header);
    }

    /**
     * With copy true, Netty's copy() stores an independent buffer of the readable bytes, so later
     * reads or releases of the caller's buffer leave the stored fragment unchanged.
     */
    public void addBodyFragment(ByteBuf body, boolean copy) {
        bodyFragments.add(copy ? body.copy() : body);
    }

    public void addAuthFragment(ByteBuf auth) {
        authFragments.add(auth);
    }

    public void logAllFragments(Level level) {
        // The property is read on every call, so logging can be switched on or off while fragments
        // accumulate.
        if (!gpc.getValue(
                "rpc.enable.pdu.fragment.logging",
                GlobalPropertyConstants.DEFAULT_RPC_ENABLE_PDU_FRAGMENT_LOGGING_VALUE).booleanValue())
            return;

        String prefix = isRequest ? "Req" : "Resp";

        int numHeaderFragments = headerFragments.size();
        int numBodyFragments = bodyFragments.size();
        int numAuthFragments = authFragments.size();

        // The header list drives the loop, so body or auth entries beyond the number of headers
        // are never printed.
        for (int ii = 0; ii < numHeaderFragments; ii++) {
            ByteBuf header = headerFragments.get(ii);
            // array() needs a heap-backed buffer, and the dump runs from index 0 to writerIndex,
            // so bytes already read are included.
            log.log(level, String.format("%sHdr[%d]: %s",
                prefix, ii, Hex.toHexString(header.array(), 0, header.writerIndex())));

            if (ii < numBodyFragments) {
                ByteBuf body = bodyFragments.get(ii);
                log.log(level, String.format("%sBody[%d]: %s",
                    prefix, ii, Hex.toHexString(body.array(), 0, body.writerIndex())));
            }

            if (ii < numAuthFragments) {
                ByteBuf auth = authFragments.get(ii);
                log.log(level, String.format("%sAuth[%d]: %s",
                    prefix, ii, Hex.toHexString(auth.array(), 0, auth.writerIndex())));
            }
        }
    }
}
