package com.vmware.vdi.sharedkeypairman;

public class ProtoRedirKeyPairService {

    public final static String PROTO_REDIR_KEYPAIR_SERVICE_NAME = "protoRedirKpSvc";

    static {
        // Runs once per class loader, so repeated registerService calls never register twice.
        KeyPairServiceFactory.registerService(new KeyPairService<>(PROTO_REDIR_KEYPAIR_SERVICE_NAME,
                ProtoRedirKeyPairLdapHandler::new, ProtoRedirKeyPairKeyVaultHandler::new));
    }

    // Calling this loads the class, which runs the static registration above.
    public static void registerService() {
    }

}
