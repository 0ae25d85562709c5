package vasa.vim.vmware.com._2_0;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.jupiter.api.Test;

/**
 * Starts the SOAP 1.1 server on 127.0.0.1 and a free port, reads its WSDL and calls
 * queryStorageContainerForArray through the VasaService client; the endpoint prints the argument.
 */
class VasaServiceSoap11ServerTest {

    @Test
    void publishedEndpointEchoesTheClientArgument() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        String address = "http://127.0.0.1:" + port + "/axis2/services/vasaService";
        System.setProperty("vasa.address", address);
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true, "UTF-8"));
        try {
            new VasaServicePortType_VasaServiceHttpSoap11Endpoint_Server();
            VasaServicePortType port11 = new VasaService(new URL(address + "?wsdl")).getVasaServiceHttpSoap11Endpoint();
            port11.queryStorageContainerForArray("a1");
        } finally {
            System.setOut(out);
            System.clearProperty("vasa.address");
        }
        assertTrue(seen.toString("UTF-8").lines().anyMatch("a1"::equals), seen.toString("UTF-8"));
    }
}
