/*
 * Receives each in-out SOAP request for VasaService, finds which operation it names, parses the
 * request body into a typed request object, calls the matching method on the service
 * implementation, and wraps the returned object in the reply envelope. invokeBusinessLogic drives
 * the whole path. It reads the operation from the incoming message context, turns its local name
 * into a method name and picks one branch by string comparison. It then uses fromOM to parse the
 * body's first element and a toEnvelope overload to build the reply. Declared fault exceptions
 * become AxisFaults that carry a faultName property and a serialized detail; any other exception
 * goes through AxisFault.makeFault. The class has no fields, so a call shares nothing with other
 * calls beyond the two message contexts passed in.
 */
package com.vmware.vim.vasa._1_0;

import org.apache.axis2.receivers.AbstractInOutMessageReceiver;

/**
 *  VasaServiceMessageReceiverInOut message receiver
 */
public class VasaServiceMessageReceiverInOut extends AbstractInOutMessageReceiver {

    /**
     * Called by the Axis2 in-out receiver base for each request. msgContext holds the incoming
     * envelope and the operation, and newMsgContext is the reply context whose envelope is set at
     * the end. The method returns normally only when a reply envelope has been set, or when the
     * operation has no usable name. Every other outcome leaves the method as a thrown AxisFault.
     */
    public void invokeBusinessLogic(org.apache.axis2.context.MessageContext msgContext, org.apache.axis2.context.MessageContext newMsgContext) throws org.apache.axis2.AxisFault{

        // One try block covers lookup, parsing, the skeleton call and reply building. A failure in
        // any of these steps ends up in the single catch below, including the AxisFault and
        // RuntimeException thrown inside this block.
        try {

            // get the implementation class for the Web Service
            Object obj = getTheImplementationObject(msgContext);

            // getTheImplementationObject, from the Axis2 receiver base, supplies the service
            // object. If that object is not a VasaServiceSkeleton, the cast throws
            // ClassCastException, and the catch converts it into an AxisFault through makeFault.
            VasaServiceSkeleton skel = (VasaServiceSkeleton)obj;
            //Out Envelop
            org.apache.axiom.soap.SOAPEnvelope envelope = null;
            //Find the axisOperation
            org.apache.axis2.description.AxisOperation op = msgContext.getOperationContext().getAxisOperation();
            // The operation comes from the operation context of the incoming message. Without it
            // there is no name to dispatch on, so the request is refused before any part of the
            // body is parsed.
            if (op == null) {
                throw new org.apache.axis2.AxisFault("Operation is not located, if this is doclit style the SOAP-ACTION should specified via the SOAP Action to use the RawXMLProvider");
            }

            // methodName is assigned inside the condition below. It is read only after that
            // assignment has run and produced a non-null value.
            java.lang.String methodName;
            // The QName's local part is converted to a Java identifier and compared with the
            // literal names below using String.equals, which is case-sensitive. If the operation
            // has no name, or the conversion gives null, the whole dispatch is skipped. No
            // exception is thrown in that case, and this method sets no envelope on newMsgContext.
            if((op.getName() != null) && ((methodName = org.apache.axis2.util.JavaUtils.xmlNameToJavaIdentifier(op.getName().getLocalPart())) != null)){



  // Each branch takes the same steps: declare the response holder, parse the body's first element
  // into the request type, call the skeleton method of the same name, and wrap the result. Because
  // every literal is different, at most one branch can match. For example, an operation whose
  // local part is queryStorageCapabilities lands here and nowhere else.
  if("queryStorageCapabilities".equals(methodName)){

                // The response holder starts as null and is overwritten by the skeleton's return
                // value. If the skeleton returns null, toEnvelope fails with a
                // NullPointerException, and the catch below converts that into an AxisFault.
                com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilitiesResponse202 = null;
	                        // Only the first child of the SOAP body is parsed; any further body
	                        // children are not read. The class argument selects the matching
	                        // branch inside fromOM, which returns Object, hence the cast. An
	                        // element that cannot be parsed as this type makes fromOM throw an
	                        // AxisFault. If fromOM finds no branch for the class, it returns null,
	                        // and null reaches the skeleton.
	                        com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// The skeleton receives the whole wrapper object,
		                                    				// not its separate fields, so it reads the parts of
		                                    				// the request itself. Any exception it throws,
		                                    				// declared faults included, leaves through the catch
		                                    				// below.
		                                    				queryStorageCapabilitiesResponse202 =
		                                                   skel.queryStorageCapabilities(wrappedParam);
                                            
                                        // getSOAPFactory(msgContext), a helper from the receiver
                                        // base, gives a factory for the SOAP version of the
                                        // incoming message, so the reply uses the same SOAP
                                        // version as the request.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageCapabilitiesResponse202, false);
                                    
            } else 

  if("getAlarms".equals(methodName)){

                // getAlarms follows the same pattern. The GetAlarms wrapper is parsed from the
                // body, and the GetAlarmsResponse returned by the skeleton becomes the reply body.
                com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse getAlarmsResponse204 = null;
	                        // The first body element is read through the GetAlarms branch of
	                        // fromOM. A malformed element shows up as an AxisFault at this step,
	                        // before the skeleton is called.
	                        com.vmware.vim.vasa._1_0.xsd.GetAlarms wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.GetAlarms)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.GetAlarms.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// If this call throws LostAlarm, the catch sets
		                                    				// faultName to LostAlarm and attaches the
		                                    				// exception's fault message as detail when it has
		                                    				// one.
		                                    				getAlarmsResponse204 =
		                                                   skel.getAlarms(wrappedParam);
                                            
                                        // The reply starts from a fresh default envelope, not from
                                        // the request envelope, so this step carries no request
                                        // headers over into the reply.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), getAlarmsResponse204, false);
                                    
            } else 

  if("queryUniqueIdentifiersForFileSystems".equals(methodName)){

                // Dispatch for queryUniqueIdentifiersForFileSystems. Only the request class, the
                // response class and the skeleton method differ from the branches above.
                com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystemsResponse206 = null;
	                        // getEnvelopeNamespaces walks the namespaces declared on the envelope
	                        // each time a branch parses its request, so every request builds its
	                        // own new map.
	                        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// The skeleton's answer is taken as it is; the
		                                    				// receiver neither checks nor changes the
		                                    				// QueryUniqueIdentifiersForFileSystemsResponse
		                                    				// before serializing it.
		                                    				queryUniqueIdentifiersForFileSystemsResponse206 =
		                                                   skel.queryUniqueIdentifiersForFileSystems(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForFileSystemsResponse206, false);
                                    
            } else 

  if("getNumberOfEntities".equals(methodName)){

                // getNumberOfEntities is routed like the others. Its GetNumberOfEntitiesResponse
                // is whatever the skeleton builds.
                com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse getNumberOfEntitiesResponse208 = null;
	                        com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// Any count comes entirely from
		                                    				// skel.getNumberOfEntities; the receiver only moves
		                                    				// objects between XML and Java.
		                                    				getNumberOfEntitiesResponse208 =
		                                                   skel.getNumberOfEntities(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), getNumberOfEntitiesResponse208, false);
                                    
            } else 

  if("queryAssociatedProcessorsForArray".equals(methodName)){

                // Dispatch for queryAssociatedProcessorsForArray. The
                // QueryAssociatedProcessorsForArray wrapper is parsed from the body, and the
                // skeleton's QueryAssociatedProcessorsForArrayResponse becomes the only element of
                // the reply body.
                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArrayResponse210 = null;
	                        // Parsing happens before the skeleton is touched, so a request that
	                        // fails to parse never reaches queryAssociatedProcessorsForArray.
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// The catch below handles only Exception. A
		                                    				// Throwable that is not an Exception, such as an
		                                    				// Error thrown from the skeleton, leaves
		                                    				// invokeBusinessLogic unchanged, without a faultName
		                                    				// and without conversion.
		                                    				queryAssociatedProcessorsForArrayResponse210 =
		                                                   skel.queryAssociatedProcessorsForArray(wrappedParam);
                                            
                                        // toEnvelope is overloaded by response type, and the
                                        // declared type of the response variable picks the
                                        // QueryAssociatedProcessorsForArrayResponse overload at
                                        // compile time. Changing a response type here therefore
                                        // needs a matching toEnvelope overload.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedProcessorsForArrayResponse210, false);
                                    
            } else 

  if("queryAssociatedLunsForPort".equals(methodName)){

                // queryAssociatedLunsForPort: parse a QueryAssociatedLunsForPort, call the
                // skeleton, and wrap the QueryAssociatedLunsForPortResponse it returns.
                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPortResponse212 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// If this call throws NotFound, the catch reports it
		                                    				// with faultName NotFound. An exception type not
		                                    				// listed in the catch is converted by makeFault and
		                                    				// gets no faultName.
		                                    				queryAssociatedLunsForPortResponse212 =
		                                                   skel.queryAssociatedLunsForPort(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedLunsForPortResponse212, false);
                                    
            } else 

  if("queryStoragePorts".equals(methodName)){

                // queryStoragePorts: the QueryStoragePorts request is parsed, and the
                // QueryStoragePortsResponse returned by the skeleton becomes the reply.
                com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse queryStoragePortsResponse214 = null;
	                        // The cast target, the class literal and the fromOM branch must all
	                        // name QueryStoragePorts. If the class literal named another type,
	                        // fromOM would parse into that type and this cast would throw
	                        // ClassCastException, which reaches the client as an AxisFault.
	                        com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				queryStoragePortsResponse214 =
		                                                   skel.queryStoragePorts(wrappedParam);
                                            
                                        // The response is serialized under the element name
                                        // QueryStoragePortsResponse.MY_QNAME, so that constant
                                        // decides the name of the reply's body element.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStoragePortsResponse214, false);
                                    
            } else 

  if("queryAssociatedPortsForProcessor".equals(methodName)){

                // queryAssociatedPortsForProcessor is dispatched with its own request and response
                // wrapper pair, exactly like the port and LUN queries above.
                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessorResponse216 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// An InvalidSession thrown here is matched by the
		                                    				// InvalidSession test in the catch. A StorageFault
		                                    				// is matched by the last declared test.
		                                    				queryAssociatedPortsForProcessorResponse216 =
		                                                   skel.queryAssociatedPortsForProcessor(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedPortsForProcessorResponse216, false);
                                    
            } else 

  if("getEvents".equals(methodName)){

                // getEvents: the GetEvents request is parsed, and the GetEventsResponse becomes
                // the reply body.
                com.vmware.vim.vasa._1_0.xsd.GetEventsResponse getEventsResponse218 = null;
	                        com.vmware.vim.vasa._1_0.xsd.GetEvents wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.GetEvents)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.GetEvents.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// If the skeleton throws LostEvent, it is the first
		                                    				// type tested in the catch. The reply then becomes a
		                                    				// fault named LostEvent, with the LostEvent fault
		                                    				// message as detail when one is present.
		                                    				getEventsResponse218 =
		                                                   skel.getEvents(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), getEventsResponse218, false);
                                    
            } else 

  if("setContext".equals(methodName)){

                // setContext goes through the same parse, call and wrap steps as the query
                // operations; nothing in this receiver treats it differently.
                com.vmware.vim.vasa._1_0.xsd.SetContextResponse setContextResponse220 = null;
	                        com.vmware.vim.vasa._1_0.xsd.SetContext wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.SetContext)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.SetContext.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// The receiver holds no fields, so no state from
		                                    				// this call is kept here between requests.
		                                    				setContextResponse220 =
		                                                   skel.setContext(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), setContextResponse220, false);
                                    
            } else 

  if("queryUniqueIdentifiersForLuns".equals(methodName)){

                // queryUniqueIdentifiersForLuns: parse QueryUniqueIdentifiersForLuns and reply
                // with the skeleton's QueryUniqueIdentifiersForLunsResponse.
                com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLunsResponse222 = null;
	                        // The parse step is the same as for file systems; here the
	                        // QueryUniqueIdentifiersForLuns class chooses its branch in fromOM.
	                        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				queryUniqueIdentifiersForLunsResponse222 =
		                                                   skel.queryUniqueIdentifiersForLuns(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForLunsResponse222, false);
                                    
            } else 

  if("queryStorageFileSystems".equals(methodName)){

                // queryStorageFileSystems follows the pattern, with QueryStorageFileSystems in and
                // QueryStorageFileSystemsResponse out.
                com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse queryStorageFileSystemsResponse224 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				queryStorageFileSystemsResponse224 =
		                                                   skel.queryStorageFileSystems(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageFileSystemsResponse224, false);
                                    
            } else 

  if("queryAssociatedCapabilityForLun".equals(methodName)){

                // queryAssociatedCapabilityForLun: the request wrapper is
                // QueryAssociatedCapabilityForLun, and the reply carries
                // QueryAssociatedCapabilityForLunResponse.
                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLunResponse226 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				queryAssociatedCapabilityForLunResponse226 =
		                                                   skel.queryAssociatedCapabilityForLun(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForLunResponse226, false);
                                    
            } else 

  if("queryArrays".equals(methodName)){

                // Trace for an operation whose local part is queryArrays: every earlier literal
                // compares unequal and this test matches. The path is then fromOM with
                // QueryArrays.class, skel.queryArrays, and the QueryArraysResponse overload of
                // toEnvelope.
                com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse queryArraysResponse228 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryArrays wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryArrays)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryArrays.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				queryArraysResponse228 =
		                                                   skel.queryArrays(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryArraysResponse228, false);
                                    
            } else 

  if("queryUniqueIdentifiersForEntity".equals(methodName)){

                // queryUniqueIdentifiersForEntity: the QueryUniqueIdentifiersForEntity request is
                // parsed, and the skeleton's QueryUniqueIdentifiersForEntityResponse becomes the
                // reply.
                com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntityResponse230 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				queryUniqueIdentifiersForEntityResponse230 =
		                                                   skel.queryUniqueIdentifiersForEntity(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryUniqueIdentifiersForEntityResponse230, false);
                                    
            } else 

  if("registerVASACertificate".equals(methodName)){

                // registerVASACertificate: the RegisterVASACertificate request is parsed, and the
                // RegisterVASACertificateResponse is returned in the reply body.
                com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse registerVASACertificateResponse232 = null;
	                        com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// If this call throws InvalidCertificate or
		                                    				// InvalidLogin, the catch reports it under that
		                                    				// name, with the fault message as detail when it has
		                                    				// one.
		                                    				registerVASACertificateResponse232 =
		                                                   skel.registerVASACertificate(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), registerVASACertificateResponse232, false);
                                    
            } else 

  if("queryCatalog".equals(methodName)){

                // queryCatalog is the only branch that parses no request. The skeleton method
                // takes no argument, so fromOM is not called and the body content is never read.
                com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse queryCatalogResponse234 = null;
	                        				// Because nothing is parsed, a queryCatalog request
	                        				// gets the same call whatever its body contains.
	                        				queryCatalogResponse234 =
		                                                   skel.queryCatalog();
                                            
                                        // The catalog response is serialized with the
                                        // QueryCatalogResponse overload, the same way as the
                                        // responses of the other operations.
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryCatalogResponse234, false);
                                    
            } else 

  if("queryDRSMigrationCapabilityForPerformance".equals(methodName)){

                // queryDRSMigrationCapabilityForPerformance: parse its wrapper, call the skeleton,
                // and wrap the QueryDRSMigrationCapabilityForPerformanceResponse.
                com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformanceResponse236 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// The skeleton call is the only step between parsing
		                                    				// and serialization. Whatever it returns, or throws,
		                                    				// decides the reply.
		                                    				queryDRSMigrationCapabilityForPerformanceResponse236 =
		                                                   skel.queryDRSMigrationCapabilityForPerformance(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryDRSMigrationCapabilityForPerformanceResponse236, false);
                                    
            } else 

  if("queryAssociatedCapabilityForFileSystem".equals(methodName)){

                // queryAssociatedCapabilityForFileSystem follows the same steps, with its own
                // request and response wrapper pair.
                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystemResponse238 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// A NotImplemented thrown here becomes a fault named
		                                    				// NotImplemented. A skeleton that implements no
		                                    				// other operation still parses the request first.
		                                    				queryAssociatedCapabilityForFileSystemResponse238 =
		                                                   skel.queryAssociatedCapabilityForFileSystem(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryAssociatedCapabilityForFileSystemResponse238, false);
                                    
            } else 

  if("queryStorageLuns".equals(methodName)){

                // queryStorageLuns: QueryStorageLuns in, QueryStorageLunsResponse out.
                com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse queryStorageLunsResponse240 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// The response is built entirely by the skeleton;
		                                    				// the receiver adds no paging or filtering of its
		                                    				// own.
		                                    				queryStorageLunsResponse240 =
		                                                   skel.queryStorageLuns(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageLunsResponse240, false);
                                    
            } else 

  if("queryStorageProcessors".equals(methodName)){

                // queryStorageProcessors is the last branch that returns a response object; the
                // branch after it replies with an empty body instead.
                com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse queryStorageProcessorsResponse242 = null;
	                        com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                    

		                                    				// Any exception from this call is handled by the
		                                    				// shared catch, in the same way as for every branch
		                                    				// above.
		                                    				queryStorageProcessorsResponse242 =
		                                                   skel.queryStorageProcessors(wrappedParam);
                                            
                                        envelope = toEnvelope(getSOAPFactory(msgContext), queryStorageProcessorsResponse242, false);
                                    
            } else 

  if("unregisterVASACertificate".equals(methodName)){

                    			// unregisterVASACertificate is the only branch without a response
                    			// object. The request is parsed and passed on, and no value from
                    			// the skeleton is kept.
                    			com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate wrappedParam =
                                                             (com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate)fromOM(
                                    msgContext.getEnvelope().getBody().getFirstElement(),
                                    com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.class,
                                    getEnvelopeNamespaces(msgContext.getEnvelope()));
                                                 				// The skeleton runs before the reply is created, so
                                                 				// if it throws, no reply envelope is built and the
                                                 				// catch takes over.
                                                 				skel.unregisterVASACertificate(wrappedParam);
                                    // The reply is the factory's default envelope, whose body is
                                    // empty, so success is shown by a reply with no body element.
                                    envelope=getSOAPFactory(msgContext).getDefaultEnvelope();
                                
            } else {
              // Reached when the operation name matches none of the literals. The RuntimeException
              // is caught just below and converted by makeFault, so the client receives an
              // AxisFault carrying this text.
              throw new java.lang.RuntimeException("method not found");
            }
        

            // Reached only after one branch has assigned envelope, and every branch assigns a
            // non-null envelope, so on success the reply context always gets one here.
            newMsgContext.setEnvelope(envelope);
            }
        } catch(java.lang.Exception e) {
          // The catch tests the declared fault exception types in turn with instanceof. On the
          // first match it records faultName on the request context, builds an AxisFault and
          // throws it, so no later test runs for that exception.
          if (e instanceof LostEvent){
            // faultName is set on msgContext, the incoming context, before the throw. Code that
            // inspects that context after the failure can then tell which declared fault was
            // raised.
            msgContext.setProperty("faultName", "LostEvent");
            
               // createAxisFault keeps the exception's message and its cause, if it has one; the
               // exception itself is not attached as the cause.
               org.apache.axis2.AxisFault f = createAxisFault(e);
 
                 // Detail is attached only when the exception carries a fault message; with a null
                 // fault message the AxisFault is thrown without detail. The toOM overload is
                 // chosen at compile time from the type that getFaultMessage returns.
                 if (((LostEvent)e).getFaultMessage() != null){
                    // toOM serializes the fault message under its element QName, and that element
                    // becomes the fault's detail. If serialization fails, the AxisFault from toOM
                    // escapes this catch in place of f.
                    f.setDetail(toOM(((LostEvent)e).getFaultMessage(),false));
                 }
                 // The AxisFault thrown here leaves invokeBusinessLogic directly, because nothing
                 // in this method catches it again.
                 throw f;
                
          }
          // Same steps for NotImplemented, reported under the faultName NotImplemented.
          if (e instanceof NotImplemented){
            msgContext.setProperty("faultName", "NotImplemented");
            
               org.apache.axis2.AxisFault f = createAxisFault(e);
 
                 if (((NotImplemented)e).getFaultMessage() != null){
                    f.setDetail(toOM(((NotImplemented)e).getFaultMessage(),false));
                 }
                 throw f;
                
          }
          // Same steps for InvalidCertificate, with that fault's message serialized as detail.
          if (e instanceof InvalidCertificate){
            msgContext.setProperty("faultName", "InvalidCertificate");
            
               org.apache.axis2.AxisFault f = createAxisFault(e);
 
                 if (((InvalidCertificate)e).getFaultMessage() != null){
                    f.setDetail(toOM(((InvalidCertificate)e).getFaultMessage(),false));
                 }
                 throw f;
                
          }
          // LostAlarm is reported the same way, so a client can tell it apart by faultName.
          if (e instanceof LostAlarm){
            msgContext.setProperty("faultName", "LostAlarm");
            
               org.apache.axis2.AxisFault f = createAxisFault(e);
 
                 if (((LostAlarm)e).getFaultMessage() != null){
                    f.setDetail(toOM(((LostAlarm)e).getFaultMessage(),false));
                 }
                 throw f;
                
          }
          // InvalidArgument follows the identical pattern: faultName, AxisFault, optional detail,
          // throw.
          if (e instanceof InvalidArgument){
            msgContext.setProperty("faultName", "InvalidArgument");
            
               org.apache.axis2.AxisFault f = createAxisFault(e);
 
                 if (((InvalidArgument)e).getFaultMessage() != null){
                    f.setDetail(toOM(((InvalidArgument)e).getFaultMessage(),false));
                 }
                 throw f;
                
          }
          // InvalidLogin follows the identical pattern, with faultName InvalidLogin.
          if (e instanceof InvalidLogin){
            msgContext.setProperty("faultName", "InvalidLogin");
            
               org.apache.axis2.AxisFault f = createAxisFault(e);
 
                 if (((InvalidLogin)e).getFaultMessage() != null){
                    f.setDetail(toOM(((InvalidLogin)e).getFaultMessage(),false));
                 }
                 throw f;
                
          }
          // NotFound is handled the same way and keeps its own fault message as detail.
          if (e instanceof NotFound){
            msgContext.setProperty("faultName", "NotFound");
            
               org.apache.axis2.AxisFault f = createAxisFault(e);
 
                 if (((NotFound)e).getFaultMessage() != null){
                    f.setDetail(toOM(((NotFound)e).getFaultMessage(),false));
                 }
                 throw f;
                
          }
          // InvalidSession is handled the same way, under the faultName InvalidSession.
          if (e instanceof InvalidSession){
            msgContext.setProperty("faultName", "InvalidSession");
            
               org.apache.axis2.AxisFault f = createAxisFault(e);
 
                 if (((InvalidSession)e).getFaultMessage() != null){
                    f.setDetail(toOM(((InvalidSession)e).getFaultMessage(),false));
                 }
                 throw f;
                
          }
          // StorageFault is the last declared type tested; an exception that reaches the line
          // after this block matched none of these types.
          if (e instanceof StorageFault){
            msgContext.setProperty("faultName", "StorageFault");
            
               org.apache.axis2.AxisFault f = createAxisFault(e);
 
                 if (((StorageFault)e).getFaultMessage() != null){
                    f.setDetail(toOM(((StorageFault)e).getFaultMessage(),false));
                 }
                 throw f;
                
          }
        
          // Everything that matched no declared fault ends here: AxisFaults raised inside the try,
          // the method-not-found RuntimeException, cast and parse failures, and any other
          // exception from the skeleton. makeFault converts them all into an AxisFault, and no
          // faultName property is set for them.
          throw org.apache.axis2.AxisFault.makeFault(e);
              }
        
    }
    
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                /**
                                 * Serializes a NotImplementedE fault message into an OM element
                                 * named by its MY_QNAME. It uses the default OM factory from
                                 * OMAbstractFactory, not a SOAP factory, because the element is
                                 * used only as fault detail. An ADBException from serialization is
                                 * rethrown as an AxisFault.
                                 */
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.NotImplementedE param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.NotImplementedE.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                /**
                                 * Builds the detail element for an InvalidArgumentE in the same
                                 * way: MY_QNAME names the element, and the default OM factory
                                 * creates it.
                                 */
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidArgumentE.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                /**
                                 * Serializes an InvalidSessionE for fault detail. Serialization
                                 * errors surface as AxisFault through makeFault.
                                 */
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.InvalidSessionE param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                /**
                                 * Builds a StorageFaultE element for the detail of a StorageFault
                                 * reply, using the element name MY_QNAME.
                                 */
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.StorageFaultE param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.StorageFaultE.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.GetAlarms param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetAlarms.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                /**
                                 * Serializes a LostAlarmE into an OM element for a LostAlarm
                                 * fault's detail.
                                 */
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.LostAlarmE param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.LostAlarmE.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                /**
                                 * Builds the NotFoundE detail element; an ADBException becomes an
                                 * AxisFault, which replaces the fault being assembled in the
                                 * catch.
                                 */
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.NotFoundE param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.NotFoundE.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.GetEvents param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetEvents.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.GetEventsResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                /**
                                 * Serializes a LostEventE into the element used as detail when a
                                 * LostEvent fault is reported.
                                 */
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.LostEventE param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.LostEventE.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.SetContext param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.SetContext.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.SetContextResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.SetContextResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryArrays param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryArrays.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                /**
                                 * Builds the InvalidCertificateE element placed in the detail of
                                 * an InvalidCertificate fault.
                                 */
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                /**
                                 * Serializes an InvalidLoginE into the detail element for an
                                 * InvalidLogin fault.
                                 */
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.InvalidLoginE param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.InvalidLoginE.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                                private  org.apache.axiom.om.OMElement  toOM(com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate param, boolean optimizeContent)
                                    throws org.apache.axis2.AxisFault {

                                 
                                        try{
                                             return param.getOMElement(com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.MY_QNAME,
                                                          org.apache.axiom.om.OMAbstractFactory.getOMFactory());
                                        } catch(org.apache.axis2.databinding.ADBException e){
                                                throw org.apache.axis2.AxisFault.makeFault(e);
                                        }
                                    

                                }
                             
                            /**
                             * Builds the reply for queryStorageCapabilities. It takes a fresh
                             * default envelope from the given factory and adds the response,
                             * serialized under QueryStorageCapabilitiesResponse.MY_QNAME, as the
                             * single body child. An ADBException becomes an AxisFault. A null
                             * param throws NullPointerException instead, which passes up to the
                             * catch in invokeBusinessLogic.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        // getDefaultEnvelope gives an envelope with an empty body,
                                        // so after the addChild below the body holds exactly one
                                        // element.
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    // The element is created with the same SOAPFactory
                                                                    // as the envelope, so response and envelope belong
                                                                    // to one object model of one SOAP version.
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse wrapqueryStorageCapabilities(){
                                com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Same construction for GetAlarmsResponse: a new default envelope,
                             * with one body child named GetAlarmsResponse.MY_QNAME.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse wrapgetAlarms(){
                                com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Wraps a QueryUniqueIdentifiersForFileSystemsResponse as the only
                             * body element of a new envelope from the given factory.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse wrapqueryUniqueIdentifiersForFileSystems(){
                                com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Builds the getNumberOfEntities reply. The response object is
                             * serialized as it is, so the skeleton alone decides its content.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse wrapgetNumberOfEntities(){
                                com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Reply builder for queryAssociatedProcessorsForArray. A failure in
                             * getOMElement is reported as an AxisFault by makeFault.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse wrapqueryAssociatedProcessorsForArray(){
                                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Wraps the QueryAssociatedLunsForPortResponse in a fresh envelope; no
                             * header is added here.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse wrapqueryAssociatedLunsForPort(){
                                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Reply builder for queryStoragePorts, with
                             * QueryStoragePortsResponse.MY_QNAME as the body element name.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse wrapqueryStoragePorts(){
                                com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Serializes the QueryAssociatedPortsForProcessorResponse into the
                             * body of a new default envelope.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse wrapqueryAssociatedPortsForProcessor(){
                                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Reply builder for getEvents; the GetEventsResponse becomes the only
                             * child of the body.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.GetEventsResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.GetEventsResponse wrapgetEvents(){
                                com.vmware.vim.vasa._1_0.xsd.GetEventsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.GetEventsResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Wraps the SetContextResponse in the reply envelope, in the same way
                             * as the query replies.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.SetContextResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.SetContextResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.SetContextResponse wrapsetContext(){
                                com.vmware.vim.vasa._1_0.xsd.SetContextResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.SetContextResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Reply builder for queryUniqueIdentifiersForLuns, using that
                             * response's own MY_QNAME.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse wrapqueryUniqueIdentifiersForLuns(){
                                com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Serializes the QueryStorageFileSystemsResponse into a new envelope
                             * from the factory passed in.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse wrapqueryStorageFileSystems(){
                                com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Reply builder for queryAssociatedCapabilityForLun; serialization
                             * errors become AxisFault.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse wrapqueryAssociatedCapabilityForLun(){
                                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Wraps the QueryArraysResponse, completing the queryArrays trace:
                             * default envelope, one body child, returned to be set on the reply
                             * context.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse wrapqueryArrays(){
                                com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Reply builder for queryUniqueIdentifiersForEntity, with the same
                             * structure as the others.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse wrapqueryUniqueIdentifiersForEntity(){
                                com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Serializes the RegisterVASACertificateResponse as the body of the
                             * registration reply.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse wrapregisterVASACertificate(){
                                com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Reply builder for queryCatalog, the only operation whose reply is
                             * built without any parsed request.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse wrapqueryCatalog(){
                                com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Wraps the QueryDRSMigrationCapabilityForPerformanceResponse in a
                             * fresh default envelope.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse wrapqueryDRSMigrationCapabilityForPerformance(){
                                com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Reply builder for queryAssociatedCapabilityForFileSystem, with that
                             * response's MY_QNAME as the element name.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse wrapqueryAssociatedCapabilityForFileSystem(){
                                com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Serializes the QueryStorageLunsResponse into the reply body.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse wrapqueryStorageLuns(){
                                com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse();
                                return wrappedElement;
                         }
                    

                            /**
                             * Reply builder for queryStorageProcessors. A null response gives a
                             * NullPointerException here, which the dispatcher's catch converts.
                             */
                            private  org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory, com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse param, boolean optimizeContent)
                                throws org.apache.axis2.AxisFault{

                                         try{
                                        org.apache.axiom.soap.SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                        
                                                                    emptyEnvelope.getBody().addChild(param.getOMElement(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.MY_QNAME,factory));
                                                                

                                        return emptyEnvelope;
                                    } catch(org.apache.axis2.databinding.ADBException e){
                                        throw org.apache.axis2.AxisFault.makeFault(e);
                                    }
                                

                            }

                        private com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse wrapqueryStorageProcessors(){
                                com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse wrappedElement = new com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse();
                                return wrappedElement;
                         }
                    

                        /**
                        *  get the default envelope
                        */
                        private org.apache.axiom.soap.SOAPEnvelope toEnvelope(org.apache.axiom.soap.SOAPFactory factory){
                        return factory.getDefaultEnvelope();
                        }


                        /**
                         * Turns an OM element into the typed object named by type. The class is
                         * compared for exact equality with each known class in turn, and the first
                         * equal one parses the element through its Factory.parse. Because the
                         * comparison is exact, a subclass passed as type matches nothing. When no
                         * test matches, the method returns null.
                         */
                        private  java.lang.Object fromOM(
                        org.apache.axiom.om.OMElement param,
                        java.lang.Class type,
                        java.util.Map extraNamespaces) throws org.apache.axis2.AxisFault{

                        // Every Factory.parse call sits inside this try, so any parse failure,
                        // checked or unchecked, is rethrown as an AxisFault.
                        try {
                        
                                // getXMLStreamReaderWithoutCaching streams the element's content
                                // straight to the parser without building the object tree. The
                                // content is consumed by this read and is not kept for a second
                                // parse of the same element.
                                if (com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.class.equals(type)){
                                
                                            return com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                        

                                }
                            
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
                            
                                // Parser branch reached when the getAlarms dispatch passes
                                // GetAlarms.class.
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
                            
                                // Reached for queryUniqueIdentifiersForFileSystems requests; it
                                // builds the QueryUniqueIdentifiersForFileSystems wrapper.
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
                            
                                // Parser branch for the GetNumberOfEntities request wrapper.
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
                            
                                // Builds the QueryAssociatedProcessorsForArray request object from
                                // the streamed element.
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
                            
                                // Parser branch for QueryAssociatedLunsForPort requests.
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
                            
                                // Reached for queryStoragePorts; it parses a QueryStoragePorts
                                // wrapper.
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
                            
                                // Parser branch for the QueryAssociatedPortsForProcessor request.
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
                            
                                // Builds the GetEvents request object for the getEvents dispatch.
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
                            
                                // Parser branch for SetContext, reached from the setContext
                                // dispatch.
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
                            
                                // Builds a QueryUniqueIdentifiersForLuns request from the body
                                // element.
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
                            
                                // Parser branch for QueryStorageFileSystems requests.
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
                            
                                // Reached for queryAssociatedCapabilityForLun; it parses its
                                // request wrapper.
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
                            
                                // Parser branch for QueryArrays, the next step in the queryArrays
                                // trace after dispatch.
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
                            
                                // Builds a QueryUniqueIdentifiersForEntity request from the
                                // streamed element.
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
                            
                                // Parser branch for the RegisterVASACertificate request.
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
                            
                                if (com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.class.equals(type)){
                                
                                            return com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                        

                                }
                            
                                if (com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.class.equals(type)){
                                
                                            return com.vmware.vim.vasa._1_0.xsd.InvalidSessionE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                        

                                }
                            
                                if (com.vmware.vim.vasa._1_0.xsd.StorageFaultE.class.equals(type)){
                                
                                            return com.vmware.vim.vasa._1_0.xsd.StorageFaultE.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                        

                                }
                            
                                // Reached for queryDRSMigrationCapabilityForPerformance; it parses
                                // that request wrapper.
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
                            
                                // Parser branch for QueryAssociatedCapabilityForFileSystem
                                // requests.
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
                            
                                // Builds the QueryStorageLuns request object.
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
                            
                                // Parser branch for QueryStorageProcessors requests.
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
                            
                                // Parser branch for UnregisterVASACertificate, the request whose
                                // reply has an empty body.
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
                            
                        } catch (java.lang.Exception e) {
                        // The wrapping AxisFault is caught again in invokeBusinessLogic. It is not
                        // a declared fault type there, so it passes through makeFault with no
                        // faultName.
                        throw org.apache.axis2.AxisFault.makeFault(e);
                        }
                          // Returned when type matches none of the classes above. The caller then
                          // casts null and passes it to the skeleton without a check.
                          return null;
                        }



    

            /**
            *  A utility method that copies the namepaces from the SOAPEnvelope
            */
            private java.util.Map getEnvelopeNamespaces(org.apache.axiom.soap.SOAPEnvelope env){
                // Collects prefix-to-URI pairs declared on the envelope element itself. For
                // example, an envelope declaring two prefixes gives a two-entry map.
                java.util.Map returnMap = new java.util.HashMap();
                // getAllDeclaredNamespaces covers only the namespaces declared on the envelope
                // element, not those declared deeper in the header or body.
                java.util.Iterator namespaceIterator = env.getAllDeclaredNamespaces();
                while (namespaceIterator.hasNext()) {
                    org.apache.axiom.om.OMNamespace ns = (org.apache.axiom.om.OMNamespace) namespaceIterator.next();
                    // A HashMap keeps one URI per prefix, so if the same prefix appeared twice,
                    // the later put would replace the earlier one.
                    returnMap.put(ns.getPrefix(),ns.getNamespaceURI());
                }
               return returnMap;
            }

        
        /**
         * Builds the AxisFault for a declared fault exception, using the exception's message as
         * the fault text.
         */
        private org.apache.axis2.AxisFault createAxisFault(java.lang.Exception e) {
            org.apache.axis2.AxisFault f;
            // When the exception has a cause, that cause is chained to the AxisFault; otherwise
            // the fault carries only the message.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                f = new org.apache.axis2.AxisFault(e.getMessage(), cause);
            } else {
                f = new org.apache.axis2.AxisFault(e.getMessage());
            }

            // The fault is returned without detail; the caller attaches the serialized fault
            // message separately, and only when it is present.
            return f;
        }

    }//end of class
