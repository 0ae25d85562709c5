/*
 * Receives each in-out SOAP request for the service, works out which operation it targets, and
 * runs that operation on the skeleton object that Axis2 supplies. invokeBusinessLogic drives every
 * call. It takes the operation name set by dispatch, turns the first body element into a typed
 * request bean through fromOM, calls the matching skeleton method, and wraps the returned bean in
 * a fresh SOAP envelope through a toEnvelope overload before placing it on the outgoing context.
 * Declared service faults from the skeleton become AxisFaults whose detail is the fault bean
 * serialized by a toOM overload. The class keeps no fields, so all state lives in the two message
 * contexts of one call.
 */
package com.vmware.vim.vasa;

import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axis2.AxisFault;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.receivers.AbstractInOutMessageReceiver;

/**
 *  VasaServiceMessageReceiverInOut message receiver
    */

public class VasaServiceMessageReceiverInOut extends AbstractInOutMessageReceiver {


    /**
     * Invoke the business logic.
     */
    public void invokeBusinessLogic(MessageContext msgContext, MessageContext newMsgContext)
        throws AxisFault {

        // The whole dispatch sits in one try so that every Exception leaves this method as an
        // AxisFault, as the throws clause requires. That covers typed faults from the skeleton, a
        // failed cast, a parse error or a missing operation. The specific catches come first so
        // that declared faults keep their detail element; reordering them after the generic catch
        // would not compile, and would lose that detail if it did.
        try {

            // get the implementation class for the Web Service
            Object obj = getTheImplementationObject(msgContext);

            // The implementation object comes from the service configuration through the base
            // receiver. If it is not a VasaServiceSkeleton, the cast throws ClassCastException
            // before any operation runs, and the final catch turns it into an AxisFault.
            VasaServiceSkeleton skel = (VasaServiceSkeleton) obj;
            //Out Envelop
            SOAPEnvelope envelope = null;
            //Find the axisOperation that has been set by the Dispatch phase.
            AxisOperation op = msgContext.getOperationContext().getAxisOperation();
            // Dispatch must have attached an AxisOperation to the operation context before this
            // receiver runs; without it there is no name to route on, so the call fails at once.
            // If the operation context itself were null, the line above would throw
            // NullPointerException, which also ends in the final catch as an AxisFault.
            if (op == null) {
                throw new AxisFault("Operation is not located, if this is doclit style the SOAP-ACTION should specified via the SOAP Action to use the RawXMLProvider");
            }

            // methodName is assigned only inside the condition below. It holds the local part of
            // the operation QName after conversion to a Java identifier, and the if/else chain
            // compares it with exact, case-sensitive String.equals calls, so a name that differs
            // only in case reaches the not-found branch.
            java.lang.String methodName;
            // When the operation has no QName, or the conversion yields null, the whole routing
            // block is skipped. No skeleton method runs, no exception is raised here, and
            // newMsgContext receives no envelope from this method.
            if((op.getName() != null) && ((methodName = org.apache.axis2.util.JavaUtils.xmlNameToJavaIdentifier(op.getName().getLocalPart())) != null)){



                

            // Every branch below has one shape: parse the first child of the SOAP body into the
            // request bean for that operation, call the skeleton, then build the reply envelope.
            // Each tested name appears once, so the order of the branches does not change which
            // one runs, only how many comparisons happen first.
            if("activateProvider".equals(methodName)){
                
                // activateProvider has a void skeleton method, so the parsed bean is only handed
                // over and nothing comes back to serialize. fromOM also receives the namespaces
                // declared on the envelope, collected by getEnvelopeNamespaces.
                com.vmware.vim.vasa.xsd.ActivateProvider activateProvider4 =
                                        (com.vmware.vim.vasa.xsd.ActivateProvider)
                                        fromOM(
                                        msgContext.getEnvelope().getBody().getFirstElement(),
                                        com.vmware.vim.vasa.xsd.ActivateProvider.class,
                                        getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                                              
                                                // A declared fault thrown here jumps straight to the
                                                // catch blocks, so the envelope line below runs only
                                                // when activation returned normally.
                                                skel.activateProvider(activateProvider4)
                                                    ;
                                        
                                        // With no result to send, the reply is the factory's
                                        // default envelope with an empty body. The three void
                                        // operations, activateProvider, unregisterVASACertificate
                                        // and deactivateProvider, each use this one-argument
                                        // toEnvelope overload.
                                        envelope = toEnvelope(getSOAPFactory(msgContext));
                                    


            } else 
            if("queryStorageFileSystems".equals(methodName)){
                
                // The response variable starts as null and is then set from the skeleton. If the
                // skeleton returns null, toEnvelope dereferences it; that NullPointerException is
                // not an ADBException, so it passes through toEnvelope and the final catch reports
                // it as an AxisFault.
                com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse queryStorageFileSystemsResponse28 = null;
	                        // getFirstElement returns the first element child of the SOAP body,
	                        // and fromOM reads it with the QueryStorageFileSystems parser. An
	                        // empty body gives a null element; the NullPointerException that
	                        // follows inside fromOM comes back as an AxisFault, like any parse
	                        // error.
	                        com.vmware.vim.vasa.xsd.QueryStorageFileSystems wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryStorageFileSystems)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryStorageFileSystems.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton call is the only point where
                                               // operation logic runs. A declared fault thrown here
                                               // skips envelope creation entirely.
                                               queryStorageFileSystemsResponse28 =
                                                   
                                                   
                                                         skel.queryStorageFileSystems(wrappedParam)
                                                    ;
                                            
                                        // The response bean becomes the single child of a new
                                        // default envelope's body. getSOAPFactory picks the
                                        // factory that matches the request's SOAP version, so the
                                        // reply uses the same version. The false argument is the
                                        // optimizeContent flag of the overload.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageFileSystemsResponse28, false);
                                    


            } else 
            if("registerVASACertificate".equals(methodName)){
                
                // Declared with the RegisterVASACertificateResponse type so that the call at the
                // end of this branch resolves, at compile time, to the toEnvelope overload for
                // that type. Changing this variable's type needs a matching overload.
                com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse registerVASACertificateResponse30 = null;
	                        // wrappedParam is declared again in each branch, which is legal
	                        // because each if block is its own scope. Here it holds the
	                        // RegisterVASACertificate bean parsed from the body.
	                        com.vmware.vim.vasa.xsd.RegisterVASACertificate wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.RegisterVASACertificate)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.RegisterVASACertificate.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Whatever the skeleton returns is sent back as is;
                                               // this receiver does not inspect or check the
                                               // certificate result.
                                               registerVASACertificateResponse30 =
                                                   
                                                   
                                                         skel.registerVASACertificate(wrappedParam)
                                                    ;
                                            
                                        // Serialization errors raised while building this reply
                                        // surface from toEnvelope as AxisFaults, after the
                                        // skeleton call has already completed.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), registerVASACertificateResponse30, false);
                                    


            } else 
            if("queryStorageLuns".equals(methodName)){
                
                // Holds the QueryStorageLunsResponse produced by the skeleton; its static type
                // selects the matching toEnvelope overload below.
                com.vmware.vim.vasa.xsd.QueryStorageLunsResponse queryStorageLunsResponse32 = null;
	                        // The cast is needed because fromOM returns Object. The cast succeeds
	                        // whenever fromOM returns, because the class passed in is the one
	                        // whose parser runs.
	                        com.vmware.vim.vasa.xsd.QueryStorageLuns wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryStorageLuns)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryStorageLuns.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The QueryStorageLuns bean goes to the skeleton
                                               // unchanged; any checks on its contents belong to
                                               // the skeleton.
                                               queryStorageLunsResponse32 =
                                                   
                                                   
                                                         skel.queryStorageLuns(wrappedParam)
                                                    ;
                                            
                                        // The reply envelope is created only after the skeleton
                                        // succeeded, so a fault here never leaves a half-built
                                        // reply on newMsgContext.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageLunsResponse32, false);
                                    


            } else 
            if("queryUniqueIdentifiersForLuns".equals(methodName)){
                
                // Result holder for queryUniqueIdentifiersForLuns; null until the skeleton call
                // below assigns it.
                com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLunsResponse34 = null;
	                        // msgContext.getEnvelope() is called twice in this statement, once for
	                        // the body and once for the namespace map; both calls read the same
	                        // incoming envelope.
	                        com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Declared faults from this call skip the rest of
                                               // the branch and go to the matching catch block.
                                               queryUniqueIdentifiersForLunsResponse34 =
                                                   
                                                   
                                                         skel.queryUniqueIdentifiersForLuns(wrappedParam)
                                                    ;
                                            
                                        // The QueryUniqueIdentifiersForLunsResponse bean is
                                        // written under its own MY_QNAME as the body's only child.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForLunsResponse34, false);
                                    


            } else 
            if("queryArrays".equals(methodName)){
                
                // queryArrays follows the common pattern; only the bean classes differ from the
                // branches above.
                com.vmware.vim.vasa.xsd.QueryArraysResponse queryArraysResponse36 = null;
	                        // The QueryArrays parser reads the body element as a stream; after
	                        // this the element's contents have already been consumed for the call.
	                        com.vmware.vim.vasa.xsd.QueryArrays wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryArrays)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryArrays.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton receives the parsed QueryArrays bean
                                               // and returns the response that becomes the reply.
                                               queryArraysResponse36 =
                                                   
                                                   
                                                         skel.queryArrays(wrappedParam)
                                                    ;
                                            
                                        // A reply with a null QueryArraysResponse cannot be built;
                                        // that case fails inside toEnvelope as an unchecked
                                        // exception.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryArraysResponse36, false);
                                    


            } else 
            if("unregisterVASACertificate".equals(methodName)){
                
                // unregisterVASACertificate is void on the skeleton, so no response variable
                // exists. The bean is parsed and then passed on without further handling.
                com.vmware.vim.vasa.xsd.UnregisterVASACertificate unregisterVASACertificate38 =
                                        (com.vmware.vim.vasa.xsd.UnregisterVASACertificate)
                                        fromOM(
                                        msgContext.getEnvelope().getBody().getFirstElement(),
                                        com.vmware.vim.vasa.xsd.UnregisterVASACertificate.class,
                                        getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                                              
                                                // On success nothing is returned; on a declared
                                                // fault, such as a certificate fault, control leaves
                                                // for the catch blocks.
                                                skel.unregisterVASACertificate(unregisterVASACertificate38)
                                                    ;
                                        
                                        // As for activateProvider, the reply is a default envelope
                                        // with an empty body, which tells the caller the call
                                        // completed.
                                        envelope = toEnvelope(getSOAPFactory(msgContext));
                                    


            } else 
            if("queryUniqueIdentifiersForEntity".equals(methodName)){
                
                // Holds the QueryUniqueIdentifiersForEntityResponse; its declared type picks the
                // toEnvelope overload below.
                com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntityResponse40 = null;
	                        // Parsing uses the QueryUniqueIdentifiersForEntity class. fromOM
	                        // compares classes with equals, so the exact class must be passed, not
	                        // a supertype.
	                        com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The entity query runs entirely in the skeleton;
                                               // this receiver only moves beans in and out.
                                               queryUniqueIdentifiersForEntityResponse40 =
                                                   
                                                   
                                                         skel.queryUniqueIdentifiersForEntity(wrappedParam)
                                                    ;
                                            
                                        // The reply is built with the factory fetched for this
                                        // request, not with a shared factory.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForEntityResponse40, false);
                                    


            } else 
            if("queryAssociatedCapabilityForFileSystem".equals(methodName)){
                
                // Holds the capability result for a file system query, assigned from the skeleton
                // below.
                com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystemResponse42 = null;
	                        // Parsed as QueryAssociatedCapabilityForFileSystem from the first body
	                        // element; anything that fails to parse ends as an AxisFault from
	                        // fromOM.
	                        com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Any declared fault from this skeleton method is
                                               // handled by the typed catch blocks at the end of
                                               // invokeBusinessLogic.
                                               queryAssociatedCapabilityForFileSystemResponse42 =
                                                   
                                                   
                                                         skel.queryAssociatedCapabilityForFileSystem(wrappedParam)
                                                    ;
                                            
                                        // The QueryAssociatedCapabilityForFileSystemResponse is
                                        // attached to a new envelope through its own toEnvelope
                                        // overload.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForFileSystemResponse42, false);
                                    


            } else 
            if("queryStorageCapabilities".equals(methodName)){
                
                // Holds the QueryStorageCapabilitiesResponse; starts as null and is replaced by
                // the skeleton's return value.
                com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilitiesResponse44 = null;
	                        // The body element is read as a QueryStorageCapabilities bean through
	                        // its generated Factory.parse.
	                        com.vmware.vim.vasa.xsd.QueryStorageCapabilities wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryStorageCapabilities)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryStorageCapabilities.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton call below is the only place where
                                               // this operation's work is done.
                                               queryStorageCapabilitiesResponse44 =
                                                   
                                                   
                                                         skel.queryStorageCapabilities(wrappedParam)
                                                    ;
                                            
                                        // Builds the reply envelope around the capabilities
                                        // response; a serialization error is rethrown as
                                        // AxisFault.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageCapabilitiesResponse44, false);
                                    


            } else 
            if("queryCapabilityProfileForResource".equals(methodName)){
                
                // Holds the profile response for a resource query; its static type decides the
                // toEnvelope overload.
                com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResourceResponse46 = null;
	                        // Parses a QueryCapabilityProfileForResource bean; the namespace map
	                        // passed along comes from the envelope element only.
	                        com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Declared faults such as not-found or
                                               // invalid-session types thrown here are caught below
                                               // and keep their fault bean as detail.
                                               queryCapabilityProfileForResourceResponse46 =
                                                   
                                                   
                                                         skel.queryCapabilityProfileForResource(wrappedParam)
                                                    ;
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryCapabilityProfileForResourceResponse46, false);
                                    


            } else 
            if("queryComplianceResult".equals(methodName)){
                
                // Holds the QueryComplianceResultResponse returned by the skeleton.
                com.vmware.vim.vasa.xsd.QueryComplianceResultResponse queryComplianceResultResponse48 = null;
	                        // The QueryComplianceResult request is taken from the first body
	                        // element; other body children are not read.
	                        com.vmware.vim.vasa.xsd.QueryComplianceResult wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryComplianceResult)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryComplianceResult.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The compliance query result is taken from the
                                               // skeleton as is.
                                               queryComplianceResultResponse48 =
                                                   
                                                   
                                                         skel.queryComplianceResult(wrappedParam)
                                                    ;
                                            
                                        // Wraps the compliance result in a reply envelope of the
                                        // request's SOAP version.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryComplianceResultResponse48, false);
                                    


            } else 
            if("queryCapabilityProfile".equals(methodName)){
                
                // Holds the QueryCapabilityProfileResponse; the overload below is fixed by this
                // declaration.
                com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse queryCapabilityProfileResponse50 = null;
	                        // Parses the QueryCapabilityProfile request bean; the cast matches the
	                        // class handed to fromOM.
	                        com.vmware.vim.vasa.xsd.QueryCapabilityProfile wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryCapabilityProfile)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryCapabilityProfile.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Delegates to the skeleton's queryCapabilityProfile
                                               // with the parsed bean.
                                               queryCapabilityProfileResponse50 =
                                                   
                                                   
                                                         skel.queryCapabilityProfile(wrappedParam)
                                                    ;
                                            
                                        // Places the profile response as the only child of the new
                                        // body.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryCapabilityProfileResponse50, false);
                                    


            } else 
            if("queryAssociatedPortsForProcessor".equals(methodName)){
                
                // Holds the ports-for-processor response from the skeleton.
                com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessorResponse52 = null;
	                        // The QueryAssociatedPortsForProcessor bean is parsed from the body;
	                        // an empty body leads to an AxisFault from fromOM.
	                        com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Skeleton call; declared faults skip the reply
                                               // step.
                                               queryAssociatedPortsForProcessorResponse52 =
                                                   
                                                   
                                                         skel.queryAssociatedPortsForProcessor(wrappedParam)
                                                    ;
                                            
                                        // Serializes QueryAssociatedPortsForProcessorResponse into
                                        // the reply envelope.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedPortsForProcessorResponse52, false);
                                    


            } else 
            if("queryAssociatedLunsForPort".equals(methodName)){
                
                // Holds the LUNs-for-port response from the skeleton.
                com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPortResponse54 = null;
	                        // Reads the QueryAssociatedLunsForPort request from the first body
	                        // element.
	                        com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The parsed request goes straight to the skeleton.
                                               queryAssociatedLunsForPortResponse54 =
                                                   
                                                   
                                                         skel.queryAssociatedLunsForPort(wrappedParam)
                                                    ;
                                            
                                        // Builds the reply around
                                        // QueryAssociatedLunsForPortResponse.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedLunsForPortResponse54, false);
                                    


            } else 
            if("queryCapabilityMetadata".equals(methodName)){
                
                // Holds the capability metadata response.
                com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadataResponse56 = null;
	                        // Parses the QueryCapabilityMetadata request bean from the body.
	                        com.vmware.vim.vasa.xsd.QueryCapabilityMetadata wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryCapabilityMetadata)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryCapabilityMetadata.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The metadata lookup happens in the skeleton;
                                               // nothing is cached here between calls.
                                               queryCapabilityMetadataResponse56 =
                                                   
                                                   
                                                         skel.queryCapabilityMetadata(wrappedParam)
                                                    ;
                                            
                                        // Wraps QueryCapabilityMetadataResponse in a fresh
                                        // envelope from this request's factory.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryCapabilityMetadataResponse56, false);
                                    


            } else 
            if("getAlarms".equals(methodName)){
                
                // Holds the GetAlarmsResponse; a LostAlarm exception from the skeleton is handled
                // by its own catch block.
                com.vmware.vim.vasa.xsd.GetAlarmsResponse getAlarmsResponse58 = null;
	                        // Parses the GetAlarms request bean from the first body element.
	                        com.vmware.vim.vasa.xsd.GetAlarms wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.GetAlarms)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.GetAlarms.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // When the skeleton throws LostAlarm, control goes
                                               // to the LostAlarm catch, which sets faultName to
                                               // LostAlarm before rethrowing.
                                               getAlarmsResponse58 =
                                                   
                                                   
                                                         skel.getAlarms(wrappedParam)
                                                    ;
                                            
                                        // Serializes the alarms response into the reply body.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), getAlarmsResponse58, false);
                                    


            } else 
            if("queryDRSMigrationCapabilityForPerformance".equals(methodName)){
                
                // Holds the migration capability response for the performance query.
                com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformanceResponse60 = null;
	                        // Parses the QueryDRSMigrationCapabilityForPerformance request bean.
	                        com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Passes the parsed bean to the skeleton method of
                                               // the same name.
                                               queryDRSMigrationCapabilityForPerformanceResponse60 =
                                                   
                                                   
                                                         skel.queryDRSMigrationCapabilityForPerformance(wrappedParam)
                                                    ;
                                            
                                        // Wraps QueryDRSMigrationCapabilityForPerformanceResponse
                                        // in the reply envelope.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryDRSMigrationCapabilityForPerformanceResponse60, false);
                                    


            } else 
            if("queryAssociatedProcessorsForArray".equals(methodName)){
                
                // Holds the processors-for-array response.
                com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArrayResponse62 = null;
	                        // Reads the QueryAssociatedProcessorsForArray bean from the body.
	                        com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Skeleton call for the processors query; declared
                                               // faults skip the envelope step.
                                               queryAssociatedProcessorsForArrayResponse62 =
                                                   
                                                   
                                                         skel.queryAssociatedProcessorsForArray(wrappedParam)
                                                    ;
                                            
                                        // Serializes the processors response as the only body
                                        // child.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedProcessorsForArrayResponse62, false);
                                    


            } else 
            if("queryDefaultProfileForStorageContainer".equals(methodName)){
                
                // Holds the default profile response for a storage container.
                com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainerResponse64 = null;
	                        // Parses the QueryDefaultProfileForStorageContainer request bean.
	                        com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton supplies the default profile; this
                                               // receiver does not change it.
                                               queryDefaultProfileForStorageContainerResponse64 =
                                                   
                                                   
                                                         skel.queryDefaultProfileForStorageContainer(wrappedParam)
                                                    ;
                                            
                                        // Builds the reply around
                                        // QueryDefaultProfileForStorageContainerResponse.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryDefaultProfileForStorageContainerResponse64, false);
                                    


            } else 
            if("queryCatalog".equals(methodName)){
                
                // queryCatalog takes no input bean: the skeleton method has no parameter, so the
                // body is never parsed and its contents, even if present, are ignored.
                com.vmware.vim.vasa.xsd.QueryCatalogResponse queryCatalogResponse66 = null;
	                                                 // Assigned straight from the parameterless skeleton
	                                                 // call; no fromOM step comes first, so body parse
	                                                 // errors cannot occur on this path.
	                                                 queryCatalogResponse66 =
                                                   
                                                   
                                                         skel.queryCatalog()
                                                    ;
                                            
                                        // The catalog response is serialized into a new envelope
                                        // like the other query results.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryCatalogResponse66, false);
                                    


            } else 
            if("getNumberOfEntities".equals(methodName)){
                
                // Holds the entity count response.
                com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse getNumberOfEntitiesResponse68 = null;
	                        // Parses the GetNumberOfEntities request bean from the body.
	                        com.vmware.vim.vasa.xsd.GetNumberOfEntities wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.GetNumberOfEntities)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.GetNumberOfEntities.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The count is computed by the skeleton.
                                               getNumberOfEntitiesResponse68 =
                                                   
                                                   
                                                         skel.getNumberOfEntities(wrappedParam)
                                                    ;
                                            
                                        // Wraps GetNumberOfEntitiesResponse in the reply envelope.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), getNumberOfEntitiesResponse68, false);
                                    


            } else 
            if("queryStorageContainerForArray".equals(methodName)){
                
                // Holds the storage-container-for-array response.
                com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse queryStorageContainerForArrayResponse70 = null;
	                        // Parses the QueryStorageContainerForArray request bean.
	                        com.vmware.vim.vasa.xsd.QueryStorageContainerForArray wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryStorageContainerForArray)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryStorageContainerForArray.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton resolves the container for the array
                                               // given in the bean.
                                               queryStorageContainerForArrayResponse70 =
                                                   
                                                   
                                                         skel.queryStorageContainerForArray(wrappedParam)
                                                    ;
                                            
                                        // Serializes QueryStorageContainerForArrayResponse into
                                        // the reply body.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageContainerForArrayResponse70, false);
                                    


            } else 
            if("queryUniqueIdentifiersForFileSystems".equals(methodName)){
                
                // Holds the file system identifier response.
                com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystemsResponse72 = null;
	                        // Parses the QueryUniqueIdentifiersForFileSystems request bean.
	                        com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The identifiers come from the skeleton.
                                               queryUniqueIdentifiersForFileSystemsResponse72 =
                                                   
                                                   
                                                         skel.queryUniqueIdentifiersForFileSystems(wrappedParam)
                                                    ;
                                            
                                        // Wraps the identifiers response in a new envelope.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForFileSystemsResponse72, false);
                                    


            } else 
            if("getEvents".equals(methodName)){
                
                // Holds the GetEventsResponse; a LostEvent exception from the skeleton is handled
                // by the first catch block.
                com.vmware.vim.vasa.xsd.GetEventsResponse getEventsResponse74 = null;
	                        // Parses the GetEvents request bean from the body.
	                        com.vmware.vim.vasa.xsd.GetEvents wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.GetEvents)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.GetEvents.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // LostEvent thrown here sets faultName to LostEvent
                                               // and is rethrown as an AxisFault with the fault
                                               // bean as detail.
                                               getEventsResponse74 =
                                                   
                                                   
                                                         skel.getEvents(wrappedParam)
                                                    ;
                                            
                                        // Serializes the events response into the reply body.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), getEventsResponse74, false);
                                    


            } else 
            if("setContext".equals(methodName)){
                
                // Holds the SetContextResponse; unlike activate and deactivate, this call returns
                // a bean that is sent back.
                com.vmware.vim.vasa.xsd.SetContextResponse setContextResponse76 = null;
	                        // Parses the SetContext request bean from the first body element.
	                        com.vmware.vim.vasa.xsd.SetContext wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.SetContext)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.SetContext.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // Context setup happens in the skeleton; an invalid
                                               // login or session surfaces as its typed fault.
                                               setContextResponse76 =
                                                   
                                                   
                                                         skel.setContext(wrappedParam)
                                                    ;
                                            
                                        // Wraps SetContextResponse in the reply envelope.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), setContextResponse76, false);
                                    


            } else 
            if("deactivateProvider".equals(methodName)){
                
                // deactivateProvider is void on the skeleton, like activateProvider; the bean is
                // parsed and only handed over.
                com.vmware.vim.vasa.xsd.DeactivateProvider deactivateProvider78 =
                                        (com.vmware.vim.vasa.xsd.DeactivateProvider)
                                        fromOM(
                                        msgContext.getEnvelope().getBody().getFirstElement(),
                                        com.vmware.vim.vasa.xsd.DeactivateProvider.class,
                                        getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                                              
                                                // Returns nothing; declared faults go to the catch
                                                // blocks.
                                                skel.deactivateProvider(deactivateProvider78)
                                                    ;
                                        
                                        // Sends an empty default envelope to mark completion.
                                        envelope = toEnvelope(getSOAPFactory(msgContext));
                                    


            } else 
            if("queryAssociatedCapabilityForLun".equals(methodName)){
                
                // Holds the capability response for a LUN.
                com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLunResponse80 = null;
	                        // Parses the QueryAssociatedCapabilityForLun request bean.
	                        com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The capability lookup for the LUN is done by the
                                               // skeleton.
                                               queryAssociatedCapabilityForLunResponse80 =
                                                   
                                                   
                                                         skel.queryAssociatedCapabilityForLun(wrappedParam)
                                                    ;
                                            
                                        // Serializes QueryAssociatedCapabilityForLunResponse into
                                        // the reply body.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForLunResponse80, false);
                                    


            } else 
            if("queryStoragePorts".equals(methodName)){
                
                // Holds the storage ports response.
                com.vmware.vim.vasa.xsd.QueryStoragePortsResponse queryStoragePortsResponse82 = null;
	                        // Parses the QueryStoragePorts request bean.
	                        com.vmware.vim.vasa.xsd.QueryStoragePorts wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryStoragePorts)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryStoragePorts.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton returns the ports response.
                                               queryStoragePortsResponse82 =
                                                   
                                                   
                                                         skel.queryStoragePorts(wrappedParam)
                                                    ;
                                            
                                        // Wraps QueryStoragePortsResponse in the reply envelope.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStoragePortsResponse82, false);
                                    


            } else 
            if("queryStorageProcessors".equals(methodName)){
                
                // Holds the storage processors response.
                com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse queryStorageProcessorsResponse84 = null;
	                        // Parses the QueryStorageProcessors request bean.
	                        com.vmware.vim.vasa.xsd.QueryStorageProcessors wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryStorageProcessors)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryStorageProcessors.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton returns the processors response.
                                               queryStorageProcessorsResponse84 =
                                                   
                                                   
                                                         skel.queryStorageProcessors(wrappedParam)
                                                    ;
                                            
                                        // Serializes QueryStorageProcessorsResponse into the reply
                                        // body.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageProcessorsResponse84, false);
                                    


            } else 
            if("queryStorageContainer".equals(methodName)){
                
                // Holds the storage container response; this is the last named operation in the
                // chain.
                com.vmware.vim.vasa.xsd.QueryStorageContainerResponse queryStorageContainerResponse86 = null;
	                        // Parses the QueryStorageContainer request bean.
	                        com.vmware.vim.vasa.xsd.QueryStorageContainer wrappedParam =
                                                             (com.vmware.vim.vasa.xsd.QueryStorageContainer)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa.xsd.QueryStorageContainer.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                
                                               // The skeleton returns the container response.
                                               queryStorageContainerResponse86 =
                                                   
                                                   
                                                         skel.queryStorageContainer(wrappedParam)
                                                    ;
                                            
                                        // Wraps QueryStorageContainerResponse in the reply
                                        // envelope.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageContainerResponse86, false);
                                    

            } else {
              // Reached when the converted name matches no branch. The RuntimeException is caught
              // by the final catch and reaches the caller as an AxisFault built by makeFault, with
              // no faultName property set.
              throw new java.lang.RuntimeException("method not found");
            }
        

            // Runs only after a branch finished without throwing, so the outgoing context gets an
            // envelope only on success. Every fault path leaves here by throwing before this line.
            newMsgContext.setEnvelope(envelope);
            }
        

        


        } catch (LostEvent e) {
               // Records the fault kind under the faultName property of the incoming context,
               // where later stages holding that context can read it. It is set before the
               // AxisFault is built, so it is present even if serializing the detail fails.
               msgContext.setProperty("faultName", "LostEvent");
            
                // The new AxisFault carries the exception's message and, if present, its cause;
                // see createAxisFault.
                AxisFault f = createAxisFault(e);
                    // The fault bean is optional: without it the AxisFault has no detail element.
                    if (e.getFaultMessage() != null){
                        // The toOM overload is chosen at compile time from the declared return
                        // type of getFaultMessage. The bean is serialized with the default OM
                        // factory, and an ADBException there would replace this fault with the one
                        // from toOM.
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Throwing from inside a catch clause skips the remaining catch clauses, including
               // the generic one, so this fault reaches the caller unchanged.
               throw f;
            
          } catch (NotImplemented e) {
               // Marks the fault as NotImplemented on the incoming context before the AxisFault is
               // built.
               msgContext.setProperty("faultName", "NotImplemented");
            
                // Message and cause come from the NotImplemented exception.
                AxisFault f = createAxisFault(e);
                    // The detail is attached only when the exception carries a fault bean.
                    if (e.getFaultMessage() != null){
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Rethrown as built; the generic catch below does not wrap it again.
               throw f;
            
          } catch (LostAlarm e) {
               // Marks the fault as LostAlarm; getAlarms is the branch that reads alarms.
               msgContext.setProperty("faultName", "LostAlarm");
            
                // Builds the AxisFault from the LostAlarm exception's message and cause.
                AxisFault f = createAxisFault(e);
                    // The detail is added only for a non-null fault message.
                    if (e.getFaultMessage() != null){
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Leaves invokeBusinessLogic with the typed detail in place.
               throw f;
            
          } catch (InvalidCertificate e) {
               // Marks the fault as InvalidCertificate on the incoming context.
               msgContext.setProperty("faultName", "InvalidCertificate");
            
                // AxisFault built from the InvalidCertificate exception.
                AxisFault f = createAxisFault(e);
                    // A missing fault bean gives a fault without detail rather than an error.
                    if (e.getFaultMessage() != null){
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Propagates the typed fault to Axis2.
               throw f;
            
          } catch (InvalidArgument e) {
               // Marks the fault as InvalidArgument; any branch with a parsed bean can reach this
               // when the skeleton rejects its contents.
               msgContext.setProperty("faultName", "InvalidArgument");
            
                // AxisFault built from the InvalidArgument exception's message and cause.
                AxisFault f = createAxisFault(e);
                    // The detail is set only when a fault bean is present.
                    if (e.getFaultMessage() != null){
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Rethrown directly, so the detail element survives.
               throw f;
            
          } catch (InvalidLogin e) {
               // Marks the fault as InvalidLogin on the incoming context.
               msgContext.setProperty("faultName", "InvalidLogin");
            
                // AxisFault built from the InvalidLogin exception.
                AxisFault f = createAxisFault(e);
                    // Skips the detail when there is no fault bean.
                    if (e.getFaultMessage() != null){
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Propagates the login fault with its detail.
               throw f;
            
          } catch (NotFound e) {
               // Marks the fault as NotFound on the incoming context.
               msgContext.setProperty("faultName", "NotFound");
            
                // AxisFault built from the NotFound exception.
                AxisFault f = createAxisFault(e);
                    // The detail is attached only for a non-null fault message.
                    if (e.getFaultMessage() != null){
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Propagates the NotFound fault with its detail.
               throw f;
            
          } catch (InvalidSession e) {
               // Marks the fault as InvalidSession on the incoming context.
               msgContext.setProperty("faultName", "InvalidSession");
            
                // AxisFault built from the InvalidSession exception.
                AxisFault f = createAxisFault(e);
                    // The detail is attached only when a fault bean exists.
                    if (e.getFaultMessage() != null){
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Propagates the session fault with its detail.
               throw f;
            
          } catch (StorageFault e) {
               // Marks the fault as StorageFault on the incoming context.
               msgContext.setProperty("faultName", "StorageFault");
            
                // AxisFault built from the StorageFault exception.
                AxisFault f = createAxisFault(e);
                    // A null fault bean leaves the AxisFault without detail.
                    if (e.getFaultMessage() != null){
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Propagates the storage fault with its detail.
               throw f;
            
          } catch (InactiveProvider e) {
               // Marks the fault as InactiveProvider; this is the last typed catch before the
               // generic one.
               msgContext.setProperty("faultName", "InactiveProvider");
            
                // AxisFault built from the InactiveProvider exception.
                AxisFault f = createAxisFault(e);
                    // The detail is attached only when a fault bean is present.
                    if (e.getFaultMessage() != null){
                        f.setDetail(toOM(e.getFaultMessage(),false));
                    }
                    
               // Propagates the InactiveProvider fault with its detail.
               throw f;
            
        } catch (java.lang.Exception e) {
            // Catches everything not handled above: the AxisFault raised for a missing operation,
            // the method-not-found RuntimeException, cast failures and parse faults from fromOM.
            // makeFault wraps each one, and on this path no faultName property is recorded and no
            // typed detail is attached.
            throw org.apache.axis2.AxisFault.makeFault(e);
        }
    
    }
           

    /**
     * Serializes an ActivateProvider bean into a standalone element named by its MY_QNAME. It uses
     * the default OM factory from OMAbstractFactory, not a SOAP factory, so the element is not
     * tied to any SOAP version.
     */
    private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.ActivateProvider param, boolean optimizeContent)
        throws org.apache.axis2.AxisFault {
        
        
                    // Only ADBException is caught; any other runtime exception from getOMElement
                    // passes through unchanged.
                    try{
                          
                             // getOMElement builds the element from the bean's fields using the
                             // given QName as its name.
                             return param.getOMElement(com.vmware.vim.vasa.xsd.ActivateProvider.MY_QNAME,
                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                          
                    } catch(org.apache.axis2.databinding.ADBException e){
                         // Wraps the data-binding error so callers only ever see AxisFault from
                         // this method.
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

    }

     
        
         /**
          * Serializes an InvalidArgumentE fault bean. In invokeBusinessLogic, this is how a fault
          * message of that type becomes the detail element of the outgoing AxisFault.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.InvalidArgumentE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         // The element name is the fault bean's MY_QNAME, so the detail matches
                         // the fault element the caller expects.
                         return param.getOMElement(com.vmware.vim.vasa.xsd.InvalidArgumentE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes an InvalidSessionE fault bean for use as AxisFault detail, with the same
          * error handling as the other overloads.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.InvalidSessionE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.InvalidSessionE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a StorageFaultE fault bean under its MY_QNAME for use as AxisFault detail.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.StorageFaultE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.StorageFaultE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageFileSystems request bean under its MY_QNAME with the default
          * OM factory.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageFileSystems param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageFileSystems.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageFileSystemsResponse bean as a standalone element; toEnvelope
          * does the same work but with the SOAP factory and adds the result to a body.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a NotImplementedE fault bean for use as AxisFault detail.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.NotImplementedE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.NotImplementedE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a RegisterVASACertificate request bean under its MY_QNAME.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.RegisterVASACertificate param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.RegisterVASACertificate.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a RegisterVASACertificateResponse bean as a standalone element.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes an InvalidCertificateE fault bean for use as AxisFault detail.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.InvalidCertificateE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.InvalidCertificateE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes an InvalidLoginE fault bean for use as AxisFault detail.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.InvalidLoginE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.InvalidLoginE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageLuns request bean under its MY_QNAME.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageLuns param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageLuns.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageLunsResponse bean as a standalone element.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageLunsResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageLunsResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryUniqueIdentifiersForLuns request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryUniqueIdentifiersForLunsResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a NotFoundE fault bean for use as AxisFault detail.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.NotFoundE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.NotFoundE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryArrays request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryArrays param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryArrays.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryArraysResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryArraysResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryArraysResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes an UnregisterVASACertificate request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.UnregisterVASACertificate param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.UnregisterVASACertificate.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryUniqueIdentifiersForEntity request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryUniqueIdentifiersForEntityResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedCapabilityForFileSystem request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedCapabilityForFileSystemResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageCapabilities request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageCapabilities param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageCapabilities.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageCapabilitiesResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryCapabilityProfileForResource request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryCapabilityProfileForResourceResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes an InactiveProviderE fault bean for use as AxisFault detail.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.InactiveProviderE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.InactiveProviderE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryComplianceResult request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryComplianceResult param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryComplianceResult.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryComplianceResultResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryComplianceResultResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryComplianceResultResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryCapabilityProfile request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryCapabilityProfile param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryCapabilityProfile.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryCapabilityProfileResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedPortsForProcessor request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedPortsForProcessorResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedLunsForPort request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedLunsForPortResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryCapabilityMetadata request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryCapabilityMetadata param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryCapabilityMetadata.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryCapabilityMetadataResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a GetAlarms request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.GetAlarms param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.GetAlarms.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a GetAlarmsResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.GetAlarmsResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.GetAlarmsResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a LostAlarmE fault bean for use as AxisFault detail.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.LostAlarmE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.LostAlarmE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryDRSMigrationCapabilityForPerformance request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryDRSMigrationCapabilityForPerformanceResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedProcessorsForArray request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedProcessorsForArrayResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryDefaultProfileForStorageContainer request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryDefaultProfileForStorageContainerResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryCatalogResponse bean; queryCatalog has no request bean, so no request
          * overload exists for it.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryCatalogResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryCatalogResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a GetNumberOfEntities request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.GetNumberOfEntities param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.GetNumberOfEntities.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a GetNumberOfEntitiesResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageContainerForArray request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageContainerForArray param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageContainerForArray.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageContainerForArrayResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryUniqueIdentifiersForFileSystems request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryUniqueIdentifiersForFileSystemsResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a GetEvents request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.GetEvents param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.GetEvents.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a GetEventsResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.GetEventsResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.GetEventsResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a LostEventE fault bean for use as AxisFault detail.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.LostEventE param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.LostEventE.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a SetContext request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.SetContext param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.SetContext.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a SetContextResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.SetContextResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.SetContextResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a DeactivateProvider request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.DeactivateProvider param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.DeactivateProvider.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedCapabilityForLun request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryAssociatedCapabilityForLunResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStoragePorts request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStoragePorts param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStoragePorts.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStoragePortsResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStoragePortsResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStoragePortsResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageProcessors request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageProcessors param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageProcessors.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageProcessorsResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageContainer request bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageContainer param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageContainer.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
        
         /**
          * Serializes a QueryStorageContainerResponse bean.
          */
         private org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa.xsd.QueryStorageContainerResponse param, boolean optimizeContent)
            throws org.apache.axis2.AxisFault {

            
                    try{
                         return param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageContainerResponse.MY_QNAME,
                                      org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                    } catch(org.apache.axis2.databinding.ADBException e){
                         throw org.apache.axis2.AxisFault.makeFault(e);
                    }
                

       }

     
                            
                  /**
                   * Builds the reply for queryStorageFileSystems. It takes a blank default
                   * envelope from the request's SOAP factory and appends the response bean,
                   * serialized under its own MY_QNAME with that same factory, as the body's child.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      // Only ADBException is handled; a null param throws NullPointerException,
                      // which passes on to invokeBusinessLogic's generic catch.
                      try{
                             // A new envelope is made on each call, so replies never share nodes
                             // between requests.
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    // The bean element is built with the SOAP factory so it
                                    // belongs to the same object model as the envelope it joins.
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse.MY_QNAME,factory));
                                // The envelope returned here is what invokeBusinessLogic sets on
                                // newMsgContext.
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            // A serialization failure becomes an AxisFault; by then the skeleton
                            // has already run.
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryStorageFileSystemsResponse with no fields
                             * set; each call yields a separate instance.
                             */
                            private com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse  wrapqueryStorageFileSystems(){
                                // Created through the no-argument constructor, so every field
                                // keeps its default value.
                                com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse();
                               // The caller owns the returned bean and may fill it freely.
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the registerVASACertificate reply envelope around a
                   * RegisterVASACertificateResponse, in the same way as the overload above.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty RegisterVASACertificateResponse.
                             */
                            private com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse  wrapregisterVASACertificate(){
                                com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse wrappedElement = new com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryStorageLuns reply envelope around a QueryStorageLunsResponse.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryStorageLunsResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageLunsResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryStorageLunsResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryStorageLunsResponse  wrapqueryStorageLuns(){
                                com.vmware.vim.vasa.xsd.QueryStorageLunsResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryStorageLunsResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryUniqueIdentifiersForLuns reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryUniqueIdentifiersForLunsResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse  wrapqueryUniqueIdentifiersForLuns(){
                                com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryArrays reply envelope around a QueryArraysResponse.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryArraysResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryArraysResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryArraysResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryArraysResponse  wrapqueryArrays(){
                                com.vmware.vim.vasa.xsd.QueryArraysResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryArraysResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryUniqueIdentifiersForEntity reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryUniqueIdentifiersForEntityResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse  wrapqueryUniqueIdentifiersForEntity(){
                                com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryAssociatedCapabilityForFileSystem reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryAssociatedCapabilityForFileSystemResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse  wrapqueryAssociatedCapabilityForFileSystem(){
                                com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryStorageCapabilities reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryStorageCapabilitiesResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse  wrapqueryStorageCapabilities(){
                                com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryCapabilityProfileForResource reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryCapabilityProfileForResourceResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse  wrapqueryCapabilityProfileForResource(){
                                com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryComplianceResult reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryComplianceResultResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryComplianceResultResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryComplianceResultResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryComplianceResultResponse  wrapqueryComplianceResult(){
                                com.vmware.vim.vasa.xsd.QueryComplianceResultResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryComplianceResultResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryCapabilityProfile reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryCapabilityProfileResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse  wrapqueryCapabilityProfile(){
                                com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryAssociatedPortsForProcessor reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryAssociatedPortsForProcessorResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse  wrapqueryAssociatedPortsForProcessor(){
                                com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryAssociatedLunsForPort reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryAssociatedLunsForPortResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse  wrapqueryAssociatedLunsForPort(){
                                com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryCapabilityMetadata reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryCapabilityMetadataResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse  wrapqueryCapabilityMetadata(){
                                com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the getAlarms reply envelope around a GetAlarmsResponse.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.GetAlarmsResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.GetAlarmsResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty GetAlarmsResponse.
                             */
                            private com.vmware.vim.vasa.xsd.GetAlarmsResponse  wrapgetAlarms(){
                                com.vmware.vim.vasa.xsd.GetAlarmsResponse wrappedElement = new com.vmware.vim.vasa.xsd.GetAlarmsResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryDRSMigrationCapabilityForPerformance reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty
                             * QueryDRSMigrationCapabilityForPerformanceResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse  wrapqueryDRSMigrationCapabilityForPerformance(){
                                com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryAssociatedProcessorsForArray reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryAssociatedProcessorsForArrayResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse  wrapqueryAssociatedProcessorsForArray(){
                                com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryDefaultProfileForStorageContainer reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryDefaultProfileForStorageContainerResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse  wrapqueryDefaultProfileForStorageContainer(){
                                com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryCatalog reply envelope; this is the only reply built for an
                   * operation that parsed no request bean.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryCatalogResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryCatalogResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryCatalogResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryCatalogResponse  wrapqueryCatalog(){
                                com.vmware.vim.vasa.xsd.QueryCatalogResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryCatalogResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the getNumberOfEntities reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty GetNumberOfEntitiesResponse.
                             */
                            private com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse  wrapgetNumberOfEntities(){
                                com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse wrappedElement = new com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryStorageContainerForArray reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryStorageContainerForArrayResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse  wrapqueryStorageContainerForArray(){
                                com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryUniqueIdentifiersForFileSystems reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryUniqueIdentifiersForFileSystemsResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse  wrapqueryUniqueIdentifiersForFileSystems(){
                                com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the getEvents reply envelope around a GetEventsResponse.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.GetEventsResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.GetEventsResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty GetEventsResponse.
                             */
                            private com.vmware.vim.vasa.xsd.GetEventsResponse  wrapgetEvents(){
                                com.vmware.vim.vasa.xsd.GetEventsResponse wrappedElement = new com.vmware.vim.vasa.xsd.GetEventsResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the setContext reply envelope around a SetContextResponse.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.SetContextResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.SetContextResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty SetContextResponse.
                             */
                            private com.vmware.vim.vasa.xsd.SetContextResponse  wrapsetContext(){
                                com.vmware.vim.vasa.xsd.SetContextResponse wrappedElement = new com.vmware.vim.vasa.xsd.SetContextResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryAssociatedCapabilityForLun reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryAssociatedCapabilityForLunResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse  wrapqueryAssociatedCapabilityForLun(){
                                com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryStoragePorts reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryStoragePortsResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryStoragePortsResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryStoragePortsResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryStoragePortsResponse  wrapqueryStoragePorts(){
                                com.vmware.vim.vasa.xsd.QueryStoragePortsResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryStoragePortsResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryStorageProcessors reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryStorageProcessorsResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse  wrapqueryStorageProcessors(){
                                com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse();
                               return wrappedElement;
                            }

                         
                     
                            
                  /**
                   * Builds the queryStorageContainer reply envelope.
                   */
                  private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa.xsd.QueryStorageContainerResponse param, boolean optimizeContent)
                    throws org.apache.axis2.AxisFault{
                      try{
                             org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa.xsd.QueryStorageContainerResponse.MY_QNAME,factory));
                                return emptyEnvelope;
                        } catch(org.apache.axis2.databinding.ADBException e){
                            throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                    }
                            

                             

                            /**
                             * Returns a new, empty QueryStorageContainerResponse.
                             */
                            private com.vmware.vim.vasa.xsd.QueryStorageContainerResponse  wrapqueryStorageContainer(){
                                com.vmware.vim.vasa.xsd.QueryStorageContainerResponse wrappedElement = new com.vmware.vim.vasa.xsd.QueryStorageContainerResponse();
                               return wrappedElement;
                            }

                         
                    

                        /**
                         *  get the default envelope
                         */
                        private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory){
                        // Used for the void operations; the envelope has nothing added to its
                        // body, and no ADBException can arise because no bean is serialized.
                        return factory.getDefaultEnvelope();
                        }


                                                                                   /**
                                                                                    * Maps a requested bean class to its ADB parser by
                                                                                    * testing class equality in order and returning from
                                                                                    * the first match. type must be exactly the bean
                                                                                    * class, because equals is used rather than an
                                                                                    * assignability test. The element is read through
                                                                                    * getXMLStreamReaderWithoutCaching, so Axiom streams
                                                                                    * it without keeping a built copy, and the same
                                                                                    * unbuilt content cannot be read again afterwards.
                                                                                    */
                                                                                   private  java.lang.Object fromOM(
                                                      org.apache.axiom.om.OMElement param,
                                                      java.lang.Class type,
                                                      java.util.Map extraNamespaces) throws org.apache.axis2.AxisFault{

                                                        // Every exception from a parser, including a
                                                        // NullPointerException when param is null because
                                                        // the body was empty, is turned into an AxisFault by
                                                        // the catch at the end.
                                                        try {
                                                        
                                                                // Reached from the activateProvider branch; returns
                                                                // the parsed ActivateProvider bean.
                                                                if (com.vmware.vim.vasa.xsd.ActivateProvider.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.ActivateProvider.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses an InvalidArgumentE fault element into its
                                                                // bean.
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses an InvalidSessionE fault element into its
                                                                // bean.
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a StorageFaultE fault element into its
                                                                // bean.
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryStorageFileSystems branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageFileSystems.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageFileSystems.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryStorageFileSystemsResponse element
                                                                // into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a NotImplementedE fault element into its
                                                                // bean.
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the registerVASACertificate branch.
                                                                if (com.vmware.vim.vasa.xsd.RegisterVASACertificate.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.RegisterVASACertificate.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a RegisterVASACertificateResponse element
                                                                // into its bean.
                                                                if (com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses an InvalidCertificateE fault element into
                                                                // its bean.
                                                                if (com.vmware.vim.vasa.xsd.InvalidCertificateE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidCertificateE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses an InvalidLoginE fault element into its
                                                                // bean.
                                                                if (com.vmware.vim.vasa.xsd.InvalidLoginE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidLoginE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryStorageLuns branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageLuns.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageLuns.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryStorageLunsResponse element into its
                                                                // bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageLunsResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageLunsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryUniqueIdentifiersForLuns
                                                                // branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryUniqueIdentifiersForLunsResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a NotFoundE fault element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.NotFoundE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryArrays branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryArrays.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryArrays.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryArraysResponse element into its
                                                                // bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryArraysResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryArraysResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the unregisterVASACertificate branch.
                                                                if (com.vmware.vim.vasa.xsd.UnregisterVASACertificate.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.UnregisterVASACertificate.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidCertificateE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidCertificateE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryUniqueIdentifiersForEntity
                                                                // branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryUniqueIdentifiersForEntityResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the
                                                                // queryAssociatedCapabilityForFileSystem branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a
                                                                // QueryAssociatedCapabilityForFileSystemResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryStorageCapabilities branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageCapabilities.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageCapabilities.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryStorageCapabilitiesResponse element
                                                                // into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryCapabilityProfileForResource
                                                                // branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryCapabilityProfileForResourceResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotFoundE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses an InactiveProviderE fault element into its
                                                                // bean.
                                                                if (com.vmware.vim.vasa.xsd.InactiveProviderE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryComplianceResult branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryComplianceResult.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryComplianceResult.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryComplianceResultResponse element
                                                                // into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryComplianceResultResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryComplianceResultResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotFoundE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InactiveProviderE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryCapabilityProfile branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryCapabilityProfile.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryCapabilityProfile.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryCapabilityProfileResponse element
                                                                // into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotFoundE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InactiveProviderE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryAssociatedPortsForProcessor
                                                                // branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryAssociatedPortsForProcessorResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryAssociatedLunsForPort
                                                                // branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryAssociatedLunsForPortResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryCapabilityMetadata branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryCapabilityMetadata.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryCapabilityMetadata.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryCapabilityMetadataResponse element
                                                                // into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotFoundE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InactiveProviderE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the getAlarms branch.
                                                                if (com.vmware.vim.vasa.xsd.GetAlarms.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.GetAlarms.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a GetAlarmsResponse element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.GetAlarmsResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.GetAlarmsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a LostAlarmE fault element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.LostAlarmE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.LostAlarmE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the
                                                                // queryDRSMigrationCapabilityForPerformance branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a
                                                                // QueryDRSMigrationCapabilityForPerformanceResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotFoundE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryAssociatedProcessorsForArray
                                                                // branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryAssociatedProcessorsForArrayResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the
                                                                // queryDefaultProfileForStorageContainer branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a
                                                                // QueryDefaultProfileForStorageContainerResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotFoundE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InactiveProviderE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryCatalogResponse element; the
                                                                // queryCatalog branch itself never calls fromOM.
                                                                if (com.vmware.vim.vasa.xsd.QueryCatalogResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryCatalogResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the getNumberOfEntities branch.
                                                                if (com.vmware.vim.vasa.xsd.GetNumberOfEntities.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.GetNumberOfEntities.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a GetNumberOfEntitiesResponse element into
                                                                // its bean.
                                                                if (com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryStorageContainerForArray
                                                                // branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageContainerForArray.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageContainerForArray.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryStorageContainerForArrayResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotFoundE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InactiveProviderE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InactiveProviderE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the
                                                                // queryUniqueIdentifiersForFileSystems branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a
                                                                // QueryUniqueIdentifiersForFileSystemsResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotFoundE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotFoundE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the getEvents branch.
                                                                if (com.vmware.vim.vasa.xsd.GetEvents.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.GetEvents.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a GetEventsResponse element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.GetEventsResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.GetEventsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a LostEventE fault element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.LostEventE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.LostEventE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the setContext branch.
                                                                if (com.vmware.vim.vasa.xsd.SetContext.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.SetContext.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a SetContextResponse element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.SetContextResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.SetContextResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the deactivateProvider branch.
                                                                if (com.vmware.vim.vasa.xsd.DeactivateProvider.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.DeactivateProvider.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryAssociatedCapabilityForLun
                                                                // branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryAssociatedCapabilityForLunResponse
                                                                // element into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryStoragePorts branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryStoragePorts.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStoragePorts.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryStoragePortsResponse element into
                                                                // its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryStoragePortsResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStoragePortsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryStorageProcessors branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageProcessors.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageProcessors.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryStorageProcessorsResponse element
                                                                // into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Reached from the queryStorageContainer branch.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageContainer.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageContainer.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                // Parses a QueryStorageContainerResponse element
                                                                // into its bean.
                                                                if (com.vmware.vim.vasa.xsd.QueryStorageContainerResponse.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.QueryStorageContainerResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.NotImplementedE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.NotImplementedE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidArgumentE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidArgumentE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.InvalidSessionE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                                if (com.vmware.vim.vasa.xsd.StorageFaultE.class.equals(type)){
                                                                
                                                                         return com.vmware.vim.vasa.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                                                    

                                                                }
                                                           
                                                        } catch (java.lang.Exception e) {
                                                            // Parser errors and any other exception leave as an
                                                            // AxisFault, which the branches in
                                                            // invokeBusinessLogic pass on to the generic catch.
                                                            throw org.apache.axis2.AxisFault.makeFault(e);
                                                        }
                                                         // Reached only when type matches none of the listed
                                                         // classes. The caller's cast of null then succeeds,
                                                         // and null is what reaches the skeleton.
                                                         return null;
                                                    }

                        

                       
                       /**
                        *  A utility method that copies the namepaces from the SOAPEnvelope
                        */
                       private java.util.Map getEnvelopeNamespaces(org.apache.axiom.soap.SOAPEnvelope env){
                        // Builds a prefix-to-URI map for fromOM. Because it is a HashMap,
                        // iteration order is not kept and a repeated prefix keeps only the last
                        // URI put.
                        java.util.Map returnMap = new java.util.HashMap();
                        // getAllDeclaredNamespaces lists only the declarations made on the
                        // envelope element itself; declarations on the body or its children are
                        // not included.
                        java.util.Iterator namespaceIterator = env.getAllDeclaredNamespaces();
                        // An envelope with no declarations of its own yields an empty map, not
                        // null.
                        while (namespaceIterator.hasNext()) {
                            // The iterator is untyped, so each item is cast to OMNamespace.
                            org.apache.axiom.om.OMNamespace ns = (org.apache.axiom.om.OMNamespace) namespaceIterator.next();
                            // The prefix is the key and the namespace URI the value.
                            returnMap.put(ns.getPrefix(),ns.getNamespaceURI());
                        }
                       // A new map is built for each call, so callers never share it.
                       return returnMap;
                    }

                    /**
                     * Builds an AxisFault from a declared service exception, copying its message.
                     * When the exception has a cause, that cause becomes the fault's cause; the
                     * exception object itself is not attached.
                     */
                    private org.apache.axis2.AxisFault createAxisFault(java.lang.Exception e) {
                        // Assigned on both branches below before it is returned.
                        org.apache.axis2.AxisFault f;
                        // Read once so the null test and the constructor use the same value.
                        Throwable cause = e.getCause();
                        // With a cause, the two-argument constructor keeps it for stack traces.
                        if (cause != null) {
                            f = new org.apache.axis2.AxisFault(e.getMessage(), cause);
                        } else {
                            // Without a cause, only the message is kept.
                            f = new org.apache.axis2.AxisFault(e.getMessage());
                        }

                        // Returned unthrown; the caller adds the detail and then throws it.
                        return f;
                    }

        }
