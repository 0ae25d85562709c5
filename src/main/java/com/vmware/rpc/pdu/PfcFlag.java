/*
 * Maps the flag bits of an RPC PDU header to enum constants. It converts a set of flags to the
 * single header byte by OR-ing their bits, and converts back by testing each constant's bit.
 */
package com.vmware.rpc.pdu;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

public enum PfcFlag
{
    PFC_FIRST_FRAG(0x1),
    PFC_LAST_FRAG(0x2),

    PFC_SUPPORT_HEADER_SIGN(0x4),
    /**
     * Shares bit 0x4 with PFC_SUPPORT_HEADER_SIGN, so fromValue reports both constants whenever
     * that bit is set.
     */
    PFC_PENDING_CANCEL(0x4),

    PFC_RESERVED_1(0x8),
    PFC_CONC_MPX(0x10),
    PFC_DID_NOT_EXECUTE(0x20),
    PFC_MAYBE(0x40),
    PFC_OBJECT_UUID(0x80);

    private int value;

    private PfcFlag(int value)
    {
        this.value = value;
    }

    public byte getValue()
    {
        return (byte) this.value;
    }

    /**
     * For example, {PFC_FIRST_FRAG, PFC_LAST_FRAG} gives 0x03, and an empty collection gives 0.
     */
    static byte getValue(Collection<PfcFlag> values)
    {
        int mask = 0;
        for (PfcFlag e : values)
        {
            mask |= e.getValue();
        }

        return (byte) mask;
    }

    // retrieve the flags from a byte
    static Set<PfcFlag> fromValue(byte value)
    {
        EnumSet<PfcFlag> es = EnumSet.noneOf(PfcFlag.class);

        for (PfcFlag e : PfcFlag.values())
        {
            if ((value & e.getValue()) != 0)
            {
                es.add(e);
            }
        }
        return es;
    }

}
