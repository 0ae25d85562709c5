/*
 * Publishes a VasaServiceHttpEndpointImpl as a JAX-WS web service, lets it answer requests for a
 * fixed time, then stops the process.
 */
package vasa.vim.vmware.com._2_0;

import javax.xml.ws.Endpoint;

public class VasaServicePortType_VasaServiceHttpEndpoint_Server  {

	protected VasaServicePortType_VasaServiceHttpEndpoint_Server() throws Exception {
		System.out.println("Starting Server");
		Object implementor = new VasaServiceHttpEndpointImpl();
		// Pass -Dvasa.address to serve at a different URL than this local default.
		String address = System.getProperty("vasa.address", "http://localhost:8080/axis2/services/vasaService");
		Endpoint.publish(address, implementor);
	}
	
	public static void main(String args[]) throws Exception {
		// Publishing happens inside the constructor, so the created object needs no reference.
		new VasaServicePortType_VasaServiceHttpEndpoint_Server();
		System.out.println("Server ready...");
		
		// Serves for 5 * 60 * 1000 = 300000 ms, which is five minutes. System.exit then stops the
		// process and its endpoint.
		Thread.sleep(5 * 60 * 1000);
		System.out.println("Server exiting");
		System.exit(0);
	}


}
