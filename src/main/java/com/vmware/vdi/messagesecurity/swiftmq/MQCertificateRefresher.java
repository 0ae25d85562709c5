package com.vmware.vdi.messagesecurity.swiftmq;

/** Renews the message bus certificate of a machine of a server pool. */
public interface MQCertificateRefresher {

   void refreshMachineCertificate(String serverPoolDn, String vmName);
}
