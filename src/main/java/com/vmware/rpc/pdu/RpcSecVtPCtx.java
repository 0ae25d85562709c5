package com.vmware.rpc.pdu;

/**
 * Verification trailer command that names the presentation context of the call: the abstract and
 * the transfer syntax, each a GUID and a version.
 */
class RpcSecVtPCtx extends RpcSecVtCmd {

   private final PduSyntaxId abstractSyntax;
   private final PduSyntaxId transferSyntax;

   RpcSecVtPCtx(PduSyntaxId abstractSyntax, PduSyntaxId transferSyntax) {
      super(2, 40);
      this.abstractSyntax = abstractSyntax;
      this.transferSyntax = transferSyntax;
   }

   @Override
   public void marshal(PduOutput pduOutput) throws Exception {
      super.marshal(pduOutput);
      abstractSyntax.marshal(pduOutput);
      transferSyntax.marshal(pduOutput);
   }
}
