/*
 * Receives each in-out SOAP request for the VASA service, turns the first body element into a
 * typed request object, calls the matching VasaServiceSkeleton method and wraps the returned
 * response object in a new SOAP envelope for the reply. invokeBusinessLogic drives the flow: it
 * finds the operation, converts its XML local name into a Java method name, then picks a branch by
 * comparing that name with string literals. fromOM parses the body element into the class a branch
 * asks for, and a toEnvelope overload, chosen at compile time by the response type, builds the
 * outgoing envelope. Faults thrown by the skeleton become AxisFaults whose detail, when present,
 * comes from a toOM overload, and the incoming context gets a faultName property naming the fault.
 * The class declares no fields of its own, so calls share no state beyond the two message contexts
 * passed in.
 */
package com.vmware.vim.vasa._1_0;

import com.vmware.vim.vasa._1_0.xsd.GetAlarms;
import com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa._1_0.xsd.GetEvents;
import com.vmware.vim.vasa._1_0.xsd.GetEventsResponse;
import com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE;
import com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE;
import com.vmware.vim.vasa._1_0.xsd.InvalidLoginE;
import com.vmware.vim.vasa._1_0.xsd.InvalidSessionE;
import com.vmware.vim.vasa._1_0.xsd.LostAlarmE;
import com.vmware.vim.vasa._1_0.xsd.LostEventE;
import com.vmware.vim.vasa._1_0.xsd.NotFoundE;
import com.vmware.vim.vasa._1_0.xsd.NotImplementedE;
import com.vmware.vim.vasa._1_0.xsd.QueryArrays;
import com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts;
import com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa._1_0.xsd.SetContext;
import com.vmware.vim.vasa._1_0.xsd.SetContextResponse;
import com.vmware.vim.vasa._1_0.xsd.StorageFaultE;
import com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axis2.AxisFault;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.receivers.AbstractInOutMessageReceiver;
import org.apache.axis2.util.JavaUtils;

/**
 * VasaServiceMessageReceiverInOut message receiver
 */
public class VasaServiceMessageReceiverInOut extends AbstractInOutMessageReceiver {


    /**
     * Entry point the Axis2 in-out receiver base class calls once per request, with the incoming
     * context and a fresh outgoing one. The reply is delivered by setting an envelope on
     * newMsgContext, never by a return value. The request data comes only from msgContext, and any
     * failure leaves this method as an AxisFault.
     */
    public void invokeBusinessLogic(MessageContext msgContext, MessageContext newMsgContext) throws AxisFault {
        // One try spans the skeleton lookup, parsing, the skeleton call and envelope building, so
        // a failure in any of them reaches the same catch chain. The nine skeleton fault types are
        // matched first, and everything else falls to the final Exception clause.
        try {

            // get the implementation class for the Web Service
            Object obj = getTheImplementationObject(msgContext);

            // getTheImplementationObject comes from the Axis2 receiver base class and returns the
            // service object configured for this service. The cast requires it to be a
            // VasaServiceSkeleton; any other type raises ClassCastException, which the final catch
            // turns into an AxisFault.
            VasaServiceSkeleton skel = (VasaServiceSkeleton) obj;
            //Out Envelop
            SOAPEnvelope envelope = null;
            //Find the axisOperation of this message
            AxisOperation op = msgContext.getOperationContext().getAxisOperation();
            // Without an AxisOperation there is no name to dispatch on. The AxisFault thrown here
            // is itself an Exception, so it also passes through the final catch and
            // AxisFault.makeFault before it leaves the method.
            if (op == null) {
                throw new AxisFault("Operation is not located, if this is doclit style the SOAP-ACTION should specified via the SOAP Action to use the RawXMLProvider");
            }

            // Holds the Java-style name used for dispatch; it is assigned inside the if condition,
            // so the null check and the assignment happen in one step.
            java.lang.String methodName;
            // The operation QName's local part goes through JavaUtils.xmlNameToJavaIdentifier; for
            // example the local part queryArrays comes out as queryArrays and then matches the
            // first literal below. If the QName or the converted name is null, no branch runs,
            // newMsgContext gets no envelope and the method returns normally.
            if (op.getName() != null
                    && (methodName = JavaUtils.xmlNameToJavaIdentifier(op.getName().getLocalPart())) != null) {

                // Branches test methodName against string literals in a fixed order. Each literal
                // appears once, so at most one branch runs; the order only decides how many
                // comparisons a late name such as queryAssociatedPortsForProcessor costs.
                if ("queryArrays".equals(methodName)) {

                    // The response holder starts as null and is filled only by the skeleton call;
                    // if that call throws, toEnvelope below is never reached.
                    QueryArraysResponse queryArraysResponse38 = null;
                    // Precondition: the operation's wrapper element must be the first child of the
                    // SOAP body, because only getFirstElement is read. The class argument must be
                    // one that fromOM tests for; otherwise fromOM returns null, the cast of null
                    // succeeds and the skeleton receives null.
                    QueryArrays wrappedParam =
                            (QueryArrays) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryArrays.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    // The skeleton gets the whole request wrapper and returns a whole response
                    // wrapper. Its declared faults are not handled in this branch; they propagate
                    // straight to the catch chain at the end of the method.
                    queryArraysResponse38 =


                            skel.queryArrays(wrappedParam);

                    // The SOAP factory comes from getSOAPFactory on the incoming context, and the
                    // response element becomes the single child of the new envelope's body. If the
                    // skeleton returned null, getOMElement inside toEnvelope throws
                    // NullPointerException, which the final catch turns into an AxisFault.
                    envelope = toEnvelope(getSOAPFactory(msgContext), queryArraysResponse38, false);
                } else if ("queryStoragePorts".equals(methodName)) {

                    // Same parse, call and wrap sequence as queryArrays. The request class passed
                    // to fromOM, the cast and the response type that selects the toEnvelope
                    // overload must stay in step; a mismatch either fails to compile or yields a
                    // null request.
                    QueryStoragePortsResponse queryStoragePortsResponse40 = null;
                    QueryStoragePorts wrappedParam =
                            (QueryStoragePorts) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStoragePorts.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryStoragePortsResponse40 =


                            skel.queryStoragePorts(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryStoragePortsResponse40, false);
                } else if ("getAlarms".equals(methodName)) {

                    // The GetAlarms request object is decoded from the body and handed to the
                    // skeleton unchanged; the returned GetAlarmsResponse is serialized under that
                    // class's MY_QNAME by its toEnvelope overload.
                    GetAlarmsResponse getAlarmsResponse42 = null;
                    GetAlarms wrappedParam =
                            (GetAlarms) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), GetAlarms.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    getAlarmsResponse42 =


                            skel.getAlarms(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), getAlarmsResponse42, false);
                } else if ("queryAssociatedProcessorsForArray".equals(methodName)) {

                    // The request is parsed with QueryAssociatedProcessorsForArray.class, which
                    // fromOM tests for, so the cast on the next line always sees either a parsed
                    // object or an AxisFault from a parse failure.
                    QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArrayResponse44 = null;
                    QueryAssociatedProcessorsForArray wrappedParam =
                            (QueryAssociatedProcessorsForArray) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedProcessorsForArray.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryAssociatedProcessorsForArrayResponse44 =


                            skel.queryAssociatedProcessorsForArray(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedProcessorsForArrayResponse44, false);
                } else if ("queryUniqueIdentifiersForEntity".equals(methodName)) {

                    // Dispatch for queryUniqueIdentifiersForEntity; the request is built from the
                    // body's first element and the reply envelope from
                    // QueryUniqueIdentifiersForEntityResponse, with no data carried between the
                    // two except through the skeleton call.
                    QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntityResponse46 = null;
                    QueryUniqueIdentifiersForEntity wrappedParam =
                            (QueryUniqueIdentifiersForEntity) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryUniqueIdentifiersForEntity.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryUniqueIdentifiersForEntityResponse46 =


                            skel.queryUniqueIdentifiersForEntity(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForEntityResponse46, false);
                } else if ("queryUniqueIdentifiersForLuns".equals(methodName)) {

                    // Dispatch for queryUniqueIdentifiersForLuns. Its literal is compared after
                    // the entity variant, but since each literal is distinct the order makes no
                    // difference to which branch runs.
                    QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLunsResponse48 = null;
                    QueryUniqueIdentifiersForLuns wrappedParam =
                            (QueryUniqueIdentifiersForLuns) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryUniqueIdentifiersForLuns.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryUniqueIdentifiersForLunsResponse48 =


                            skel.queryUniqueIdentifiersForLuns(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForLunsResponse48, false);
                } else if ("queryAssociatedCapabilityForLun".equals(methodName)) {

                    // Dispatch for queryAssociatedCapabilityForLun; a parse failure in fromOM
                    // surfaces as an AxisFault from makeFault and skips the skeleton call
                    // entirely.
                    QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLunResponse50 = null;
                    QueryAssociatedCapabilityForLun wrappedParam =
                            (QueryAssociatedCapabilityForLun) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedCapabilityForLun.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryAssociatedCapabilityForLunResponse50 =


                            skel.queryAssociatedCapabilityForLun(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForLunResponse50, false);
                } else if ("queryAssociatedLunsForPort".equals(methodName)) {

                    // Dispatch for queryAssociatedLunsForPort, following the same three steps:
                    // fromOM on the first body element, the skeleton call, then the
                    // response-specific toEnvelope.
                    QueryAssociatedLunsForPortResponse queryAssociatedLunsForPortResponse52 = null;
                    QueryAssociatedLunsForPort wrappedParam =
                            (QueryAssociatedLunsForPort) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedLunsForPort.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryAssociatedLunsForPortResponse52 =


                            skel.queryAssociatedLunsForPort(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedLunsForPortResponse52, false);
                } else if ("unregisterVASACertificate".equals(methodName)) {

                    // The only operation without a response object: no result is taken from the
                    // skeleton call, and the reply is built directly from the SOAP factory rather
                    // than through a toEnvelope overload.
                    UnregisterVASACertificate wrappedParam =
                            (UnregisterVASACertificate) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), UnregisterVASACertificate.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    // If this call throws, the empty reply below is never built and the fault path
                    // runs instead.
                    skel.unregisterVASACertificate(wrappedParam);

                    // getDefaultEnvelope gives an envelope whose body has no child, so the client
                    // receives a reply with an empty body for a successful unregister.
                    envelope = this.getSOAPFactory(msgContext).getDefaultEnvelope();
                } else if ("queryDRSMigrationCapabilityForPerformance".equals(methodName)) {

                    // Dispatch for queryDRSMigrationCapabilityForPerformance; the request object
                    // passes to the skeleton untouched and the skeleton's return value alone
                    // decides the reply body.
                    QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformanceResponse56 = null;
                    QueryDRSMigrationCapabilityForPerformance wrappedParam =
                            (QueryDRSMigrationCapabilityForPerformance) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryDRSMigrationCapabilityForPerformance.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryDRSMigrationCapabilityForPerformanceResponse56 =


                            skel.queryDRSMigrationCapabilityForPerformance(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryDRSMigrationCapabilityForPerformanceResponse56, false);
                } else if ("queryAssociatedCapabilityForFileSystem".equals(methodName)) {

                    // Dispatch for queryAssociatedCapabilityForFileSystem, the file-system
                    // counterpart of the LUN capability branch, with its own request and response
                    // classes.
                    QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystemResponse58 = null;
                    QueryAssociatedCapabilityForFileSystem wrappedParam =
                            (QueryAssociatedCapabilityForFileSystem) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedCapabilityForFileSystem.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryAssociatedCapabilityForFileSystemResponse58 =


                            skel.queryAssociatedCapabilityForFileSystem(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForFileSystemResponse58, false);
                } else if ("queryStorageLuns".equals(methodName)) {

                    // Dispatch for queryStorageLuns; the namespace map built from the envelope is
                    // recomputed here for this call, since nothing is cached between requests.
                    QueryStorageLunsResponse queryStorageLunsResponse60 = null;
                    QueryStorageLuns wrappedParam =
                            (QueryStorageLuns) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageLuns.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryStorageLunsResponse60 =


                            skel.queryStorageLuns(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageLunsResponse60, false);
                } else if ("getEvents".equals(methodName)) {

                    // Dispatch for getEvents; the GetEvents object parsed from the body is the
                    // only input the skeleton receives for this operation.
                    GetEventsResponse getEventsResponse62 = null;
                    GetEvents wrappedParam =
                            (GetEvents) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), GetEvents.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    getEventsResponse62 =


                            skel.getEvents(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), getEventsResponse62, false);
                } else if ("queryStorageProcessors".equals(methodName)) {

                    // Dispatch for queryStorageProcessors, using QueryStorageProcessors for
                    // parsing and QueryStorageProcessorsResponse to select the envelope builder.
                    QueryStorageProcessorsResponse queryStorageProcessorsResponse64 = null;
                    QueryStorageProcessors wrappedParam =
                            (QueryStorageProcessors) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageProcessors.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryStorageProcessorsResponse64 =


                            skel.queryStorageProcessors(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageProcessorsResponse64, false);
                } else if ("queryUniqueIdentifiersForFileSystems".equals(methodName)) {

                    // Dispatch for queryUniqueIdentifiersForFileSystems; like every parsing
                    // branch, it reads the body through msgContext.getEnvelope() twice, once for
                    // the element and once for its namespaces.
                    QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystemsResponse66 = null;
                    QueryUniqueIdentifiersForFileSystems wrappedParam =
                            (QueryUniqueIdentifiersForFileSystems) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryUniqueIdentifiersForFileSystems.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryUniqueIdentifiersForFileSystemsResponse66 =


                            skel.queryUniqueIdentifiersForFileSystems(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForFileSystemsResponse66, false);
                } else if ("queryStorageCapabilities".equals(methodName)) {

                    // Dispatch for queryStorageCapabilities; the reply is built only after the
                    // skeleton returns, so no partial envelope exists if it throws.
                    QueryStorageCapabilitiesResponse queryStorageCapabilitiesResponse68 = null;
                    QueryStorageCapabilities wrappedParam =
                            (QueryStorageCapabilities) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageCapabilities.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryStorageCapabilitiesResponse68 =


                            skel.queryStorageCapabilities(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageCapabilitiesResponse68, false);
                } else if ("setContext".equals(methodName)) {

                    // Dispatch for setContext; the SetContext object is parsed like any other
                    // request and the SetContextResponse returned by the skeleton is wrapped for
                    // the reply.
                    SetContextResponse setContextResponse70 = null;
                    SetContext wrappedParam =
                            (SetContext) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), SetContext.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    setContextResponse70 =


                            skel.setContext(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), setContextResponse70, false);
                } else if ("getNumberOfEntities".equals(methodName)) {

                    // Dispatch for getNumberOfEntities; the skeleton's GetNumberOfEntitiesResponse
                    // is serialized as-is into the reply body.
                    GetNumberOfEntitiesResponse getNumberOfEntitiesResponse72 = null;
                    GetNumberOfEntities wrappedParam =
                            (GetNumberOfEntities) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), GetNumberOfEntities.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    getNumberOfEntitiesResponse72 =


                            skel.getNumberOfEntities(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), getNumberOfEntitiesResponse72, false);
                } else if ("queryCatalog".equals(methodName)) {

                    // queryCatalog takes no request object, so the body is never parsed on this
                    // path; only the operation name selects the branch and any body content is
                    // ignored.
                    QueryCatalogResponse queryCatalogResponse74 = null;


                    queryCatalogResponse74 =


                            skel.queryCatalog();

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryCatalogResponse74, false);
                } else if ("queryStorageFileSystems".equals(methodName)) {

                    // Dispatch for queryStorageFileSystems, with the usual parse, call and wrap
                    // steps and its own request and response classes.
                    QueryStorageFileSystemsResponse queryStorageFileSystemsResponse76 = null;
                    QueryStorageFileSystems wrappedParam =
                            (QueryStorageFileSystems) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageFileSystems.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryStorageFileSystemsResponse76 =


                            skel.queryStorageFileSystems(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageFileSystemsResponse76, false);
                } else if ("registerVASACertificate".equals(methodName)) {

                    // Dispatch for registerVASACertificate; unlike unregister, this operation has
                    // a response class, so its reply goes through a toEnvelope overload rather
                    // than an empty default envelope.
                    RegisterVASACertificateResponse registerVASACertificateResponse78 = null;
                    RegisterVASACertificate wrappedParam =
                            (RegisterVASACertificate) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), RegisterVASACertificate.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    registerVASACertificateResponse78 =


                            skel.registerVASACertificate(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), registerVASACertificateResponse78, false);
                } else if ("queryAssociatedPortsForProcessor".equals(methodName)) {

                    // Last literal tested; dispatch for queryAssociatedPortsForProcessor with its
                    // request and response classes.
                    QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessorResponse80 = null;
                    QueryAssociatedPortsForProcessor wrappedParam =
                            (QueryAssociatedPortsForProcessor) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedPortsForProcessor.class, getEnvelopeNamespaces(msgContext.getEnvelope()));


                    queryAssociatedPortsForProcessorResponse80 =


                            skel.queryAssociatedPortsForProcessor(wrappedParam);

                    envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedPortsForProcessorResponse80, false);
                } else {
                    // Reached when the operation has a name that matches none of the literals
                    // above. The RuntimeException is caught by the final Exception clause and
                    // becomes an AxisFault carrying the text method not found.
                    throw new RuntimeException("method not found");
                }


                // Runs only after a branch has produced an envelope without throwing, so a failed
                // request never leaves a partly built reply on newMsgContext.
                newMsgContext.setEnvelope(envelope);
            }
        } catch (com.vmware.vim.vasa._1_0.InvalidCertificate e) {
            // Records the fault kind as a string under the property key faultName on the incoming
            // context before throwing, so code holding msgContext can read which fault occurred
            // after this method exits.
            msgContext.setProperty("faultName", "InvalidCertificate");

            // createAxisFault copies the exception's message and, when there is one, its cause.
            org.apache.axis2.AxisFault f = createAxisFault(e);
            // The fault message is optional: when getFaultMessage returns null the AxisFault is
            // thrown with no detail element.
            if (e.getFaultMessage() != null) {
                // Java picks the toOM overload by the static type of getFaultMessage(), and the
                // element it returns becomes the fault's detail; the false argument fills the
                // optimizeContent parameter.
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            // Rethrowing here skips the final Exception clause, because a catch clause's own throw
            // is not caught by its sibling clauses.
            throw f;

        } catch (com.vmware.vim.vasa._1_0.LostEvent e) {
            // LostEvent follows the same pattern: set faultName, build the AxisFault from message
            // and cause, attach detail when a fault message exists, then throw.
            msgContext.setProperty("faultName", "LostEvent");

            org.apache.axis2.AxisFault f = createAxisFault(e);
            // A null fault message is the only case in which a LostEvent fault goes out without a
            // detail element.
            if (e.getFaultMessage() != null) {
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            throw f;

        } catch (com.vmware.vim.vasa._1_0.LostAlarm e) {
            // LostAlarm handling; the faultName value written here is the literal LostAlarm,
            // matching the exception's simple class name.
            msgContext.setProperty("faultName", "LostAlarm");

            org.apache.axis2.AxisFault f = createAxisFault(e);
            // The detail is attached only when present, so the AxisFault's detail stays unset for
            // a LostAlarm without a fault message.
            if (e.getFaultMessage() != null) {
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            throw f;

        } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
            // InvalidArgument handling; since all nine specific clauses precede the Exception
            // clause, each of these faults keeps its own faultName and detail instead of being
            // converted by makeFault.
            msgContext.setProperty("faultName", "InvalidArgument");

            org.apache.axis2.AxisFault f = createAxisFault(e);
            // The detail for InvalidArgument is built by whichever toOM overload matches the fault
            // message's static type.
            if (e.getFaultMessage() != null) {
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            throw f;

        } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
            // StorageFault handling, identical in shape to the other fault clauses; only the
            // faultName string and the caught type differ.
            msgContext.setProperty("faultName", "StorageFault");

            org.apache.axis2.AxisFault f = createAxisFault(e);
            // The detail check runs before the throw, so a fault message that fails to serialize
            // raises the AxisFault from toOM in place of the one built above.
            if (e.getFaultMessage() != null) {
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            throw f;

        } catch (com.vmware.vim.vasa._1_0.InvalidLogin e) {
            // InvalidLogin handling; the property is written to msgContext, the incoming context,
            // not to newMsgContext.
            msgContext.setProperty("faultName", "InvalidLogin");

            org.apache.axis2.AxisFault f = createAxisFault(e);
            // An InvalidLogin with no fault message produces a fault with only the message and
            // cause copied by createAxisFault.
            if (e.getFaultMessage() != null) {
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            throw f;

        } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
            // NotImplemented handling; catch order among these specific clauses only matters if
            // one type extends another, and the Exception clause must stay last for the file to
            // compile.
            msgContext.setProperty("faultName", "NotImplemented");

            org.apache.axis2.AxisFault f = createAxisFault(e);
            // The detail is attached only for a non-null NotImplemented fault message.
            if (e.getFaultMessage() != null) {
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            throw f;

        } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
            // InvalidSession handling, following the same faultName, build, detail, throw
            // sequence.
            msgContext.setProperty("faultName", "InvalidSession");

            org.apache.axis2.AxisFault f = createAxisFault(e);
            // Without a fault message, the InvalidSession fault carries no detail element.
            if (e.getFaultMessage() != null) {
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            throw f;

        } catch (com.vmware.vim.vasa._1_0.NotFound e) {
            // NotFound handling, the last of the specific clauses before the general Exception
            // clause.
            msgContext.setProperty("faultName", "NotFound");

            org.apache.axis2.AxisFault f = createAxisFault(e);
            // A NotFound fault message, when present, is serialized by the matching toOM overload
            // and attached as detail.
            if (e.getFaultMessage() != null) {
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            throw f;

        } catch (java.lang.Exception e) {
            // Every other exception, including the AxisFault thrown for a missing operation, the
            // RuntimeException for an unknown name and a ClassCastException from the skeleton
            // cast, is converted by AxisFault.makeFault; no faultName property is set on this
            // path.
            throw AxisFault.makeFault(e);
        }
    }


    /**
     * Serializes a QueryArrays request into a standalone OMElement named by QueryArrays.MY_QNAME,
     * using Axiom's default OM factory rather than a SOAP factory; a databinding ADBException is
     * rethrown as AxisFault so callers only deal with the declared exception.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryArrays param, boolean optimizeContent) throws AxisFault {


        try {

            // MY_QNAME on the bean class fixes the element's name and namespace, so the output
            // element is named the same way whatever the caller passes.
            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryArrays.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            // Converting here keeps the method's throws clause to AxisFault alone.
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryArraysResponse into a standalone OMElement; unlike toEnvelope it returns
     * the element itself, not attached to any envelope.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * One of the fault-message overloads the catch blocks can select through the static type of
     * getFaultMessage(); it turns an InvalidArgumentE into the element used as fault detail.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE param, boolean optimizeContent) throws AxisFault {


        try {

            // The element is created by the plain OM factory, independent of the SOAP factory used
            // for normal replies.
            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Fault-message overload for StorageFaultE; its returned element becomes the AxisFault detail
     * when selected by a catch block.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.StorageFaultE param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.StorageFaultE.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Fault-message overload for InvalidSessionE, named by InvalidSessionE.MY_QNAME.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.InvalidSessionE param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStoragePorts request under its own MY_QNAME with the default OM factory.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStoragePortsResponse into a detached element; errors from the databinding
     * layer surface as AxisFault.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Fault-message overload for NotImplementedE, used for detail when a catch block passes a
     * matching fault message.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.NotImplementedE param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.NotImplementedE.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a GetAlarms request object under GetAlarms.MY_QNAME.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetAlarms param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetAlarms.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a GetAlarmsResponse into a detached element named by its MY_QNAME.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Fault-message overload for LostAlarmE; the result becomes fault detail.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.LostAlarmE param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.LostAlarmE.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedProcessorsForArray request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedProcessorsForArrayResponse into a standalone element rather than
     * a reply envelope.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryUniqueIdentifiersForEntity request object under its MY_QNAME.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryUniqueIdentifiersForEntityResponse with the default OM factory.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryUniqueIdentifiersForLuns request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryUniqueIdentifiersForLunsResponse into a detached element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Fault-message overload for NotFoundE; supplies the detail element when a catch block selects
     * it.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.NotFoundE param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.NotFoundE.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedCapabilityForLun request object under its MY_QNAME.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedCapabilityForLunResponse into a standalone element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedLunsForPort request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedLunsForPortResponse with the default OM factory.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes an UnregisterVASACertificate request object; there is no matching response
     * overload, since that operation replies with an empty envelope.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Fault-message overload for InvalidCertificateE, building the detail element for certificate
     * faults.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryDRSMigrationCapabilityForPerformance request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryDRSMigrationCapabilityForPerformanceResponse into a detached element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedCapabilityForFileSystem request object under its MY_QNAME.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedCapabilityForFileSystemResponse into a standalone element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStorageLuns request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStorageLunsResponse with the default OM factory.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a GetEvents request object under GetEvents.MY_QNAME.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetEvents param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetEvents.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a GetEventsResponse into a detached element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetEventsResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Fault-message overload for LostEventE; the element becomes detail when a catch block selects
     * this overload.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.LostEventE param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.LostEventE.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStorageProcessors request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStorageProcessorsResponse into a standalone element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryUniqueIdentifiersForFileSystems request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryUniqueIdentifiersForFileSystemsResponse with the default OM factory.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStorageCapabilities request object under its MY_QNAME.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStorageCapabilitiesResponse into a detached element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a SetContext request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.SetContext param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.SetContext.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a SetContextResponse into a standalone element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.SetContextResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.SetContextResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a GetNumberOfEntities request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a GetNumberOfEntitiesResponse with the default OM factory.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryCatalogResponse; there is no request overload for this operation because
     * queryCatalog takes no input object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStorageFileSystems request object under its MY_QNAME.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryStorageFileSystemsResponse into a detached element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a RegisterVASACertificate request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a RegisterVASACertificateResponse into a standalone element.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Fault-message overload for InvalidLoginE, producing the detail element for login faults.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.InvalidLoginE param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidLoginE.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedPortsForProcessor request object.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }

    /**
     * Serializes a QueryAssociatedPortsForProcessorResponse, the last of the toOM overloads.
     */
    private OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse param, boolean optimizeContent) throws AxisFault {


        try {

            return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME, OMAbstractFactory.getOMFactory());

        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }

    }


    /**
     * Builds the reply for queryArrays: a default envelope from the given SOAP factory with the
     * response element added to its body. The element is created by that same factory, so envelope
     * and body content come from one factory.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            // getDefaultEnvelope yields an envelope with an empty body, so the response element
            // added next is the body's only child.
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            // A serialization failure becomes an AxisFault, which invokeBusinessLogic's final
            // catch passes through makeFault.
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a newly constructed, empty QueryArraysResponse; it reads neither the request nor the
     * skeleton.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse wrapqueryArrays() {
        com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryStoragePorts; same default-envelope-plus-body-child construction as
     * the other toEnvelope overloads.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryStoragePortsResponse with whatever defaults its constructor sets.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse wrapqueryStoragePorts() {
        com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for getAlarms; the response element is named by GetAlarmsResponse.MY_QNAME.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty GetAlarmsResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse wrapgetAlarms() {
        com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryAssociatedProcessorsForArray, built with the caller's SOAP factory
     * rather than the default OM factory toOM uses.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryAssociatedProcessorsForArrayResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse wrapqueryAssociatedProcessorsForArray() {
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryUniqueIdentifiersForEntity; a null param throws NullPointerException
     * here, not ADBException, so it is not caught by this method's catch.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryUniqueIdentifiersForEntityResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse wrapqueryUniqueIdentifiersForEntity() {
        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryUniqueIdentifiersForLuns.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryUniqueIdentifiersForLunsResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse wrapqueryUniqueIdentifiersForLuns() {
        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryAssociatedCapabilityForLun; the body gets exactly one child, the
     * response element.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryAssociatedCapabilityForLunResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse wrapqueryAssociatedCapabilityForLun() {
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryAssociatedLunsForPort.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryAssociatedLunsForPortResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse wrapqueryAssociatedLunsForPort() {
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryDRSMigrationCapabilityForPerformance; the optimizeContent argument
     * does not change how the envelope is built.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryDRSMigrationCapabilityForPerformanceResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse wrapqueryDRSMigrationCapabilityForPerformance() {
        com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryAssociatedCapabilityForFileSystem.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryAssociatedCapabilityForFileSystemResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse wrapqueryAssociatedCapabilityForFileSystem() {
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryStorageLuns, named by QueryStorageLunsResponse.MY_QNAME.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryStorageLunsResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse wrapqueryStorageLuns() {
        com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for getEvents.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.GetEventsResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty GetEventsResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.GetEventsResponse wrapgetEvents() {
        com.vmware.vim.vasa._1_0.xsd.GetEventsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.GetEventsResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryStorageProcessors.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryStorageProcessorsResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse wrapqueryStorageProcessors() {
        com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryUniqueIdentifiersForFileSystems.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryUniqueIdentifiersForFileSystemsResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse wrapqueryUniqueIdentifiersForFileSystems() {
        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryStorageCapabilities.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryStorageCapabilitiesResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse wrapqueryStorageCapabilities() {
        com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for setContext; the SetContextResponse returned by the skeleton becomes the
     * single body child.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.SetContextResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.SetContextResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty SetContextResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.SetContextResponse wrapsetContext() {
        com.vmware.vim.vasa._1_0.xsd.SetContextResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.SetContextResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for getNumberOfEntities.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty GetNumberOfEntitiesResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse wrapgetNumberOfEntities() {
        com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryCatalog, the one operation whose reply is built without any parsed
     * request.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryCatalogResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse wrapqueryCatalog() {
        com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryStorageFileSystems.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryStorageFileSystemsResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse wrapqueryStorageFileSystems() {
        com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for registerVASACertificate.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty RegisterVASACertificateResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse wrapregisterVASACertificate() {
        com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse();
        return wrappedElement;
    }


    /**
     * Reply builder for queryAssociatedPortsForProcessor, the last response-specific overload.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse param, boolean optimizeContent)
            throws AxisFault {


        try {
            SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
            emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME, factory));
            return emptyEnvelope;
        } catch (org.apache.axis2.databinding.ADBException e) {
            throw AxisFault.makeFault(e);
        }


    }

    /**
     * Returns a new, empty QueryAssociatedPortsForProcessorResponse.
     */
    private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse wrapqueryAssociatedPortsForProcessor() {
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse();
        return wrappedElement;
    }


    /**
     * Body-less overload: returns the factory's default envelope with nothing added, the same kind
     * of reply the unregister branch builds inline.
     */
    private SOAPEnvelope toEnvelope(SOAPFactory factory) {
        return factory.getDefaultEnvelope();
    }


    /**
     * Parses an element into an instance of the given databinding class by testing type against a
     * fixed list of classes in order and calling that class's Factory.parse on the first match.
     * Classes outside the list yield null, and any parse exception is rethrown as an AxisFault.
     */
    private java.lang.Object fromOM(
            org.apache.axiom.om.OMElement param,
            java.lang.Class type,
            java.util.Map extraNamespaces) throws org.apache.axis2.AxisFault {

        // The try wraps every branch, so an exception from any Factory.parse call, checked or not,
        // leaves through makeFault.
        try {

            // Tests use Class.equals, so only an exact class matches; a subclass of a listed type
            // finds no branch and returns null.
            if (com.vmware.vim.vasa._1_0.xsd.QueryArrays.class.equals(type)) {

                // getXMLStreamReaderWithoutCaching streams the element's XML to the parser without
                // building Axiom's in-memory tree for it, so the element's content should be
                // treated as consumed once parsed.
                return com.vmware.vim.vasa._1_0.xsd.QueryArrays.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // InvalidArgumentE is one of the fault-message classes this method can parse as well
            // as the request and response classes.
            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // StorageFaultE parsing, decoded from the element's stream like every other branch.
            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // InvalidSessionE parsing.
            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryStoragePorts parsing, used by the queryStoragePorts dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // NotImplementedE parsing.
            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // GetAlarms parsing, used by the getAlarms dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.GetAlarms.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.GetAlarms.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // LostAlarmE parsing.
            if (com.vmware.vim.vasa._1_0.xsd.LostAlarmE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.LostAlarmE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryAssociatedProcessorsForArray parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryUniqueIdentifiersForEntity parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryUniqueIdentifiersForLuns parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // NotFoundE parsing.
            if (com.vmware.vim.vasa._1_0.xsd.NotFoundE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryAssociatedCapabilityForLun parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryAssociatedLunsForPort parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // UnregisterVASACertificate parsing; the list has no response class for this
            // operation.
            if (com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // InvalidCertificateE parsing.
            if (com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryDRSMigrationCapabilityForPerformance parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotFoundE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryAssociatedCapabilityForFileSystem parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryStorageLuns parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // GetEvents parsing for the getEvents dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.GetEvents.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.GetEvents.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // LostEventE parsing.
            if (com.vmware.vim.vasa._1_0.xsd.LostEventE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.LostEventE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryStorageProcessors parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryUniqueIdentifiersForFileSystems parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotFoundE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryStorageCapabilities parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // SetContext parsing for the setContext dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.SetContext.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.SetContext.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.SetContextResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.SetContextResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // GetNumberOfEntities parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // Only the response class appears for queryCatalog, since that branch never calls
            // fromOM for a request.
            if (com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryStorageFileSystems parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // RegisterVASACertificate parsing for its dispatch branch.
            if (com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // InvalidLoginE parsing.
            if (com.vmware.vim.vasa._1_0.xsd.InvalidLoginE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidLoginE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            // QueryAssociatedPortsForProcessor parsing, the last request class tested.
            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

            if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)) {

                return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());


            }

        } catch (Exception e) {
            // makeFault turns a parser or databinding exception into the AxisFault this method
            // declares.
            throw org.apache.axis2.AxisFault.makeFault(e);
        }
        // Reached only when type matches none of the listed classes; invokeBusinessLogic then
        // passes that null straight to the skeleton.
        return null;
    }


    /**
     * Builds a prefix-to-URI map of the namespaces declared on the envelope element, which
     * invokeBusinessLogic hands to fromOM as extraNamespaces.
     */
    private java.util.Map getEnvelopeNamespaces(org.apache.axiom.soap.SOAPEnvelope env) {
        java.util.Map returnMap = new java.util.HashMap();
        // getAllDeclaredNamespaces covers only declarations made on the envelope element itself,
        // not those on the body or its children.
        java.util.Iterator namespaceIterator = env.getAllDeclaredNamespaces();
        while (namespaceIterator.hasNext()) {
            org.apache.axiom.om.OMNamespace ns = (org.apache.axiom.om.OMNamespace) namespaceIterator.next();
            // HashMap.put keeps the last URI seen when the same prefix is reported twice.
            returnMap.put(ns.getPrefix(), ns.getNamespaceURI());
        }
        return returnMap;
    }

    /**
     * Builds the AxisFault thrown for a skeleton fault, copying the exception's message and
     * keeping its cause only when there is one. For example, a fault with message m and no cause
     * gives new AxisFault(m); with cause c it gives new AxisFault(m, c).
     */
    private org.apache.axis2.AxisFault createAxisFault(java.lang.Exception e) {
        org.apache.axis2.AxisFault f;
        // The cause is read once, and the null check decides which AxisFault constructor runs.
        Throwable cause = e.getCause();
        if (cause != null) {
            f = new org.apache.axis2.AxisFault(e.getMessage(), cause);
        } else {
            f = new org.apache.axis2.AxisFault(e.getMessage());
        }

        return f;
    }

}
