/*
 * Receives in-out SOAP requests for the skeleton's operations and answers each one with a reply
 * envelope. invokeBusinessLogic takes the operation name chosen by the dispatch phase, turns the
 * first element of the request body into a typed request object through fromOM, calls the skeleton
 * method of the same name, and wraps the returned object into a fresh envelope with a toEnvelope
 * overload before storing it on the outgoing context. Faults thrown by the skeleton become
 * AxisFault instances: the fault name is set as a context property, createAxisFault builds the
 * fault, and the matching toOM overload supplies the detail element when the fault has one. The
 * class declares no fields, so each call works only on the two message contexts it is handed.
 */
package com.vmware.vim.vasa._1_0;

import com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa._1_0.xsd.GetEventsResponse;
import com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa._1_0.xsd.SetContextResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axis2.AxisFault;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.receivers.AbstractInOutMessageReceiver;

/**
 *  VasaServiceMessageReceiverInOut message receiver
 */

public class VasaServiceMessageReceiverInOut extends
		AbstractInOutMessageReceiver {


	/**
	 * Axis2 calls this once per request: msgContext holds the incoming request and newMsgContext
	 * is the reply context whose envelope this method fills. The steps run in a fixed order: look
	 * up the implementation object, read the dispatched operation, pick a branch by name, parse
	 * the request, invoke the skeleton, serialize the response, store it. Any exception from these
	 * steps leaves as an AxisFault thrown from one of the catch clauses at the end.
	 */
	public void invokeBusinessLogic(MessageContext msgContext, MessageContext newMsgContext)
			throws AxisFault {

		// The try spans the whole body, so lookup errors, parse errors, failed casts,
		// serialization errors and skeleton faults all end in one of the catch clauses below and
		// reach the caller as an AxisFault.
		try {

			// get the implementation class for the Web Service
			Object obj = getTheImplementationObject(msgContext);

			// The service implementation object must be a VasaServiceSkeleton. Any other class
			// makes this cast throw ClassCastException, and the general catch clause at the end
			// turns that into an AxisFault through makeFault. The reference is only used inside
			// this call.
			VasaServiceSkeleton skel = (VasaServiceSkeleton)obj;
			//Out Envelop
			SOAPEnvelope envelope = null;
			//Find the axisOperation that has been set by the Dispatch phase.
			AxisOperation op = msgContext.getOperationContext().getAxisOperation();
			// The dispatch phase is expected to have attached an AxisOperation to the operation
			// context; without one there is no name to choose a branch by. The AxisFault thrown
			// here is itself an Exception, so it is caught by the general clause at the end and
			// passed through AxisFault.makeFault.
			if (op == null) {
				throw new AxisFault("Operation is not located, if this is doclit style the SOAP-ACTION should specified via the SOAP Action to use the RawXMLProvider");
			}

			// Holds the Java identifier form of the operation's local name; every branch below
			// compares it against an exact, case-sensitive string literal.
			java.lang.String methodName;
			// The assignment inside the condition both sets methodName and tests it.
			// JavaUtils.xmlNameToJavaIdentifier maps the XML local name to a legal Java
			// identifier, so an operation whose local part is queryArrays yields queryArrays and
			// selects the queryArrays branch. If the operation has no QName, or the conversion
			// yields null, none of the branches run and the method returns without calling
			// setEnvelope.
			if((op.getName() != null) && ((methodName = org.apache.axis2.util.JavaUtils.xmlNameToJavaIdentifier(op.getName().getLocalPart())) != null)){

				

            // Each branch of this else-if chain follows one pattern: parse the wrapper element,
            // call the skeleton method of the same name, serialize the typed response. Every
            // literal is distinct, so at most one branch runs; the order only changes how many
            // comparisons a name costs. A name matching no literal falls through to the final
            // else.
            if("queryStorageCapabilities".equals(methodName)){
                
                // Starts as null and is replaced by whatever queryStorageCapabilities returns. If
                // the skeleton returns null, toEnvelope calls getOMElement on null, and the
                // NullPointerException ends in the general catch clause as an AxisFault.
                QueryStorageCapabilitiesResponse queryStorageCapabilitiesResponse5 = null;
	                        // The request is read from the first child element of the SOAP body,
	                        // which in this wrapped style is the element named after the
	                        // operation. fromOM chooses its parser by the Class argument; the
	                        // envelope's namespace map is computed on each call and handed over as
	                        // the third argument.
	                        com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // A declared fault thrown by the skeleton, for
                                               // example StorageFault or InvalidSession, leaves
                                               // this statement at once, skips toEnvelope and
                                               // setEnvelope, and is handled by its own catch
                                               // clause below.
                                               queryStorageCapabilitiesResponse5 =
                                                   
                                                   
                                                         skel.queryStorageCapabilities(wrappedParam)
                                                                    ;
                                            
                                        // getSOAPFactory returns the factory matching the SOAP
                                        // version of the incoming message, so the reply envelope
                                        // uses the same version as the request. The trailing false
                                        // is the optimizeContent argument; the toEnvelope overload
                                        // itself is picked at compile time from the declared type
                                        // of the response variable.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageCapabilitiesResponse5, false);
                                    } else 

            if("getNumberOfEntities".equals(methodName)){
                
                // Same parse, invoke and serialize sequence for getNumberOfEntities; only the
                // request class GetNumberOfEntities and the response class
                // GetNumberOfEntitiesResponse differ from the branch above.
                GetNumberOfEntitiesResponse getNumberOfEntitiesResponse7 = null;
	                        // The Class literal passed to fromOM and the cast must name the same
	                        // type. If the literal named another type known to fromOM, the parsed
	                        // object would fail this cast at run time with ClassCastException,
	                        // which reaches the client as a generic AxisFault without a faultName
	                        // property.
	                        com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton receives the whole wrapper object;
                                               // reading and checking its fields is left to
                                               // skel.getNumberOfEntities, and any fault it raises
                                               // bypasses the serialization step below.
                                               getNumberOfEntitiesResponse7 =
                                                   
                                                   
                                                         skel.getNumberOfEntities(wrappedParam)
                                                                    ;
                                            
                                        // toEnvelope rethrows a data-binding ADBException as an
                                        // AxisFault; because AxisFault is an Exception, the
                                        // general catch clause below receives it and passes it
                                        // through makeFault again.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), getNumberOfEntitiesResponse7, false);
                                    } else 

            if("getAlarms".equals(methodName)){
                
                // Branch for getAlarms: the GetAlarms wrapper is parsed from the body and passed
                // whole to skel.getAlarms, and the returned GetAlarmsResponse is serialized under
                // that class's MY_QNAME by the matching toEnvelope overload.
                GetAlarmsResponse getAlarmsResponse9 = null;
	                        // fromOM returns Object, so this cast is the only type check between
	                        // the parsed element and the skeleton call.
	                        com.vmware.vim.vasa._1_0.xsd.GetAlarms wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.GetAlarms)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.GetAlarms.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // This call is the only step in the branch that runs
                                               // service logic; everything before it is parsing and
                                               // everything after it is serialization.
                                               getAlarmsResponse9 =
                                                   
                                                   
                                                         skel.getAlarms(wrappedParam)
                                                                    ;
                                            
                                        // toEnvelope starts from a new default envelope each time,
                                        // so nothing from the request envelope, such as header
                                        // blocks, is copied into the reply by this step.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), getAlarmsResponse9, false);
                                    } else 

            if("queryUniqueIdentifiersForFileSystems".equals(methodName)){
                
                // Branch for queryUniqueIdentifiersForFileSystems: the
                // QueryUniqueIdentifiersForFileSystems wrapper goes to the skeleton and a
                // QueryUniqueIdentifiersForFileSystemsResponse comes back.
                QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystemsResponse11 = null;
	                        // As in every parsing branch, only the first element of the body is
	                        // handed to fromOM; further sibling elements in the body are not read.
	                        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // A fault from this call takes the same catch path
                                               // as a fault from any other branch; the catch
                                               // clauses do not record which operation was running.
                                               queryUniqueIdentifiersForFileSystemsResponse11 =
                                                   
                                                   
                                                         skel.queryUniqueIdentifiersForFileSystems(wrappedParam)
                                                                    ;
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForFileSystemsResponse11, false);
                                    } else 

            if("queryAssociatedProcessorsForArray".equals(methodName)){
                
                // Branch for queryAssociatedProcessorsForArray: parse a
                // QueryAssociatedProcessorsForArray, call the skeleton with it, and serialize the
                // QueryAssociatedProcessorsForArrayResponse it returns.
                QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArrayResponse13 = null;
	                        // getEnvelopeNamespaces walks the envelope's declared namespaces every
	                        // time this statement runs; the map is built fresh per request and not
	                        // kept afterwards.
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // If the skeleton throws a type not listed in the
                                               // catch clauses, such as a RuntimeException, the
                                               // general clause wraps it with makeFault and no
                                               // faultName property is set.
                                               queryAssociatedProcessorsForArrayResponse13 =
                                                   
                                                   
                                                         skel.queryAssociatedProcessorsForArray(wrappedParam)
                                                                    ;
                                            
                                        // The response variable's declared type,
                                        // QueryAssociatedProcessorsForArrayResponse, selects the
                                        // toEnvelope overload; changing that type without a
                                        // matching overload stops compilation rather than failing
                                        // at run time.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedProcessorsForArrayResponse13, false);
                                    } else 

            if("queryAssociatedLunsForPort".equals(methodName)){
                
                // Branch for queryAssociatedLunsForPort: same three steps with
                // QueryAssociatedLunsForPort as request and QueryAssociatedLunsForPortResponse as
                // response.
                QueryAssociatedLunsForPortResponse queryAssociatedLunsForPortResponse15 = null;
	                        // The parse runs before the skeleton is called, so a body element that
	                        // the QueryAssociatedLunsForPort parser rejects produces an AxisFault
	                        // from fromOM and the skeleton is never invoked.
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Only a normal return from
                                               // skel.queryAssociatedLunsForPort leads to an
                                               // envelope; any throw skips the remaining steps of
                                               // the branch.
                                               queryAssociatedLunsForPortResponse15 =
                                                   
                                                   
                                                         skel.queryAssociatedLunsForPort(wrappedParam)
                                                                    ;
                                            
                                        // The reply is built with the factory of the incoming
                                        // message, so a SOAP 1.2 request gets a SOAP 1.2 reply and
                                        // a SOAP 1.1 request a SOAP 1.1 reply.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedLunsForPortResponse15, false);
                                    } else 

            if("queryStoragePorts".equals(methodName)){
                
                // Branch for queryStoragePorts: the QueryStoragePorts wrapper is parsed and passed
                // on, and a QueryStoragePortsResponse is serialized back.
                QueryStoragePortsResponse queryStoragePortsResponse17 = null;
	                        // getFirstElement yields the first child element of the body; if the
	                        // body has no element child it returns null, and fromOM then fails on
	                        // the null element and reports it as an AxisFault.
	                        com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The wrapper object is built only for this call and
                                               // not kept by this class after the branch ends.
                                               queryStoragePortsResponse17 =
                                                   
                                                   
                                                         skel.queryStoragePorts(wrappedParam)
                                                                    ;
                                            
                                        // After this assignment the branch ends and control
                                        // continues at setEnvelope below, which is shared by every
                                        // branch.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStoragePortsResponse17, false);
                                    } else 

            if("getEvents".equals(methodName)){
                
                // Branch for getEvents: the GetEvents wrapper is parsed and handed to
                // skel.getEvents, and its GetEventsResponse is returned in the body.
                GetEventsResponse getEventsResponse19 = null;
	                        // The namespace map passed to fromOM covers only the declarations on
	                        // the envelope element itself, as collected by getEnvelopeNamespaces.
	                        com.vmware.vim.vasa._1_0.xsd.GetEvents wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.GetEvents)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.GetEvents.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // A LostEvent thrown here or in any other branch is
                                               // mapped by the first catch clause below to a fault
                                               // with faultName LostEvent.
                                               getEventsResponse19 =
                                                   
                                                   
                                                         skel.getEvents(wrappedParam)
                                                                    ;
                                            
                                        // Serialization happens only after the skeleton call
                                        // returns, so a response that cannot be serialized still
                                        // means the skeleton has already run.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), getEventsResponse19, false);
                                    } else 

            if("queryAssociatedPortsForProcessor".equals(methodName)){
                
                // Branch for queryAssociatedPortsForProcessor: request class
                // QueryAssociatedPortsForProcessor, response class
                // QueryAssociatedPortsForProcessorResponse.
                QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessorResponse21 = null;
	                        // The cast target and the Class literal name the same type, so the
	                        // cast succeeds whenever fromOM returns normally with the parsed
	                        // object.
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton works on the parsed wrapper object;
                                               // the raw request element is not passed on.
                                               queryAssociatedPortsForProcessorResponse21 =
                                                   
                                                   
                                                         skel.queryAssociatedPortsForProcessor(wrappedParam)
                                                                    ;
                                            
                                        // The response element is created by the SOAP factory of
                                        // this message and added to a new body; the request
                                        // envelope is left as it was.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedPortsForProcessorResponse21, false);
                                    } else 

            if("setContext".equals(methodName)){
                
                // Branch for setContext: the SetContext wrapper is parsed from the body and given
                // to skel.setContext, and the SetContextResponse it returns is serialized into the
                // reply.
                SetContextResponse setContextResponse23 = null;
	                        // Parsing failures in the SetContext data binding surface as an
	                        // AxisFault from fromOM before the skeleton is reached.
	                        com.vmware.vim.vasa._1_0.xsd.SetContext wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.SetContext)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.SetContext.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // As with every call, the declared faults of
                                               // skel.setContext are handled by the typed catch
                                               // clauses below, each of which sets its own
                                               // faultName value.
                                               setContextResponse23 =
                                                   
                                                   
                                                         skel.setContext(wrappedParam)
                                                                    ;
                                            
                                        // Produces the reply envelope whose body holds the
                                        // SetContextResponse element; the envelope is stored only
                                        // by the shared setEnvelope call after the chain.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), setContextResponse23, false);
                                    } else 

            if("queryUniqueIdentifiersForLuns".equals(methodName)){
                
                // Branch for queryUniqueIdentifiersForLuns: parse QueryUniqueIdentifiersForLuns,
                // invoke the skeleton, serialize QueryUniqueIdentifiersForLunsResponse.
                QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLunsResponse25 = null;
	                        // Each branch declares its own wrappedParam inside its block, so the
	                        // same variable name can hold a different request type in every
	                        // branch.
	                        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton's return value is the complete reply
                                               // payload; nothing is added to it by this receiver.
                                               queryUniqueIdentifiersForLunsResponse25 =
                                                   
                                                   
                                                         skel.queryUniqueIdentifiersForLuns(wrappedParam)
                                                                    ;
                                            
                                        // A null return from the skeleton would make toEnvelope
                                        // fail with a NullPointerException, which the general
                                        // clause turns into an AxisFault.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForLunsResponse25, false);
                                    } else 

            if("queryStorageFileSystems".equals(methodName)){
                
                // Branch for queryStorageFileSystems: QueryStorageFileSystems in,
                // QueryStorageFileSystemsResponse out, with the same parse, invoke and serialize
                // order.
                QueryStorageFileSystemsResponse queryStorageFileSystemsResponse27 = null;
	                        // fromOM tries its class checks in a fixed sequence and returns at the
	                        // first equal class, so the cost of this parse also includes the
	                        // comparisons listed before QueryStorageFileSystems.
	                        com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Faults from this call never reach toEnvelope, so
                                               // no half-built reply is produced for a failing
                                               // request.
                                               queryStorageFileSystemsResponse27 =
                                                   
                                                   
                                                         skel.queryStorageFileSystems(wrappedParam)
                                                                    ;
                                            
                                        // The reply body gets exactly one element, named by
                                        // QueryStorageFileSystemsResponse.MY_QNAME.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageFileSystemsResponse27, false);
                                    } else 

            if("queryAssociatedCapabilityForLun".equals(methodName)){
                
                // Branch for queryAssociatedCapabilityForLun: the QueryAssociatedCapabilityForLun
                // wrapper is parsed and passed on, and its QueryAssociatedCapabilityForLunResponse
                // is returned.
                QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLunResponse29 = null;
	                        // Like the other parsing branches, this reads the request through a
	                        // stream reader taken from the body's first element rather than
	                        // through a separately built copy.
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton call is the only place in this branch
                                               // where service state can change; parsing and
                                               // serialization only build objects for this
                                               // exchange.
                                               queryAssociatedCapabilityForLunResponse29 =
                                                   
                                                   
                                                         skel.queryAssociatedCapabilityForLun(wrappedParam)
                                                                    ;
                                            
                                        // Uses the overload of toEnvelope for
                                        // QueryAssociatedCapabilityForLunResponse, which
                                        // serializes under that class's MY_QNAME with the
                                        // message's SOAP factory.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForLunResponse29, false);
                                    } else 

            if("queryArrays".equals(methodName)){
                
                // Branch for queryArrays, the example traced above: the name queryArrays selects
                // it, QueryArrays is parsed, and the QueryArraysResponse is serialized.
                QueryArraysResponse queryArraysResponse31 = null;
	                        // The QueryArrays parser receives the body's first element regardless
	                        // of its actual name; the branch was chosen from the dispatched
	                        // operation, not from the element.
	                        com.vmware.vim.vasa._1_0.xsd.QueryArrays wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryArrays)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryArrays.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Whatever the skeleton throws leaves through the
                                               // catch clauses; there is no retry or fallback in
                                               // this receiver.
                                               queryArraysResponse31 =
                                                   
                                                   
                                                         skel.queryArrays(wrappedParam)
                                                                    ;
                                            
                                        // The returned envelope replaces nothing yet; it is
                                        // assigned to newMsgContext only after the else-if chain
                                        // completes.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryArraysResponse31, false);
                                    } else 

            if("queryUniqueIdentifiersForEntity".equals(methodName)){
                
                // Branch for queryUniqueIdentifiersForEntity: QueryUniqueIdentifiersForEntity
                // request, QueryUniqueIdentifiersForEntityResponse reply.
                QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntityResponse33 = null;
	                        // getEnvelopeNamespaces reads msgContext.getEnvelope() a second time
	                        // in this statement; both calls refer to the same request envelope.
	                        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton gets the wrapper object exactly as
                                               // parsed, with no checks added by this receiver.
                                               queryUniqueIdentifiersForEntityResponse33 =
                                                   
                                                   
                                                         skel.queryUniqueIdentifiersForEntity(wrappedParam)
                                                                    ;
                                            
                                        // Serialization through the data binding can fail with
                                        // ADBException, which toEnvelope converts into an
                                        // AxisFault caught by the general clause.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForEntityResponse33, false);
                                    } else 

            if("registerVASACertificate".equals(methodName)){
                
                // Branch for registerVASACertificate: the RegisterVASACertificate wrapper is
                // parsed and handed to the skeleton, and its RegisterVASACertificateResponse is
                // serialized into the reply.
                RegisterVASACertificateResponse registerVASACertificateResponse35 = null;
	                        // A request body that does not parse as RegisterVASACertificate stops
	                        // here with an AxisFault, before any registration logic in the
	                        // skeleton runs.
	                        com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // An InvalidCertificate thrown from this or any
                                               // branch is caught below and gets faultName
                                               // InvalidCertificate plus, when present, a detail
                                               // element.
                                               registerVASACertificateResponse35 =
                                                   
                                                   
                                                         skel.registerVASACertificate(wrappedParam)
                                                                    ;
                                            
                                        // The reply carries only the
                                        // RegisterVASACertificateResponse element in its body; no
                                        // header blocks are added by this code.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), registerVASACertificateResponse35, false);
                                    } else 

            if("queryCatalog".equals(methodName)){
                
                // queryCatalog takes no request object, so this is the one branch besides none
                // that skips fromOM entirely: the request body is never read, and body content
                // that would fail parsing elsewhere causes no fault here.
                QueryCatalogResponse queryCatalogResponse37 = null;
	                        
                                               // The skeleton is called with no arguments; its
                                               // QueryCatalogResponse is the whole reply payload.
                                               queryCatalogResponse37 =
                                                   
                                                   
                                                         skel.queryCatalog()
                                                                    ;
                                            
                                        // Serialized through the QueryCatalogResponse overload of
                                        // toEnvelope, like any response in the other branches.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryCatalogResponse37, false);
                                    } else 

            if("queryDRSMigrationCapabilityForPerformance".equals(methodName)){
                
                // Branch for queryDRSMigrationCapabilityForPerformance: the
                // QueryDRSMigrationCapabilityForPerformance wrapper goes in and a
                // QueryDRSMigrationCapabilityForPerformanceResponse comes back.
                QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformanceResponse39 = null;
	                        // The request class name is written in full twice here, once for the
	                        // cast and once as the Class argument, and both must stay the same
	                        // type.
	                        com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Any fault the skeleton throws for this operation
                                               // is mapped by the same catch clauses as for every
                                               // other operation.
                                               queryDRSMigrationCapabilityForPerformanceResponse39 =
                                                   
                                                   
                                                         skel.queryDRSMigrationCapabilityForPerformance(wrappedParam)
                                                                    ;
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryDRSMigrationCapabilityForPerformanceResponse39, false);
                                    } else 

            if("queryAssociatedCapabilityForFileSystem".equals(methodName)){
                
                // Branch for queryAssociatedCapabilityForFileSystem: parse
                // QueryAssociatedCapabilityForFileSystem, call the skeleton, serialize
                // QueryAssociatedCapabilityForFileSystemResponse.
                QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystemResponse41 = null;
	                        // A failing parse reaches the client as an AxisFault built by
	                        // makeFault, without a faultName property, because it does not come
	                        // from one of the typed fault clauses.
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton receives the parsed wrapper and
                                               // returns a complete response object; this branch
                                               // adds nothing to either.
                                               queryAssociatedCapabilityForFileSystemResponse41 =
                                                   
                                                   
                                                         skel.queryAssociatedCapabilityForFileSystem(wrappedParam)
                                                                    ;
                                            
                                        // The factory passed here is the one derived from the
                                        // request's SOAP version, so the envelope and the response
                                        // element share one factory.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForFileSystemResponse41, false);
                                    } else 

            if("queryStorageLuns".equals(methodName)){
                
                // Branch for queryStorageLuns: QueryStorageLuns request, QueryStorageLunsResponse
                // reply, in the usual parse, invoke, serialize order.
                QueryStorageLunsResponse queryStorageLunsResponse43 = null;
	                        // The body element is read through a non-caching stream reader inside
	                        // fromOM, so each request's body is parsed once for this branch.
	                        com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // A fault here skips serialization and the shared
                                               // setEnvelope call, leaving newMsgContext without a
                                               // reply envelope from this method.
                                               queryStorageLunsResponse43 =
                                                   
                                                   
                                                         skel.queryStorageLuns(wrappedParam)
                                                                    ;
                                            
                                        // Builds the reply from the QueryStorageLunsResponse
                                        // returned by the skeleton, using the overload declared
                                        // for that type.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageLunsResponse43, false);
                                    } else 

            if("queryStorageProcessors".equals(methodName)){
                
                // Branch for queryStorageProcessors: the QueryStorageProcessors wrapper is parsed
                // and passed to the skeleton, and its QueryStorageProcessorsResponse is returned.
                QueryStorageProcessorsResponse queryStorageProcessorsResponse45 = null;
	                        // The parsed object is cast to QueryStorageProcessors, the same class
	                        // given to fromOM as the type to parse.
	                        com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The last skeleton call in the chain that returns a
                                               // response object; the branch after it returns
                                               // nothing to serialize.
                                               queryStorageProcessorsResponse45 =
                                                   
                                                   
                                                         skel.queryStorageProcessors(wrappedParam)
                                                                    ;
                                            
                                        // After serialization, control continues at the shared
                                        // setEnvelope call once the else-if chain has finished.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageProcessorsResponse45, false);
                                    } else 

            if("unregisterVASACertificate".equals(methodName)){
                
                                    
	                        // This branch declares no response variable because
	                        // unregisterVASACertificate yields nothing that is put into the reply
	                        // body.
	                        com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate wrappedParam =
                                                        (com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Success is signalled only by this call returning
                                               // without throwing; a thrown fault skips the
                                               // envelope step below.
                                               skel.unregisterVASACertificate(wrappedParam)
                                                                    ;
                                            
                                        // The one-argument toEnvelope returns the factory's
                                        // default envelope with no element added to its body, so a
                                        // successful unregister is answered with an envelope whose
                                        // body this code leaves empty.
                                        envelope = toEnvelope(getSOAPFactory(msgContext));
                                    } else 
             {
            	// Reached for any name that matches none of the literals, for example "queryFoo".
            	// The RuntimeException is caught by the general clause below and turned into an
            	// AxisFault by makeFault, so the client receives a fault with the message "method
            	// not found" and no faultName property.
            	throw new java.lang.RuntimeException("method not found");
            }
			
        // Runs only after a branch has completed without throwing, so newMsgContext never receives
        // an envelope from a branch that failed part way.
        newMsgContext.setEnvelope(envelope);
    }
    

} catch (LostEvent e){
    // The fault's name is set on the incoming context before the AxisFault is built, so the
    // property is already present when the fault reaches the caller. The same four steps repeat in
    // every typed clause below; only the exception type and the property value differ.
    msgContext.setProperty("faultName", "LostEvent");
    // createAxisFault copies the exception's message and cause; the typed fault content travels
    // separately, in the detail element set next.
    AxisFault fault = createAxisFault(e);
        // A LostEvent without a fault message still produces an AxisFault, just one without a
        // detail element.
        if (e.getFaultMessage() != null) {
            // toOM is overloaded per fault element type, and Java picks the overload at compile
            // time from the static type that getFaultMessage returns. If that serialization fails,
            // its AxisFault leaves this catch block directly: an exception thrown inside a catch
            // clause is not handled by the later clauses of the same try.
            fault.setDetail(toOM(e.getFaultMessage(),false));
        } 
    // Throwing here ends the call; setEnvelope above was never reached, so newMsgContext receives
    // no envelope from this method.
    throw fault;
                                                   
                                            }

         

			catch (NotImplemented e){
			 // The property value is a plain literal, not derived from the exception class, so
			 // renaming the NotImplemented class leaves the string "NotImplemented" as it is.
			 msgContext.setProperty("faultName", "NotImplemented");
			// Built the same way as for LostEvent: message and cause come from the exception
			// through createAxisFault.
			AxisFault fault = createAxisFault(e);
			    if (e.getFaultMessage() != null) {
			        // The detail element comes from the toOM overload matching the static type of
			        // NotImplemented's fault message.
			        fault.setDetail(toOM(e.getFaultMessage(),false));
			    }
			throw fault;
			}
			catch (InvalidCertificate e){
			 // InvalidCertificate follows the same mapping; the faultName property gets the
			 // literal "InvalidCertificate" before the fault is created.
			 msgContext.setProperty("faultName", "InvalidCertificate");
			AxisFault fault = createAxisFault(e);
			    if (e.getFaultMessage() != null) {
			        // Serializes the fault message into a detail element; a failure here throws an
			        // AxisFault out of this catch block, without the faultName change being
			        // undone.
			        fault.setDetail(toOM(e.getFaultMessage(),false));
			    }
			throw fault;
			}
			catch (LostAlarm e){
			 // LostAlarm is mapped like the other typed faults, with "LostAlarm" as the property
			 // value.
			 msgContext.setProperty("faultName", "LostAlarm");
			AxisFault fault = createAxisFault(e);
			    if (e.getFaultMessage() != null) {
			        // The detail element is only attached when getFaultMessage returned a non-null
			        // object, as checked on the line above.
			        fault.setDetail(toOM(e.getFaultMessage(),false));
			    }
			throw fault;
			}
			catch (InvalidArgument e){
			 // The order of these typed clauses has no effect unless one fault type extends
			 // another; Java rejects a clause for a subclass placed after the clause for its
			 // superclass.
			 msgContext.setProperty("faultName", "InvalidArgument");
			AxisFault fault = createAxisFault(e);
			    if (e.getFaultMessage() != null) {
			        // Same detail step for InvalidArgument; the fault message is serialized
			        // through the toOM overload chosen by its static type.
			        fault.setDetail(toOM(e.getFaultMessage(),false));
			    }
			throw fault;
			}
			catch (InvalidLogin e){
			 // InvalidLogin gets its own property value, "InvalidLogin", and otherwise the same
			 // fault construction as the clauses above.
			 msgContext.setProperty("faultName", "InvalidLogin");
			AxisFault fault = createAxisFault(e);
			    if (e.getFaultMessage() != null) {
			        // The detail element is built with a fresh OMElement from the default Axiom
			        // factory, separate from any envelope.
			        fault.setDetail(toOM(e.getFaultMessage(),false));
			    }
			throw fault;
			}
			catch (NotFound e){
			 // NotFound is mapped with "NotFound" as the property value.
			 msgContext.setProperty("faultName", "NotFound");
			AxisFault fault = createAxisFault(e);
			    if (e.getFaultMessage() != null) {
			        // The false passed to toOM is the optimizeContent argument, given the same
			        // value in every clause.
			        fault.setDetail(toOM(e.getFaultMessage(),false));
			    }
			throw fault;
			}
			catch (InvalidSession e){
			 // InvalidSession is mapped with "InvalidSession" as the property value before the
			 // fault is built.
			 msgContext.setProperty("faultName", "InvalidSession");
			AxisFault fault = createAxisFault(e);
			    if (e.getFaultMessage() != null) {
			        // Attaches the serialized fault message, when there is one, as the AxisFault's
			        // detail.
			        fault.setDetail(toOM(e.getFaultMessage(),false));
			    }
			throw fault;
			}
			catch (StorageFault e){
			 // The last typed clause; any exception not matched by the clauses above falls to the
			 // general Exception clause below.
			 msgContext.setProperty("faultName", "StorageFault");
			AxisFault fault = createAxisFault(e);
			    if (e.getFaultMessage() != null) {
			        // Same conditional detail step as every other typed fault.
			        fault.setDetail(toOM(e.getFaultMessage(),false));
			    }
			throw fault;
			}
			
catch (java.lang.Exception e) {
// Covers everything else thrown inside the try: the AxisFault for a missing operation, the "method
// not found" RuntimeException, ClassCastException from the casts, AxisFault from fromOM or
// toEnvelope, and any runtime error in the skeleton. No faultName property is set for any of
// these.
throw org.apache.axis2.AxisFault.makeFault(e);
}

}
        
             

        /**
         * Serializes a QueryStorageCapabilities object into a standalone OMElement named by its
         * MY_QNAME, built with the default Axiom factory rather than a SOAP factory. ADBException
         * from the data binding is the only exception caught here, and it is rethrown as an
         * AxisFault via makeFault.
         */
        private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities param, boolean optimizeContent)
        throws org.apache.axis2.AxisFault{


            
                try{
                     return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.MY_QNAME,
                                  org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                } catch(org.apache.axis2.databinding.ADBException e){
                    throw org.apache.axis2.AxisFault.makeFault(e);
                }
            

        }

        
                /**
                 * Same conversion for a QueryStorageCapabilitiesResponse: getOMElement under the
                 * response's MY_QNAME with the default factory, ADBException rethrown as
                 * AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Builds the detail element for a NotImplemented fault when the catch clause's
                 * fault message has the static type NotImplementedE; the element is named by
                 * NotImplementedE.MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.NotImplementedE param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.NotImplementedE.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Detail element for an InvalidArgumentE fault message, named by its MY_QNAME; a
                 * data-binding failure becomes an AxisFault thrown from the calling catch clause.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Detail element for an InvalidSessionE fault message; produced with the default
                 * Axiom factory, so it is not tied to the reply envelope's factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.InvalidSessionE param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Detail element for a StorageFaultE fault message, named by
                 * StorageFaultE.MY_QNAME, with ADBException rethrown through makeFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.StorageFaultE param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.StorageFaultE.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Converts a GetNumberOfEntities object to an OMElement under its MY_QNAME;
                 * serialization errors reach the caller as AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a GetNumberOfEntitiesResponse to an OMElement using the default Axiom
                 * factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a GetAlarms object to an OMElement named by GetAlarms.MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetAlarms param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetAlarms.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a GetAlarmsResponse to an OMElement, wrapping ADBException in an
                 * AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Detail element for a LostAlarmE fault message, named by LostAlarmE.MY_QNAME and
                 * built with the default Axiom factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.LostAlarmE param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.LostAlarmE.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Converts a QueryUniqueIdentifiersForFileSystems object to an OMElement under its
                 * own MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryUniqueIdentifiersForFileSystemsResponse to an OMElement; only
                 * ADBException is translated, other runtime exceptions pass through unchanged.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Detail element for a NotFoundE fault message, with the element name taken from
                 * NotFoundE.MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.NotFoundE param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.NotFoundE.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Converts a QueryAssociatedProcessorsForArray object to an OMElement named by its
                 * MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryAssociatedProcessorsForArrayResponse to an OMElement with the
                 * default factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryAssociatedLunsForPort object to an OMElement under its MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryAssociatedLunsForPortResponse to an OMElement, rethrowing
                 * ADBException as AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryStoragePorts object to an OMElement named by
                 * QueryStoragePorts.MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryStoragePortsResponse to an OMElement using the default Axiom
                 * factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a GetEvents object to an OMElement under its MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetEvents param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetEvents.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a GetEventsResponse to an OMElement; data-binding failures surface as
                 * AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.GetEventsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Detail element for a LostEventE fault message, as used by the LostEvent catch
                 * clause when getFaultMessage has that static type; the element is named by
                 * LostEventE.MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.LostEventE param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.LostEventE.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Converts a QueryAssociatedPortsForProcessor object to an OMElement under its
                 * MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryAssociatedPortsForProcessorResponse to an OMElement with the
                 * default factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a SetContext object to an OMElement named by SetContext.MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.SetContext param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.SetContext.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a SetContextResponse to an OMElement, translating ADBException into
                 * AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.SetContextResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.SetContextResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryUniqueIdentifiersForLuns object to an OMElement under its
                 * MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryUniqueIdentifiersForLunsResponse to an OMElement with the
                 * default Axiom factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryStorageFileSystems object to an OMElement named by its MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryStorageFileSystemsResponse to an OMElement; ADBException becomes
                 * AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryAssociatedCapabilityForLun object to an OMElement under its
                 * MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryAssociatedCapabilityForLunResponse to an OMElement with the
                 * default factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryArrays object to an OMElement named by QueryArrays.MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryArrays param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryArrays.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryArraysResponse to an OMElement, rethrowing data-binding failures
                 * as AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryUniqueIdentifiersForEntity object to an OMElement under its
                 * MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryUniqueIdentifiersForEntityResponse to an OMElement with the
                 * default Axiom factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a RegisterVASACertificate object to an OMElement named by its MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a RegisterVASACertificateResponse to an OMElement; ADBException becomes
                 * AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Detail element for an InvalidCertificateE fault message, named by
                 * InvalidCertificateE.MY_QNAME, for the InvalidCertificate catch clause.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Detail element for an InvalidLoginE fault message, named by
                 * InvalidLoginE.MY_QNAME, for the InvalidLogin catch clause.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.InvalidLoginE param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{

                    
                            try{
                                 return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidLoginE.MY_QNAME,
                                              org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                            } catch(org.apache.axis2.databinding.ADBException e){
                                throw org.apache.axis2.AxisFault.makeFault(e);
                            }
                        

                 }
             


                /**
                 * Converts a QueryCatalogResponse to an OMElement under its MY_QNAME with the
                 * default factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryDRSMigrationCapabilityForPerformance object to an OMElement
                 * named by its MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryDRSMigrationCapabilityForPerformanceResponse to an OMElement,
                 * rethrowing ADBException as AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryAssociatedCapabilityForFileSystem object to an OMElement under
                 * its MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryAssociatedCapabilityForFileSystemResponse to an OMElement with
                 * the default Axiom factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryStorageLuns object to an OMElement named by
                 * QueryStorageLuns.MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryStorageLunsResponse to an OMElement; data-binding failures
                 * surface as AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryStorageProcessors object to an OMElement under its MY_QNAME.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts a QueryStorageProcessorsResponse to an OMElement with the default
                 * factory.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             


                /**
                 * Converts an UnregisterVASACertificate object to an OMElement named by its
                 * MY_QNAME, rethrowing ADBException as AxisFault.
                 */
                private	OMElement toOM(com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{


                     try{
                          return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.MY_QNAME,
                                       org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }


                 }

             

                /**
                 * Wraps a QueryStorageCapabilitiesResponse into a new envelope from the given
                 * factory: the response is serialized with getOMElement under its MY_QNAME and
                 * added as the one element this code puts into the body. Envelope and element come
                 * from the same factory, so both belong to one object model; an ADBException from
                 * serialization becomes an AxisFault.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          // A new default envelope is created on every call, so replies never
                          // share envelope objects with each other or with the request.
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          // getOMElement receives the SOAP factory rather than the default Axiom
                          // factory used by toOM, so the element is built by the same factory as
                          // the body it is added to.
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse wrapqueryStorageCapabilities(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse();
                 }

                /**
                 * Same envelope construction for a GetNumberOfEntitiesResponse;
                 * invokeBusinessLogic reaches this overload through the declared type of its
                 * response variable.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          // The response element becomes the body's child; the element name is
                          // GetNumberOfEntitiesResponse.MY_QNAME.
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse wrapgetNumberOfEntities(){
                     return new com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse();
                 }

                /**
                 * Envelope construction for a GetAlarmsResponse, serialized with the passed
                 * factory and added to a new default envelope's body.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          // getOMElement can throw ADBException, caught below and rethrown as
                          // AxisFault.
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse wrapgetAlarms(){
                     return new com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse();
                 }

                /**
                 * Envelope construction for a QueryUniqueIdentifiersForFileSystemsResponse, using
                 * the factory that matches the request's SOAP version.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse wrapqueryUniqueIdentifiersForFileSystems(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse();
                 }

                /**
                 * Envelope construction for a QueryAssociatedProcessorsForArrayResponse; the body
                 * holds only the response element added here.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse wrapqueryAssociatedProcessorsForArray(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse();
                 }

                /**
                 * Envelope construction for a QueryAssociatedLunsForPortResponse, with
                 * ADBException turned into AxisFault.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse wrapqueryAssociatedLunsForPort(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse();
                 }

                /**
                 * Envelope construction for a QueryStoragePortsResponse, serialized under its
                 * MY_QNAME with the passed factory.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse wrapqueryStoragePorts(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse();
                 }

                /**
                 * Envelope construction for a GetEventsResponse; a null param makes getOMElement
                 * throw NullPointerException, which is not caught here.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.GetEventsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.GetEventsResponse wrapgetEvents(){
                     return new com.vmware.vim.vasa._1_0.xsd.GetEventsResponse();
                 }

                /**
                 * Envelope construction for a QueryAssociatedPortsForProcessorResponse, using one
                 * factory for envelope and element.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse wrapqueryAssociatedPortsForProcessor(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse();
                 }

                /**
                 * Envelope construction for a SetContextResponse, whose element becomes the body's
                 * child under SetContextResponse.MY_QNAME.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.SetContextResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.SetContextResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.SetContextResponse wrapsetContext(){
                     return new com.vmware.vim.vasa._1_0.xsd.SetContextResponse();
                 }

                /**
                 * Envelope construction for a QueryUniqueIdentifiersForLunsResponse; serialization
                 * failures reach invokeBusinessLogic as AxisFault.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse wrapqueryUniqueIdentifiersForLuns(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse();
                 }

                /**
                 * Envelope construction for a QueryStorageFileSystemsResponse, added to a new
                 * default envelope from the passed factory.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse wrapqueryStorageFileSystems(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse();
                 }

                /**
                 * Envelope construction for a QueryAssociatedCapabilityForLunResponse, named by
                 * its MY_QNAME.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse wrapqueryAssociatedCapabilityForLun(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse();
                 }

                /**
                 * Envelope construction for a QueryArraysResponse, the last step of the
                 * queryArrays branch.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse wrapqueryArrays(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse();
                 }

                /**
                 * Envelope construction for a QueryUniqueIdentifiersForEntityResponse with
                 * ADBException rethrown as AxisFault.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse wrapqueryUniqueIdentifiersForEntity(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse();
                 }

                /**
                 * Envelope construction for a RegisterVASACertificateResponse, using the factory
                 * of the incoming message's SOAP version.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse wrapregisterVASACertificate(){
                     return new com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse();
                 }

                /**
                 * Envelope construction for the QueryCatalogResponse, the one response whose
                 * branch read nothing from the request body.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse wrapqueryCatalog(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse();
                 }

                /**
                 * Envelope construction for a QueryDRSMigrationCapabilityForPerformanceResponse,
                 * serialized under its MY_QNAME.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse wrapqueryDRSMigrationCapabilityForPerformance(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse();
                 }

                /**
                 * Envelope construction for a QueryAssociatedCapabilityForFileSystemResponse,
                 * added as the body's child.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse wrapqueryAssociatedCapabilityForFileSystem(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse();
                 }

                /**
                 * Envelope construction for a QueryStorageLunsResponse with the passed factory.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse wrapqueryStorageLuns(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse();
                 }

                /**
                 * Envelope construction for a QueryStorageProcessorsResponse, the last of the
                 * response overloads.
                 */
                private	SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent)
                throws org.apache.axis2.AxisFault{
                     try{
                          SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                          emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.MY_QNAME, factory));
                          return emptyEnvelope;
                     } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                     }
                 }

                private com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse wrapqueryStorageProcessors(){
                     return new com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse();
                 }

       /**
        *  get the default envelope
        */
        private SOAPEnvelope toEnvelope(SOAPFactory factory) {
        // Used only for replies without a payload; the envelope comes back with no element added
        // to its body.
        return factory.getDefaultEnvelope();
        }


         /**
          * Turns an OMElement into the data-binding object of the requested class: type is
          * compared with each known class in turn, and the first equal one has its Factory.parse
          * run on a stream reader of the element. Because the first match returns, a class listed
          * more than once is always parsed by its first check. When type matches none of the
          * checks the method falls through and returns null. Any exception thrown by a parser is
          * caught and rethrown through AxisFault.makeFault.
          */
         private java.lang.Object fromOM(
        OMElement param,
        Class type,
        java.util.Map extraNamespaces) throws AxisFault{

        // The try covers every parse call, so XML stream errors and data-binding errors from any
        // Factory.parse all leave as AxisFault.
        try {
        
                // Used by the queryStorageCapabilities branch. getXMLStreamReaderWithoutCaching
                // streams the element's content to the parser without building it into the object
                // tree.
                if (com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Response and fault classes are matched the same way as request classes; the
                // parse call differs only in which Factory is used.
                if (com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the getNumberOfEntities branch; parses the body element as a
                // GetNumberOfEntities wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the getAlarms branch; parses the body element as a GetAlarms wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.GetAlarms.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.GetAlarms.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.LostAlarmE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.LostAlarmE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryUniqueIdentifiersForFileSystems branch; the parse result is
                // cast back to QueryUniqueIdentifiersForFileSystems by the caller.
                if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotFoundE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryAssociatedProcessorsForArray branch; parses a
                // QueryAssociatedProcessorsForArray from the element's stream.
                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryAssociatedLunsForPort branch; an element the parser cannot read
                // raises an exception that becomes an AxisFault below.
                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryStoragePorts branch; parses a QueryStoragePorts wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the getEvents branch; parses a GetEvents wrapper from the body element.
                if (com.vmware.vim.vasa._1_0.xsd.GetEvents.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.GetEvents.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.LostEventE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.LostEventE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryAssociatedPortsForProcessor branch; parses a
                // QueryAssociatedPortsForProcessor wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the setContext branch; parses a SetContext wrapper from the element's
                // stream.
                if (com.vmware.vim.vasa._1_0.xsd.SetContext.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.SetContext.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.SetContextResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.SetContextResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryUniqueIdentifiersForLuns branch; parses a
                // QueryUniqueIdentifiersForLuns wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotFoundE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryStorageFileSystems branch; parses a QueryStorageFileSystems
                // wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryAssociatedCapabilityForLun branch; parses a
                // QueryAssociatedCapabilityForLun wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryArrays branch; parses a QueryArrays wrapper, completing the
                // first step of that branch's trace.
                if (com.vmware.vim.vasa._1_0.xsd.QueryArrays.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryArrays.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryUniqueIdentifiersForEntity branch; parses a
                // QueryUniqueIdentifiersForEntity wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the registerVASACertificate branch; parses a RegisterVASACertificate
                // wrapper before the skeleton is called.
                if (com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidLoginE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidLoginE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // QueryCatalogResponse is matched here although the queryCatalog branch parses no
                // request, since that operation takes no request object.
                if (com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryDRSMigrationCapabilityForPerformance branch; parses a
                // QueryDRSMigrationCapabilityForPerformance wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotFoundE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryAssociatedCapabilityForFileSystem branch; parses a
                // QueryAssociatedCapabilityForFileSystem wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryStorageLuns branch; parses a QueryStorageLuns wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the queryStorageProcessors branch; parses a QueryStorageProcessors
                // wrapper.
                if (com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.NotImplementedE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                // Used by the unregisterVASACertificate branch; parses an
                // UnregisterVASACertificate wrapper, the last request class in the sequence.
                if (com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                
                           return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                    

                }

            } catch (Exception e) {
        		// Every exception from the parse calls, checked or not, is converted here, so
        		// callers see only AxisFault from this method.
        		throw org.apache.axis2.AxisFault.makeFault(e);
        	}
           // Reached when type equals none of the classes tested above; a caller that casts the
           // result then holds null.
           return null;
        }



        /**
         * Collects the namespace declarations made directly on the envelope element into a
         * prefix-to-URI map. Declarations on the header, the body or the payload elements are not
         * included, because only the envelope element's own declarations are iterated.
         */
        private Map getEnvelopeNamespaces(SOAPEnvelope env) {
            // A new map per call, so no namespace information is kept from one request to the
            // next.
            Map returnMap = new HashMap();
            Iterator namespaceIterator = env.getAllDeclaredNamespaces();
            while (namespaceIterator.hasNext()) {
                OMNamespace ns = (OMNamespace) namespaceIterator.next();
                // HashMap.put replaces the value of a prefix that is already present, so if the
                // iterator yields the same prefix twice the later URI is kept.
                returnMap.put(ns.getPrefix(),ns.getNamespaceURI());
            }
           return returnMap;
        }

        /**
         * Builds an AxisFault from an exception's message and, when there is one, the exception's
         * cause. The exception itself is not attached as the cause. Example: a fault whose
         * getMessage() is "bad id" and whose cause is null yields new AxisFault("bad id"); with a
         * non-null cause c it yields new AxisFault("bad id", c).
         */
        private AxisFault createAxisFault(Exception e) {
            Throwable cause = e.getCause();
            AxisFault f;
            // Choosing the constructor by cause keeps the underlying error's stack trace available
            // on the fault when the exception carried one.
            if (cause != null) {
                f = new AxisFault(e.getMessage(), cause);
            } else {
                f = new AxisFault(e.getMessage());
            }

            return f;
        }

}
