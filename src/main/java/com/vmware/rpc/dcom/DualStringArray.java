/*
 * Reads a dual string array in two phases. unmarshalEntity takes the total entry count and the
 * security offset, both counted in 16-bit units. unmarshalDeferred later slices the body by those
 * counts and parses the string bindings, then the security bindings. Each binding parser is
 * pointed at its own slice, and the original body buffer is restored at the end.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DualStringArray implements Marshallable {

    private static final Logger logger = LogManager.getLogger();

    private int numEntries;
    private int wSecurityOffset;
    private List<StringBinding> stringBindings;
    private List<SecurityBinding> securityBindings;

    public DualStringArray() {
        stringBindings = new ArrayList<>();
        securityBindings = new ArrayList<>();
    }

    public List<StringBinding> getStringBindings() {
        return stringBindings;
    }

    public List<SecurityBinding> getSecurityBindings() {
        return securityBindings;
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        ByteBuf body = pduInput.getBodyBuf();
        numEntries = body.readShortLE();
        wSecurityOffset = body.readShortLE();

        logger.debug("numEntries={}, wSecurityOffset={}", numEntries, wSecurityOffset);
    }

    @Override
    public void unmarshalDeferred(PduInput pduInput) throws Exception {
        ByteBuf body = pduInput.getBodyBuf();
        // entry counts and offsets are given in 16-bit units
        ByteBuf sBindingsBuf = body.readSlice(wSecurityOffset * 2);

        // Pointing pduInput at the slice keeps each binding's reads inside its region, while
        // readSlice has already moved the main body past it.
        pduInput.setBodyBuf(sBindingsBuf);
        int len;
        // Each binding is given the bytes still left in the slice. Once four or fewer remain, the
        // loop stops and leaves them unread.
        while ((len=sBindingsBuf.readableBytes()) > 4) {
            StringBinding sBinding = new StringBinding(len);
            sBinding.unmarshal(pduInput);

            stringBindings.add(sBinding);
        }
        logger.debug("stringBindings={}", stringBindings);

        ByteBuf sBindingsBuf2 = body.readSlice((numEntries - wSecurityOffset) * 2);

        pduInput.setBodyBuf(sBindingsBuf2);
        while ((len=sBindingsBuf2.readableBytes()) > 4) {
            SecurityBinding sBinding = new SecurityBinding(len);
            sBinding.unmarshal(pduInput);

            securityBindings.add(sBinding);
        }
        logger.debug("securityBindings={}", securityBindings);

        // Restoring the original body lets later fields be read from the position just after both
        // slices.
        pduInput.setBodyBuf(body);
    }

    @Override
    public String toString() {
        return String.format("DualStringArray [stringBindings=%s, securityBindings=%s]", stringBindings, securityBindings);
    }
}
