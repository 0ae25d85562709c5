/*
 * Handles SOAP request-response calls for the VASA service: it turns the first element of the
 * request body into a request bean, runs the matching operation on a VasaServiceSkeleton and puts
 * the reply envelope on the outgoing message context. invokeBusinessLogic picks the operation by
 * the dispatched operation's local name. It asks fromOM to parse the request, calls the skeleton,
 * and hands the response bean to the toEnvelope overload for its type, built with a factory taken
 * from the request context. Declared service exceptions become AxisFault objects: any fault
 * message is serialized by a toOM overload as the fault detail, and the exception's name is stored
 * under the "faultName" property of the request context. Every other failure, including parse and
 * serialization errors, leaves as an AxisFault through AxisFault.makeFault. The class declares no
 * fields, so each call works only on the two contexts passed to it.
 */
package com.vmware.vim.vasa._1_5;

import com.vmware.vim.vasa._1_5.xsd.ActivateProvider;
import com.vmware.vim.vasa._1_5.xsd.GetAlarms;
import com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa._1_5.xsd.GetEvents;
import com.vmware.vim.vasa._1_5.xsd.GetEventsResponse;
import com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa._1_5.xsd.InactiveProviderE;
import com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE;
import com.vmware.vim.vasa._1_5.xsd.InvalidCertificateE;
import com.vmware.vim.vasa._1_5.xsd.InvalidLoginE;
import com.vmware.vim.vasa._1_5.xsd.InvalidSessionE;
import com.vmware.vim.vasa._1_5.xsd.LostAlarmE;
import com.vmware.vim.vasa._1_5.xsd.LostEventE;
import com.vmware.vim.vasa._1_5.xsd.NotFoundE;
import com.vmware.vim.vasa._1_5.xsd.NotImplementedE;
import com.vmware.vim.vasa._1_5.xsd.QueryArrays;
import com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult;
import com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer;
import com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts;
import com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa._1_5.xsd.SetContext;
import com.vmware.vim.vasa._1_5.xsd.SetContextResponse;
import com.vmware.vim.vasa._1_5.xsd.StorageFaultE;
import com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate;
import com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE;

import java.util.HashMap;
import java.util.Map;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMNamespace;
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
	 * Runs one in-out exchange, reading from msgContext and writing the reply only into
	 * newMsgContext, which the inherited in-out receiver supplies. The steps run in a fixed order:
	 * resolve the skeleton, check the operation, derive the method name, parse the request, invoke
	 * the skeleton, wrap the result, and only then set the envelope. Because of that order, a
	 * failure at any step throws before setEnvelope is reached, and newMsgContext never holds a
	 * half-built reply.
	 */
	public void invokeBusinessLogic(MessageContext msgContext, MessageContext newMsgContext) throws AxisFault {

		// All the work sits in one try block, so each declared service exception can be mapped to
		// its own fault by the catch clauses below. Anything else, including AxisFaults raised
		// inside this block, falls through to the last generic catch.
		try {

			// get the implementation class for the Web Service
			Object obj = getTheImplementationObject(msgContext);

			// getTheImplementationObject is inherited from the Axis2 receiver and returns the
			// service object configured for this service. The cast assumes that object is a
			// VasaServiceSkeleton; if it is not, the ClassCastException is caught by the final
			// catch and leaves as an AxisFault.
			VasaServiceSkeleton skel = (VasaServiceSkeleton) obj;
			// Out Envelop
			SOAPEnvelope envelope = null;
			//Find the axisOperation that has been set by the Dispatch phase.
			AxisOperation op = msgContext.getOperationContext().getAxisOperation();
			// The operation is attached to the operation context during dispatch; when dispatch
			// found none, no branch below could be chosen, so the call stops here. The AxisFault
			// thrown here is itself caught by the generic catch at the end and passed through
			// AxisFault.makeFault.
			if (op == null) {
				throw new AxisFault("Operation is not located, if this is doclit style the SOAP-ACTION should specified via the SOAP Action to use the RawXMLProvider");
			}

			// methodName is only assigned inside the condition on the next line, through an
			// assignment embedded in the null check, so it is declared here without a value.
			java.lang.String methodName;
			// The dispatch key is the local part of the operation QName, converted to a Java
			// identifier by JavaUtils.xmlNameToJavaIdentifier. It is then compared
			// case-sensitively with the literal names below, so an operation whose converted name
			// is exactly queryArrays reaches the queryArrays branch. A converted name matching no
			// literal ends in the method not found error.
			if ((op.getName() != null) && ((methodName = JavaUtils.xmlNameToJavaIdentifier(op.getName().getLocalPart())) != null)) {

				// The skeleton's activateProvider produces no response bean, so this branch
				// replies with the factory's default envelope, whose body is empty, instead of
				// serializing a response.
				if ("activateProvider".equals(methodName)) {

					// The request bean is parsed from the first element of the SOAP body. fromOM
					// returns Object, and the cast matches the class passed in, so it succeeds for
					// any non-null result. If the body has no element, fromOM fails while reading
					// it and the failure surfaces as an AxisFault.
					ActivateProvider wrappedParam = (ActivateProvider) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), ActivateProvider.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// If the skeleton throws one of the service exceptions caught below, control
					// jumps straight to that catch, the default envelope on the next line is never
					// created, and newMsgContext gets no envelope.
					skel.activateProvider(wrappedParam);
					// getSOAPFactory is given the incoming message context, so even the empty
					// reply is built with the factory chosen for this request rather than a fixed
					// SOAP version.
					envelope = getSOAPFactory(msgContext).getDefaultEnvelope();

				} else if ("queryStorageFileSystems".equals(methodName)) {

					// The response holder starts as null and is filled only by the skeleton call.
					// If the skeleton itself returned null, toEnvelope would throw a
					// NullPointerException, which its ADBException catch does not handle, so the
					// final generic catch would turn it into an AxisFault.
					QueryStorageFileSystemsResponse queryStorageFileSystemsResponse1 = null;
					// The body element is parsed into QueryStorageFileSystems. If its content does
					// not fit that bean, the parser's exception is wrapped into an AxisFault
					// inside fromOM, and the skeleton is never called.
					QueryStorageFileSystems wrappedParam = (QueryStorageFileSystems) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageFileSystems.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					queryStorageFileSystemsResponse1 = skel.queryStorageFileSystems(wrappedParam);

					// The static type of the response picks the toEnvelope overload. That overload
					// writes the bean under QueryStorageFileSystemsResponse.MY_QNAME as the single
					// child of a new body.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageFileSystemsResponse1, false);
				} else if ("registerVASACertificate".equals(methodName)) {

					// Each branch declares its own response variable with the exact response type.
					// A response from one operation therefore can only be wrapped by the
					// toEnvelope overload for that same type; mixing them up would not compile.
					RegisterVASACertificateResponse registerVASACertificateResponse3 = null;
					// The certificate registration request is read in the same streaming way as
					// every other request. The body element is consumed here and is not read again
					// later in the call.
					RegisterVASACertificate wrappedParam = (RegisterVASACertificate) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), RegisterVASACertificate.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The skeleton receives the parsed bean unchanged; this receiver checks
					// nothing about its content. If the skeleton throws InvalidCertificate or
					// InvalidLogin, the matching catch below turns it into a fault with the same
					// name.
					registerVASACertificateResponse3 = skel.registerVASACertificate(wrappedParam);

					// Serialization happens only after the skeleton has returned, so a
					// registration whose response cannot be serialized still ran in the skeleton,
					// even though the caller receives an AxisFault instead of a reply.
					envelope = toEnvelope(getSOAPFactory(msgContext), registerVASACertificateResponse3, false);
				} else if ("queryStorageLuns".equals(methodName)) {

					// The LUN query follows the common pattern: parse the body into the request
					// bean, invoke the skeleton, and wrap the typed response. Only the bean types
					// and the skeleton method differ from the neighbouring branches.
					QueryStorageLunsResponse queryStorageLunsResponse5 = null;
					// fromOM is passed the envelope's declared namespaces as a prefix-to-URI map,
					// built fresh by getEnvelopeNamespaces for each parse.
					QueryStorageLuns wrappedParam = (QueryStorageLuns) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageLuns.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// Any exception from queryStorageLuns other than the eleven mapped service
					// exceptions, for example a runtime exception, reaches the last catch and is
					// passed to AxisFault.makeFault.
					queryStorageLunsResponse5 = skel.queryStorageLuns(wrappedParam);

					// The reply's body carries exactly one element, the serialized
					// QueryStorageLunsResponse, because toEnvelope starts from a default envelope
					// whose body is empty.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageLunsResponse5, false);
				} else if ("queryUniqueIdentifiersForLuns".equals(methodName)) {

					// The unique-identifier query for LUNs is dispatched only when the converted
					// operation name equals queryUniqueIdentifiersForLuns exactly; a name that
					// differs only in letter case ends in the method not found branch.
					QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLunsResponse7 = null;
					// If the class given to fromOM ever stopped matching one of fromOM's checks,
					// fromOM would return null, and this cast would pass the null on to the
					// skeleton without complaint.
					QueryUniqueIdentifiersForLuns wrappedParam = (QueryUniqueIdentifiersForLuns) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryUniqueIdentifiersForLuns.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The skeleton call is the only place the request bean is used; nothing is
					// kept after the branch ends.
					queryUniqueIdentifiersForLunsResponse7 = skel.queryUniqueIdentifiersForLuns(wrappedParam);

					// The factory used for the reply is taken again from msgContext at this point
					// rather than stored earlier, so every branch reads it from the same context
					// at the same stage.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForLunsResponse7, false);
				} else if ("queryArrays".equals(methodName)) {

					// The arrays query uses the common parse, invoke and wrap pattern; its
					// response type QueryArraysResponse selects the matching toEnvelope overload.
					QueryArraysResponse queryArraysResponse9 = null;
					// The request element must be the first child of the body; any further body
					// children are not read by this branch.
					QueryArrays wrappedParam = (QueryArrays) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryArrays.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// A NotFound or InvalidSession thrown here is handled by its own catch clause
					// below, which names the fault after the exception class.
					queryArraysResponse9 = skel.queryArrays(wrappedParam);

					// The serialized response is added to the body of a new envelope created by
					// the request's factory, so the request envelope itself is never modified.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryArraysResponse9, false);
				} else if ("unregisterVASACertificate".equals(methodName)) {

					// Certificate unregistration has no response bean, so, like activateProvider,
					// it parses the request, calls the skeleton and replies with an empty default
					// envelope.
					UnregisterVASACertificate wrappedParam = (UnregisterVASACertificate) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), UnregisterVASACertificate.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The skeleton method's return value is not used; only the absence of an
					// exception decides whether the empty reply is sent.
					skel.unregisterVASACertificate(wrappedParam);
					// This envelope is built directly from the factory instead of through a
					// toEnvelope overload, because no response bean exists to place in the body.
					envelope = getSOAPFactory(msgContext).getDefaultEnvelope();

				} else if ("queryUniqueIdentifiersForEntity".equals(methodName)) {

					// The entity identifier query is dispatched by its converted name like every
					// other branch; since the checks form an else-if chain, at most one branch
					// runs per call.
					QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntityResponse11 = null;
					// Parsing happens before the skeleton call, so a malformed
					// QueryUniqueIdentifiersForEntity request fails with an AxisFault without the
					// skeleton ever being invoked.
					QueryUniqueIdentifiersForEntity wrappedParam = (QueryUniqueIdentifiersForEntity) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryUniqueIdentifiersForEntity.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					queryUniqueIdentifiersForEntityResponse11 = skel.queryUniqueIdentifiersForEntity(wrappedParam);

					// The toEnvelope overload for QueryUniqueIdentifiersForEntityResponse names
					// the body element with that class's MY_QNAME.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForEntityResponse11, false);
				} else if ("queryAssociatedCapabilityForFileSystem".equals(methodName)) {

					// The file-system capability query follows the common pattern; the three steps
					// run in sequence and a failure in any one of them skips the rest.
					QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystemResponse13 = null;
					// The element is read with getXMLStreamReaderWithoutCaching inside fromOM,
					// which streams it without building its tree, so the body element cannot be
					// walked again after this parse.
					QueryAssociatedCapabilityForFileSystem wrappedParam = (QueryAssociatedCapabilityForFileSystem) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedCapabilityForFileSystem.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// A NotImplemented thrown by the skeleton is mapped to a fault named
					// NotImplemented by the catch below, with its fault message, when present, as
					// the detail.
					queryAssociatedCapabilityForFileSystemResponse13 = skel.queryAssociatedCapabilityForFileSystem(wrappedParam);

					// Wrapping uses the overload for
					// QueryAssociatedCapabilityForFileSystemResponse; an ADBException while
					// building its element becomes an AxisFault.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForFileSystemResponse13, false);
				} else if ("queryStorageCapabilities".equals(methodName)) {

					// The storage capabilities query uses the common parse, invoke and wrap steps
					// with its own request and response types.
					QueryStorageCapabilitiesResponse queryStorageCapabilitiesResponse15 = null;
					// If the first body element is not a QueryStorageCapabilities element, the
					// parse is expected to fail, and the failure reaches the caller as an
					// AxisFault.
					QueryStorageCapabilities wrappedParam = (QueryStorageCapabilities) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageCapabilities.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					queryStorageCapabilitiesResponse15 = skel.queryStorageCapabilities(wrappedParam);

					// The reply holds the capabilities response as the only child of the body.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageCapabilitiesResponse15, false);
				} else if ("queryCapabilityProfileForResource".equals(methodName)) {

					// The capability profile per resource query follows the same steps; only the
					// bean types and the skeleton method differ.
					QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResourceResponse17 = null;
					// The namespace map passed here is built from the namespaces declared on the
					// envelope element itself.
					QueryCapabilityProfileForResource wrappedParam = (QueryCapabilityProfileForResource) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryCapabilityProfileForResource.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// A VasaProviderBusy thrown here is caught below and reported as a fault named
					// VasaProviderBusy.
					queryCapabilityProfileForResourceResponse17 = skel.queryCapabilityProfileForResource(wrappedParam);

					// The response is wrapped under
					// QueryCapabilityProfileForResourceResponse.MY_QNAME by the matching overload.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryCapabilityProfileForResourceResponse17, false);
				} else if ("queryComplianceResult".equals(methodName)) {

					// The compliance result query follows the common pattern; the response
					// variable is local to this branch and discarded once the envelope is built.
					QueryComplianceResultResponse queryComplianceResultResponse19 = null;
					// The compliance request is parsed from the body's first element in the same
					// way as every other request.
					QueryComplianceResult wrappedParam = (QueryComplianceResult) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryComplianceResult.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// If the skeleton throws InactiveProvider, the catch below records the fault
					// name InactiveProvider on the request context before throwing the AxisFault.
					queryComplianceResultResponse19 = skel.queryComplianceResult(wrappedParam);

					// The typed response goes through its own toEnvelope overload, which creates
					// the element with the same factory that created the envelope.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryComplianceResultResponse19, false);
				} else if ("queryAssociatedPortsForProcessor".equals(methodName)) {

					// The ports-for-processor query dispatches on the converted name
					// queryAssociatedPortsForProcessor and uses the matching request and response
					// beans.
					QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessorResponse21 = null;
					// A parse failure here, like any other in fromOM, reaches this method as an
					// AxisFault and then passes through the generic catch at the end.
					QueryAssociatedPortsForProcessor wrappedParam = (QueryAssociatedPortsForProcessor) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedPortsForProcessor.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// Errors from the skeleton are not retried; a single thrown exception ends the
					// call with a fault.
					queryAssociatedPortsForProcessorResponse21 = skel.queryAssociatedPortsForProcessor(wrappedParam);

					// The reply body carries the single serialized
					// QueryAssociatedPortsForProcessorResponse element.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedPortsForProcessorResponse21, false);
				} else if ("queryCapabilityProfile".equals(methodName)) {

					// The capability profile query follows the common pattern; note that
					// queryCapabilityProfileForResource is a separate branch because the names are
					// compared in full, not by prefix.
					QueryCapabilityProfileResponse queryCapabilityProfileResponse23 = null;
					// The request is parsed into QueryCapabilityProfile, the bean the skeleton
					// expects for this operation.
					QueryCapabilityProfile wrappedParam = (QueryCapabilityProfile) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryCapabilityProfile.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// Service exceptions thrown here skip the envelope step, so newMsgContext gets
					// no envelope for a failed profile query.
					queryCapabilityProfileResponse23 = skel.queryCapabilityProfile(wrappedParam);

					// The response is serialized under QueryCapabilityProfileResponse.MY_QNAME.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryCapabilityProfileResponse23, false);
				} else if ("queryAssociatedLunsForPort".equals(methodName)) {

					// The LUNs-for-port query follows the common parse, invoke and wrap steps.
					QueryAssociatedLunsForPortResponse queryAssociatedLunsForPortResponse25 = null;
					// The streaming parse in fromOM consumes the body element, so this is the only
					// read of the request content in the branch.
					QueryAssociatedLunsForPort wrappedParam = (QueryAssociatedLunsForPort) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedLunsForPort.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The skeleton alone decides the result; this receiver adds nothing to the
					// request before passing it on.
					queryAssociatedLunsForPortResponse25 = skel.queryAssociatedLunsForPort(wrappedParam);

					// The overload for QueryAssociatedLunsForPortResponse places the bean in a
					// fresh envelope from the request's factory.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedLunsForPortResponse25, false);
				} else if ("queryCapabilityMetadata".equals(methodName)) {

					// The capability metadata query follows the common pattern with its own
					// request and response types.
					QueryCapabilityMetadataResponse queryCapabilityMetadataResponse27 = null;
					// Parsing the metadata request happens before any skeleton work, so malformed
					// input never reaches the skeleton.
					QueryCapabilityMetadata wrappedParam = (QueryCapabilityMetadata) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryCapabilityMetadata.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// A NotFound from the skeleton is reported as a fault named NotFound by the
					// catch below.
					queryCapabilityMetadataResponse27 = skel.queryCapabilityMetadata(wrappedParam);

					// The metadata response becomes the only child of the reply body.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryCapabilityMetadataResponse27, false);
				} else if ("getAlarms".equals(methodName)) {

					// The alarm query follows the common pattern; a LostAlarm thrown while it runs
					// is mapped to a fault named LostAlarm by the catch below.
					GetAlarmsResponse getAlarmsResponse29 = null;
					// The GetAlarms request bean is parsed from the first body element.
					GetAlarms wrappedParam = (GetAlarms) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), GetAlarms.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The alarm result is taken as returned by the skeleton; this receiver neither
					// filters nor counts it.
					getAlarmsResponse29 = skel.getAlarms(wrappedParam);

					// The overload for GetAlarmsResponse serializes it under
					// GetAlarmsResponse.MY_QNAME.
					envelope = toEnvelope(getSOAPFactory(msgContext), getAlarmsResponse29, false);
				} else if ("queryDRSMigrationCapabilityForPerformance".equals(methodName)) {

					// The migration capability query is matched on the full converted name
					// queryDRSMigrationCapabilityForPerformance and follows the common steps.
					QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformanceResponse31 = null;
					// The request is parsed into QueryDRSMigrationCapabilityForPerformance before
					// the skeleton is called.
					QueryDRSMigrationCapabilityForPerformance wrappedParam = (QueryDRSMigrationCapabilityForPerformance) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryDRSMigrationCapabilityForPerformance.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// Any service exception thrown here is mapped to a fault carrying that
					// exception's name.
					queryDRSMigrationCapabilityForPerformanceResponse31 = skel.queryDRSMigrationCapabilityForPerformance(wrappedParam);

					// The response is wrapped by its dedicated overload into a one-element body.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryDRSMigrationCapabilityForPerformanceResponse31, false);
				} else if ("queryAssociatedProcessorsForArray".equals(methodName)) {

					// The processors-for-array query follows the common parse, invoke and wrap
					// steps.
					QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArrayResponse33 = null;
					// The request bean QueryAssociatedProcessorsForArray is read from the body's
					// first element.
					QueryAssociatedProcessorsForArray wrappedParam = (QueryAssociatedProcessorsForArray) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedProcessorsForArray.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The skeleton result is passed to toEnvelope unchanged.
					queryAssociatedProcessorsForArrayResponse33 = skel.queryAssociatedProcessorsForArray(wrappedParam);

					// The overload for QueryAssociatedProcessorsForArrayResponse builds the reply
					// envelope.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedProcessorsForArrayResponse33, false);
				} else if ("queryDefaultProfileForStorageContainer".equals(methodName)) {

					// The default profile query for a storage container follows the common
					// pattern.
					QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainerResponse35 = null;
					// The request is parsed into QueryDefaultProfileForStorageContainer; a parse
					// failure becomes an AxisFault before the skeleton runs.
					QueryDefaultProfileForStorageContainer wrappedParam = (QueryDefaultProfileForStorageContainer) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryDefaultProfileForStorageContainer.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// InactiveProvider or InvalidSession exceptions from the skeleton go to their
					// own catch clauses below.
					queryDefaultProfileForStorageContainerResponse35 = skel.queryDefaultProfileForStorageContainer(wrappedParam);

					// The response is placed in the body under its class's MY_QNAME.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryDefaultProfileForStorageContainerResponse35, false);
				} else if ("queryCatalog".equals(methodName)) {

					// The catalog query takes no request bean, so this branch never reads the
					// request body and never calls fromOM; whatever the body contains has no
					// effect on the call.
					QueryCatalogResponse queryCatalogResponse37 = null;
					// The skeleton's queryCatalog is called with no arguments; its response is
					// wrapped just like the other typed responses.
					queryCatalogResponse37 = skel.queryCatalog();

					// The QueryCatalogResponse overload serializes the catalog into the single
					// body element of the reply.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryCatalogResponse37, false);
				} else if ("getNumberOfEntities".equals(methodName)) {

					// The entity count query follows the common parse, invoke and wrap steps.
					GetNumberOfEntitiesResponse getNumberOfEntitiesResponse39 = null;
					// The request bean GetNumberOfEntities is read from the body's first element.
					GetNumberOfEntities wrappedParam = (GetNumberOfEntities) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), GetNumberOfEntities.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The count comes back inside GetNumberOfEntitiesResponse as the skeleton
					// produced it.
					getNumberOfEntitiesResponse39 = skel.getNumberOfEntities(wrappedParam);

					// The overload for GetNumberOfEntitiesResponse serializes it into the reply
					// body.
					envelope = toEnvelope(getSOAPFactory(msgContext), getNumberOfEntitiesResponse39, false);
				} else if ("queryStorageContainerForArray".equals(methodName)) {

					// The storage-container-for-array query is separate from queryStorageContainer
					// because the names are compared in full.
					QueryStorageContainerForArrayResponse queryStorageContainerForArrayResponse41 = null;
					// The request is parsed into QueryStorageContainerForArray.
					QueryStorageContainerForArray wrappedParam = (QueryStorageContainerForArray) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageContainerForArray.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// Service exceptions thrown here leave newMsgContext without an envelope and
					// reach the caller as named faults.
					queryStorageContainerForArrayResponse41 = skel.queryStorageContainerForArray(wrappedParam);

					// The matching overload wraps the response in a fresh envelope.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageContainerForArrayResponse41, false);
				} else if ("getEvents".equals(methodName)) {

					// The event query follows the common pattern; a LostEvent thrown while it runs
					// is mapped to a fault named LostEvent by the first catch below.
					GetEventsResponse getEventsResponse43 = null;
					// The GetEvents request is parsed from the body's first element.
					GetEvents wrappedParam = (GetEvents) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), GetEvents.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The events returned by the skeleton are serialized as they are, without
					// further processing here.
					getEventsResponse43 = skel.getEvents(wrappedParam);

					// The overload for GetEventsResponse builds the reply body.
					envelope = toEnvelope(getSOAPFactory(msgContext), getEventsResponse43, false);
				} else if ("queryUniqueIdentifiersForFileSystems".equals(methodName)) {

					// The unique-identifier query for file systems follows the common steps with
					// its own bean types.
					QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystemsResponse45 = null;
					// The request is parsed into QueryUniqueIdentifiersForFileSystems before the
					// skeleton runs.
					QueryUniqueIdentifiersForFileSystems wrappedParam = (QueryUniqueIdentifiersForFileSystems) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryUniqueIdentifiersForFileSystems.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The skeleton's result is passed on unchanged to the wrapping step.
					queryUniqueIdentifiersForFileSystemsResponse45 = skel.queryUniqueIdentifiersForFileSystems(wrappedParam);

					// The reply body receives the single
					// QueryUniqueIdentifiersForFileSystemsResponse element.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForFileSystemsResponse45, false);
				} else if ("setContext".equals(methodName)) {

					// setContext follows the common pattern; unlike activateProvider it returns a
					// response bean, so its reply body is not empty.
					SetContextResponse setContextResponse47 = null;
					// The SetContext request bean is parsed from the body's first element.
					SetContext wrappedParam = (SetContext) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), SetContext.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// InvalidArgument or InvalidSession thrown by the skeleton go to their
					// dedicated catch clauses.
					setContextResponse47 = skel.setContext(wrappedParam);

					// The SetContextResponse overload serializes the result under
					// SetContextResponse.MY_QNAME.
					envelope = toEnvelope(getSOAPFactory(msgContext), setContextResponse47, false);
				} else if ("queryAssociatedCapabilityForLun".equals(methodName)) {

					// The capability-for-LUN query follows the common parse, invoke and wrap
					// steps.
					QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLunResponse49 = null;
					// The request is parsed into QueryAssociatedCapabilityForLun.
					QueryAssociatedCapabilityForLun wrappedParam = (QueryAssociatedCapabilityForLun) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryAssociatedCapabilityForLun.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The skeleton alone produces the result; this receiver adds nothing.
					queryAssociatedCapabilityForLunResponse49 = skel.queryAssociatedCapabilityForLun(wrappedParam);

					// The overload for QueryAssociatedCapabilityForLunResponse wraps the result.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForLunResponse49, false);
				} else if ("queryStoragePorts".equals(methodName)) {

					// The storage ports query follows the common pattern with its own bean types.
					QueryStoragePortsResponse queryStoragePortsResponse51 = null;
					// The request bean QueryStoragePorts is read from the first body element.
					QueryStoragePorts wrappedParam = (QueryStoragePorts) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStoragePorts.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// A StorageFault thrown here is reported as a fault named StorageFault by its
					// catch below.
					queryStoragePortsResponse51 = skel.queryStoragePorts(wrappedParam);

					// The response is serialized as the single child of the reply body.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryStoragePortsResponse51, false);
				} else if ("queryStorageProcessors".equals(methodName)) {

					// The storage processors query follows the common parse, invoke and wrap
					// steps.
					QueryStorageProcessorsResponse queryStorageProcessorsResponse53 = null;
					// The request is parsed into QueryStorageProcessors before the skeleton call.
					QueryStorageProcessors wrappedParam = (QueryStorageProcessors) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageProcessors.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// Any exception thrown here ends the branch before the envelope is built.
					queryStorageProcessorsResponse53 = skel.queryStorageProcessors(wrappedParam);

					// The matching overload produces the reply envelope for the processors
					// response.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageProcessorsResponse53, false);
				} else if ("queryStorageContainer".equals(methodName)) {

					// The storage container query is the last named branch; a converted name that
					// passes all the checks above without a match falls to the else.
					QueryStorageContainerResponse queryStorageContainerResponse55 = null;
					// The request is parsed into QueryStorageContainer from the body's first
					// element.
					QueryStorageContainer wrappedParam = (QueryStorageContainer) fromOM(msgContext.getEnvelope().getBody().getFirstElement(), QueryStorageContainer.class, getEnvelopeNamespaces(msgContext.getEnvelope()));

					// The skeleton's response is passed to the wrapping step unchanged.
					queryStorageContainerResponse55 = skel.queryStorageContainer(wrappedParam);

					// The QueryStorageContainerResponse overload places the result in the reply
					// body.
					envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageContainerResponse55, false);
				} else {
					// An unknown operation name raises a RuntimeException, which the generic catch
					// below turns into an AxisFault with the text method not found, so the caller
					// receives a fault rather than an empty reply.
					throw new RuntimeException("method not found");
				}

				// Setting the envelope is the last step and is reached only after a branch has
				// finished without throwing, so newMsgContext holds either a complete reply or
				// nothing.
				newMsgContext.setEnvelope(envelope);
			}
		} catch (LostEvent e0) {
			// The exception's name is stored on the request context under the key faultName before
			// the fault is thrown. Code that later reads this property can then tell which of the
			// eleven mapped service exceptions ended the call.
			msgContext.setProperty("faultName", "LostEvent");
			// createAxisFault copies the exception's message and, when present, its cause into the
			// new AxisFault.
			AxisFault f = createAxisFault(e0);
			// The detail is only set when the exception carries a fault message bean; without one,
			// the fault has a message but no detail element.
			if (e0.getFaultMessage() != null) {
				// toOM serializes the fault message with a plain OM factory. If that serialization
				// fails, its AxisFault is thrown from here and replaces the one built above.
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			// An exception thrown inside a catch clause is not caught by the sibling clauses
			// below, so this AxisFault leaves the method as it is and does not go through
			// AxisFault.makeFault.
			throw f;
		} catch (NotImplemented e0) {
			// NotImplemented is handled exactly like LostEvent; only the name recorded under
			// faultName differs.
			msgContext.setProperty("faultName", "NotImplemented");
			AxisFault f = createAxisFault(e0);
			// A null fault message simply leaves the AxisFault without detail; it does not raise
			// an error.
			if (e0.getFaultMessage() != null) {
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (VasaProviderBusy e0) {
			// VasaProviderBusy is recorded under the same faultName key with its own name, so the
			// property always holds the name of the last mapped exception for this request.
			msgContext.setProperty("faultName", "VasaProviderBusy");
			AxisFault f = createAxisFault(e0);
			if (e0.getFaultMessage() != null) {
				// The busy fault's message bean, when present, becomes the fault detail through
				// the VasaProviderBusyE-compatible toOM overload chosen by its static type.
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (LostAlarm e0) {
			// LostAlarm is mapped like the other service exceptions: record the name, build the
			// fault, attach any detail, throw.
			msgContext.setProperty("faultName", "LostAlarm");
			AxisFault f = createAxisFault(e0);
			if (e0.getFaultMessage() != null) {
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (InvalidCertificate e0) {
			// InvalidCertificate follows the same mapping; the fault's text comes from the
			// exception's message through createAxisFault.
			msgContext.setProperty("faultName", "InvalidCertificate");
			AxisFault f = createAxisFault(e0);
			if (e0.getFaultMessage() != null) {
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (InvalidArgument e0) {
			// InvalidArgument is recorded as InvalidArgument; the detail, when present, is its
			// serialized fault message.
			msgContext.setProperty("faultName", "InvalidArgument");
			AxisFault f = createAxisFault(e0);
			if (e0.getFaultMessage() != null) {
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (InvalidLogin e0) {
			// InvalidLogin is mapped in the same way; its fault keeps the original cause when the
			// exception has one.
			msgContext.setProperty("faultName", "InvalidLogin");
			AxisFault f = createAxisFault(e0);
			if (e0.getFaultMessage() != null) {
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (NotFound e0) {
			// NotFound follows the same mapping, with the name NotFound stored on the request
			// context.
			msgContext.setProperty("faultName", "NotFound");
			AxisFault f = createAxisFault(e0);
			if (e0.getFaultMessage() != null) {
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (InvalidSession e0) {
			// InvalidSession follows the same mapping; the detail is attached before the fault is
			// thrown, so the thrown fault already carries it.
			msgContext.setProperty("faultName", "InvalidSession");
			AxisFault f = createAxisFault(e0);
			if (e0.getFaultMessage() != null) {
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (StorageFault e0) {
			// StorageFault is recorded as StorageFault and mapped like the other service
			// exceptions.
			msgContext.setProperty("faultName", "StorageFault");
			AxisFault f = createAxisFault(e0);
			if (e0.getFaultMessage() != null) {
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (InactiveProvider e0) {
			// InactiveProvider is the last mapped service exception; any exception type not listed
			// above reaches the generic catch that follows.
			msgContext.setProperty("faultName", "InactiveProvider");
			AxisFault f = createAxisFault(e0);
			if (e0.getFaultMessage() != null) {
				f.setDetail(toOM(e0.getFaultMessage(), false));
			}
			throw f;
		} catch (java.lang.Exception e) {
			// Everything else ends here: the AxisFault for a missing operation, the method not
			// found RuntimeException, a failed skeleton cast, and AxisFaults from parsing or
			// wrapping. Each one is passed to AxisFault.makeFault, and no faultName property is
			// set for any of these cases.
			throw AxisFault.makeFault(e);
		}
	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.ActivateProvider param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.ActivateProvider.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Serializes a VasaProviderBusyE fault message for use as fault detail. It uses a plain OM
	 * factory because the element is attached to an AxisFault rather than to an envelope body. An
	 * ADBException becomes an AxisFault, which, since this runs inside a catch clause of
	 * invokeBusinessLogic, replaces the service fault being built.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Serializes an InvalidArgumentE fault message under its MY_QNAME for the InvalidArgument
	 * catch clause; a serialization error becomes an AxisFault and is thrown in place of the
	 * service fault.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Turns an InvalidSessionE fault message into an OM element named by InvalidSessionE.MY_QNAME,
	 * for use as the detail of the InvalidSession fault.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.InvalidSessionE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Serializes a StorageFaultE fault message as fault detail; the element is created with the
	 * default OM factory, independent of the SOAP version of the request.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.StorageFaultE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.StorageFaultE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Serializes a NotImplementedE fault message under its MY_QNAME for use as the NotImplemented
	 * fault detail; an ADBException is rethrown as an AxisFault.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.NotImplementedE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.NotImplementedE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Turns an InvalidCertificateE fault message into the detail element for the
	 * InvalidCertificate fault, named by InvalidCertificateE.MY_QNAME.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.InvalidCertificateE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.InvalidCertificateE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Serializes an InvalidLoginE fault message as fault detail; a failure here surfaces as an
	 * AxisFault in place of the InvalidLogin fault.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.InvalidLoginE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.InvalidLoginE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Serializes a NotFoundE fault message under NotFoundE.MY_QNAME for the NotFound catch clause.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.NotFoundE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.NotFoundE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryArrays param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryArrays.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Turns an InactiveProviderE fault message into the detail element of the InactiveProvider
	 * fault.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.InactiveProviderE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.GetAlarms param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.GetAlarms.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Serializes a LostAlarmE fault message as fault detail for the LostAlarm catch clause.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.LostAlarmE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.LostAlarmE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.GetEvents param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.GetEvents.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.GetEventsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.GetEventsResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Serializes a LostEventE fault message under LostEventE.MY_QNAME as the detail of the
	 * LostEvent fault.
	 */
	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.LostEventE param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.LostEventE.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.SetContext param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.SetContext.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.SetContextResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.SetContextResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse param,
			boolean optimizeContent) throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private OMElement toOM(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse param, boolean optimizeContent)
			throws AxisFault {

		try {
			return param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse.MY_QNAME,
					org.apache.axiom.om.OMAbstractFactory.getOMFactory());
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	/**
	 * Builds the reply envelope for a file-system query. The factory passed in comes from the
	 * request context, so the envelope and the response element are both created by the same
	 * factory and can be joined without conversion.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			// The default envelope starts with an empty body, so the element added next becomes
			// its only child.
			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			// getOMElement names the element with the response class's MY_QNAME, so the body's
			// child carries the response element name whatever the calling operation was.
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			// An ADBException while building the element becomes an AxisFault.
			// invokeBusinessLogic's generic catch then passes it through AxisFault.makeFault, and
			// no reply is set.
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse wrapqueryStorageFileSystems() {
		com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse();
		return wrappedElement;
	}

	/**
	 * Builds the reply envelope for certificate registration; the response bean becomes the single
	 * body child, named by RegisterVASACertificateResponse.MY_QNAME.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse wrapregisterVASACertificate() {
		com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse();
		return wrappedElement;
	}

	/**
	 * Wraps a LUN query response into a new envelope from the given factory; a serialization error
	 * is rethrown as an AxisFault.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse wrapqueryStorageLuns() {
		com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the LUN identifier response as the only body element; the element is built with the
	 * same factory as the envelope.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse wrapqueryUniqueIdentifiersForLuns() {
		com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse();
		return wrappedElement;
	}

	/**
	 * Builds the reply for the arrays query; the body holds one element named by
	 * QueryArraysResponse.MY_QNAME.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse wrapqueryArrays() {
		com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse();
		return wrappedElement;
	}

	/**
	 * Builds the reply for the entity identifier query from a default envelope and the serialized
	 * response.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse wrapqueryUniqueIdentifiersForEntity() {
		com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the file-system capability response into a fresh envelope; ADBException is mapped to
	 * AxisFault as in every overload.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse wrapqueryAssociatedCapabilityForFileSystem() {
		com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse();
		return wrappedElement;
	}

	/**
	 * Builds the reply for the storage capabilities query with the response as the sole body
	 * child.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse wrapqueryStorageCapabilities() {
		com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the per-resource capability profile response, named by its MY_QNAME, into a new
	 * envelope.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody()
					.addChild(param.getOMElement(
							com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse wrapqueryCapabilityProfileForResource() {
		com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse();
		return wrappedElement;
	}

	/**
	 * Builds the compliance result reply; a failure to serialize the response yields an AxisFault
	 * and no reply.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse wrapqueryComplianceResult() {
		com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the ports-for-processor response into a default envelope built by the request's
	 * factory.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse wrapqueryAssociatedPortsForProcessor() {
		com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse();
		return wrappedElement;
	}

	/**
	 * Builds the capability profile reply with the response element as the only body child.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse wrapqueryCapabilityProfile() {
		com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the LUNs-for-port response; the element is created with the same factory as the
	 * envelope that receives it.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param
					.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse wrapqueryAssociatedLunsForPort() {
		com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse();
		return wrappedElement;
	}

	/**
	 * Builds the capability metadata reply under QueryCapabilityMetadataResponse.MY_QNAME.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse wrapqueryCapabilityMetadata() {
		com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the alarm response into a new envelope; the body ends up with exactly one element.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse param,
			boolean optimizeContent) throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody()
					.addChild(param.getOMElement(com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse wrapgetAlarms() {
		com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse();
		return wrappedElement;
	}

	/**
	 * Builds the migration capability reply; its element name comes from
	 * QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param,
			boolean optimizeContent) throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME,
					factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse wrapqueryDRSMigrationCapabilityForPerformance() {
		com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the processors-for-array response into a default envelope from the given factory.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME,
					factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse wrapqueryAssociatedProcessorsForArray() {
		com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse();
		return wrappedElement;
	}

	/**
	 * Builds the default-profile reply for a storage container with the response as the only body
	 * child.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse param,
			boolean optimizeContent) throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse.MY_QNAME,
					factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse wrapqueryDefaultProfileForStorageContainer() {
		com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the catalog response; this is the one overload whose caller parsed no request
	 * beforehand.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse param,
			boolean optimizeContent) throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody()
					.addChild(param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse wrapqueryCatalog() {
		com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse();
		return wrappedElement;
	}

	/**
	 * Builds the entity count reply under GetNumberOfEntitiesResponse.MY_QNAME.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param
					.getOMElement(com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse wrapgetNumberOfEntities() {
		com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the storage-container-for-array response into a new envelope; ADBException becomes
	 * AxisFault.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse wrapqueryStorageContainerForArray() {
		com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse();
		return wrappedElement;
	}

	/**
	 * Builds the event query reply with the events response as the single body element.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory, com.vmware.vim.vasa._1_5.xsd.GetEventsResponse param,
			boolean optimizeContent) throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody()
					.addChild(param.getOMElement(com.vmware.vim.vasa._1_5.xsd.GetEventsResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.GetEventsResponse wrapgetEvents() {
		com.vmware.vim.vasa._1_5.xsd.GetEventsResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.GetEventsResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the file-system identifier response into a default envelope built by the request's
	 * factory.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse param,
			boolean optimizeContent) throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(param.getOMElement(
					com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME,
					factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse wrapqueryUniqueIdentifiersForFileSystems() {
		com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse();
		return wrappedElement;
	}

	/**
	 * Builds the setContext reply; unlike the empty replies of activateProvider and
	 * unregisterVASACertificate, its body carries the serialized response.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.SetContextResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody()
					.addChild(param.getOMElement(com.vmware.vim.vasa._1_5.xsd.SetContextResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.SetContextResponse wrapsetContext() {
		com.vmware.vim.vasa._1_5.xsd.SetContextResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.SetContextResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the capability-for-LUN response as the only body child, named by its MY_QNAME.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME,
							factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse wrapqueryAssociatedCapabilityForLun() {
		com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse();
		return wrappedElement;
	}

	/**
	 * Builds the storage ports reply from a default envelope and the serialized response.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse wrapqueryStoragePorts() {
		com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse();
		return wrappedElement;
	}

	/**
	 * Wraps the storage processors response; a serialization failure yields an AxisFault instead
	 * of a reply.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse wrapqueryStorageProcessors() {
		com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse();
		return wrappedElement;
	}

	/**
	 * Builds the storage container reply with the response as the sole body element.
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory,
			com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse param, boolean optimizeContent)
			throws AxisFault {

		try {

			SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
			emptyEnvelope.getBody().addChild(
					param.getOMElement(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse.MY_QNAME, factory));

			return emptyEnvelope;
		} catch (org.apache.axis2.databinding.ADBException e) {
			throw AxisFault.makeFault(e);
		}

	}

	private com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse wrapqueryStorageContainer() {
		com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse wrappedElement = new com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse();
		return wrappedElement;
	}

	/**
	 * get the default envelope
	 */
	private SOAPEnvelope toEnvelope(SOAPFactory factory) {
		return factory.getDefaultEnvelope();
	}

	/**
	 * Parses an OM element into the bean whose class is given, by testing the class against a
	 * fixed sequence of known bean classes and calling that class's Factory.parse. The first check
	 * that matches returns at once. For a class matched by none of the checks the method returns
	 * null, so the caller's cast yields null instead of throwing.
	 */
	private java.lang.Object fromOM(org.apache.axiom.om.OMElement param, java.lang.Class type, java.util.Map extraNamespaces)
			throws AxisFault {

		// The try covers both reading the element and parsing it. Any exception from either,
		// including a NullPointerException when the element is null, is turned into an AxisFault
		// by the catch at the end.
		try {

			// Checks use Class.equals, so only the exact class matches; a subclass of a listed
			// bean would not match here.
			if (com.vmware.vim.vasa._1_5.xsd.ActivateProvider.class.equals(type)) {

				// getXMLStreamReaderWithoutCaching streams the element to the parser without
				// building its tree in memory, so the element cannot be read a second time after
				// this call.
				return com.vmware.vim.vasa._1_5.xsd.ActivateProvider.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the file-system query branch of invokeBusinessLogic; parsed from
			// the streamed body element.
			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for certificate registration; the parser reads the element through the
			// non-caching stream reader.
			if (com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidCertificateE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidCertificateE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidLoginE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidLoginE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the LUN query; parse errors surface as AxisFault through the catch
			// at the end.
			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the LUN identifier query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotFoundE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the arrays query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryArrays.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryArrays.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for certificate unregistration, whose branch replies with an empty
			// envelope.
			if (com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidCertificateE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidCertificateE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the entity identifier query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the file-system capability query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the storage capabilities query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the per-resource capability profile query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotFoundE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the compliance result query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotFoundE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the ports-for-processor query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the capability profile query; its class is distinct from the
			// per-resource variant, and equals on Class keeps the two apart.
			if (com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotFoundE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the LUNs-for-port query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the capability metadata query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotFoundE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the alarm query.
			if (com.vmware.vim.vasa._1_5.xsd.GetAlarms.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.GetAlarms.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.LostAlarmE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.LostAlarmE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the migration capability query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotFoundE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the processors-for-array query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the storage container default-profile query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotFoundE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the entity count query.
			if (com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the storage-container-for-array query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotFoundE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the event query.
			if (com.vmware.vim.vasa._1_5.xsd.GetEvents.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.GetEvents.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.GetEventsResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.GetEventsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.LostEventE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.LostEventE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the file-system identifier query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotFoundE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for setContext.
			if (com.vmware.vim.vasa._1_5.xsd.SetContext.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.SetContext.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.SetContextResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.SetContextResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the capability-for-LUN query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the storage ports query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the storage processors query.
			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			// Request bean for the storage container query, the last request class checked before
			// the trailing null return.
			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse.Factory
						.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.NotImplementedE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

			if (com.vmware.vim.vasa._1_5.xsd.StorageFaultE.class.equals(type)) {

				return com.vmware.vim.vasa._1_5.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());

			}

		} catch (Exception e) {
			// Parser and stream errors of any kind become an AxisFault here, so
			// invokeBusinessLogic sees parsing failures only as AxisFault.
			throw AxisFault.makeFault(e);
		}
		// Reached only when no check matched the given class; the null result is cast by the
		// caller and handed on without further checks.
		return null;
	}

	/**
	 * Collects the namespaces declared on the envelope element into a new prefix-to-URI map, built
	 * fresh on each call so no state carries over between requests.
	 */
	private Map getEnvelopeNamespaces(SOAPEnvelope env) {
		Map returnMap = new HashMap();
		// getAllDeclaredNamespaces lists only the declarations made on the envelope element
		// itself, not those on its body or the elements inside it.
		java.util.Iterator namespaceIterator = env.getAllDeclaredNamespaces();
		while (namespaceIterator.hasNext()) {
			OMNamespace ns = (OMNamespace) namespaceIterator.next();
			// A prefix seen twice keeps the URI of the later declaration, because put replaces the
			// earlier value.
			returnMap.put(ns.getPrefix(), ns.getNamespaceURI());
		}
		return returnMap;
	}

	/**
	 * Builds an AxisFault that keeps the exception's message and, when present, its cause. An
	 * exception with message busy and cause c yields AxisFault("busy", c); without a cause it
	 * yields AxisFault("busy").
	 */
	private AxisFault createAxisFault(java.lang.Exception e) {
		java.lang.Throwable cause = e.getCause();
		AxisFault f;
		// The cause check picks the constructor, so a missing cause never reaches the two-argument
		// form as a null value.
		if (cause != null) {
			f = new AxisFault(e.getMessage(), cause);
		} else {
			f = new AxisFault(e.getMessage());
		}

		return f;
	}

}
