package com.vmware.vim.vasa;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.OperationClient;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.client.Stub;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.description.OutInAxisOperation;
import org.apache.axis2.wsdl.WSDLConstants;

/**
 * The calls that the VasaServiceStub of every service version share: each operation sends its
 * request bean in a SOAP body with the action "urn:" and the operation name, and reads the reply
 * body as the response bean. A fault whose detail names a declared fault of the stub's package
 * (exception X, detail bean xsd.XE) is thrown as that exception, its detail set as faultMessage;
 * any other fault is thrown as the AxisFault.
 */
public abstract class AdbServiceStub extends Stub {

    private static int counter = 0;

    protected AdbServiceStub(ConfigurationContext configurationContext, String targetEndpoint, String[] operations)
            throws AxisFault {
        AxisService service = new AxisService("vasaService" + nextCounter());
        for (String op : operations) {
            service.addOperation(new OutInAxisOperation(new QName(op)));
        }
        _serviceClient = new ServiceClient(configurationContext, service);
        _serviceClient.getOptions().setTo(new EndpointReference(targetEndpoint));
        _serviceClient.getOptions().setUseSeparateListener(false);
    }

    private static synchronized int nextCounter() {
        return counter++;
    }

    /**
     * Sends one request (none when request is null) and returns the reply parsed as responseType
     * (null when responseType is null).
     */
    protected <T> T invoke(String operation, AdbBean request, QName requestName, Class<T> responseType)
            throws Exception {
        MessageContext messageContext = null;
        try {
            OperationClient client = _serviceClient.createClient(new QName(operation));
            client.getOptions().setAction("urn:" + operation);
            client.getOptions().setExceptionToBeThrownOnSOAPFault(true);
            SOAPFactory factory = getFactory(client.getOptions().getSoapVersionURI());
            SOAPEnvelope envelope = factory.getDefaultEnvelope();
            if (request != null) {
                envelope.getBody().addChild(request.getOMElement(requestName, factory));
            }
            messageContext = new MessageContext();
            messageContext.setEnvelope(envelope);
            client.addMessageContext(messageContext);
            client.execute(true);
            if (responseType == null) {
                return null;
            }
            MessageContext reply = client.getMessageContext(WSDLConstants.MESSAGE_LABEL_IN_VALUE);
            return AdbBean.parse(reply.getEnvelope().getBody().getFirstElement().getXMLStreamReaderWithoutCaching(), responseType);
        } catch (AxisFault f) {
            throw declaredFault(f);
        } finally {
            if (messageContext != null && messageContext.getTransportOut() != null) {
                messageContext.getTransportOut().getSender().cleanup(messageContext);
            }
        }
    }

    private Exception declaredFault(AxisFault fault) {
        OMElement detail = fault.getDetail();
        if (detail == null) {
            return fault;
        }
        String pkg = getClass().getPackage().getName();
        try {
            Class<?> exceptionType = Class.forName(pkg + "." + detail.getLocalName(), true, getClass().getClassLoader());
            Class<?> messageType = Class.forName(pkg + ".xsd." + detail.getLocalName() + "E", true, getClass().getClassLoader());
            Exception e = (Exception) exceptionType.getConstructor(String.class).newInstance(fault.getMessage());
            Object message = AdbBean.parse(detail.getXMLStreamReaderWithoutCaching(), messageType);
            exceptionType.getMethod("setFaultMessage", messageType).invoke(e, message);
            return e;
        } catch (ClassNotFoundException e) {
            return fault;
        } catch (Exception e) {
            return new RemoteException(fault.getMessage(), e);
        }
    }

    /** Rethrows what invoke threw: a RemoteException or one of the operation's declared faults. */
    protected static RemoteException rethrow(Exception e) {
        if (e instanceof RemoteException) {
            return (RemoteException) e;
        }
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        return new RemoteException(e.getMessage(), e);
    }
}
