/*
 * Pairs a DCOM session with an abstract syntax and a transfer syntax, exposing each through a
 * getter; toString shows only the two syntaxes.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.dcom.DComSession;

public class PresentationContext
{
    protected DComSession session;
    protected PduSyntaxId abstractSyntax;
    protected PduSyntaxId transferSyntax;

    /**
     * Stores the three references as given, with no null checks.
     */
    public PresentationContext(
            DComSession session,
            PduSyntaxId abstractSyntax,
            PduSyntaxId transferSyntax)
    {
        this.session = session;
        this.abstractSyntax  = abstractSyntax;
        this.transferSyntax = transferSyntax;
    }

    public PduSyntaxId getAbstractSyntax()
    {
        return this.abstractSyntax;
    }

    public PduSyntaxId getTransferSyntax()
    {
        return this.transferSyntax;
    }

    public DComSession getSession()
    {
        return this.session;
    }

    @Override
    public String toString()
    {
        return String.format("PresentationContext [abstractSyntax=%s, transferSyntax=%s]",
                this.abstractSyntax, this.transferSyntax);
    }
}
