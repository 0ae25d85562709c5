/*
 * Turns one streamed XML object element into a ManagedObjectContainer. It reads the object's id
 * attribute and builds a managed object reference from it. It then walks the following elements,
 * unmarshalling each one whose name is a managed property of the reference's EVDATIX type and
 * skipping the rest. The unmarshaller comes from the EVDATIX context that is active at
 * construction, for the version given. Stream and unmarshalling errors surface as
 * DeserializationException.
 */
package com.vmware.cis.notif.client.impl;

import com.vmware.cis.notif.client.DeserializationException;
import com.vmware.cis.notif.client.Deserializer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.core.util.VmomiUtil;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixField;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

import java.util.HashMap;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class ManagedObjectDeserializer implements Deserializer{

	private final Unmarshaller UNMARSHALLER;
	
	/**
	 * Fails fast when no EVDATIX context exists or the version is null; the unmarshaller is built
	 * once here and reused for every property.
	 */
	public ManagedObjectDeserializer(EvdatixVersion version) {										   
		EvdatixContext context = EvdatixContext.getContext();

		if (context == null) {
			throw new IllegalStateException(
					"No EVDATIX context instantiated - please initialize a context first");
		}
		if (version == null){
			throw new IllegalArgumentException("version cannot be null");
		}
		UNMARSHALLER = context.createQSResponseUnmarshaller(version, null);
	}
	
	@Override
	public ManagedObjectContainer deserialize(XMLStreamReader stream)
			throws DeserializationException {
		try {
            ManagedObjectContainer moc = new ManagedObjectContainer();
			// If the reader is not already on a start tag, for example at document start, nextTag
			// moves to the next one while skipping whitespace; by StAX rules it throws
			// XMLStreamException if other content comes first.
			int eventType = stream.getEventType();	
			if (eventType != XMLStreamConstants.START_ELEMENT) { 
				stream.nextTag();
			}
			// The id attribute in the query service namespace names the managed object, and its
			// type selects the EVDATIX type used to resolve each property.
			String id = stream.getAttributeValue(
				"urn:vmware:queryservice", "id");
			// By StAX rules getAttributeValue returns null when the attribute is absent, and that
			// null is passed on to createMoRef as is.
			ManagedObjectReference moref = VmomiUtil.createMoRef(id);
			HashMap<String,Object> props = new HashMap<String,Object>();  

			// Skip to the first propSet
			while (stream.hasNext() && stream.nextTag() != XMLStreamConstants.START_ELEMENT){
				// Reached only when nextTag landed on an end tag; stepping past it lets the next
				// nextTag look further, so the loop exits with the reader on the first child start
				// tag.
				stream.next();
			}
			// Runs until the reader has no more events, so every later start tag in the stream is
			// treated as a property of this object.
			while (stream.hasNext()){
				// Text, comments and end tags between properties are stepped over one event at a
				// time.
				if (stream.getEventType() != XMLStreamConstants.START_ELEMENT){
					stream.next();
					continue;
				}
				// Only the local name is used, so the namespace of the property element plays no
				// part in the lookup or the map key.
				String propertyName = stream.getLocalName();
				EvdatixField field = getEvdatixField(moref, propertyName);
			
				// unknown field or known field of an unsupported type (e.g. cursor)
				if (field == null) {
					// skip the field
					while (stream.hasNext()){
						// Stops on the first end tag whose local name matches and leaves the
						// reader there; the outer loop then steps past it.
						eventType = stream.next();
						if (eventType == XMLStreamConstants.END_ELEMENT) {
							String localName = stream.getLocalName();
							if (localName.equals(propertyName)) {
								break;
							}
						}
					}
				} 
				else {
					Object property = UNMARSHALLER.unmarshal(field, stream);
					// A property that appears twice keeps only its last unmarshalled value,
					// because HashMap.put replaces the earlier one.
					props.put(propertyName, property);
				}
			}	
			// The container is filled only after the whole stream has been read; if an exception
			// is thrown, the partly built map is discarded.
			moc.setMoRef(moref);
			moc.setProps(props);	
			return moc;
		} catch (UnmarshallException e) {
			// Both failure kinds are wrapped the same way: the exception's message, the exception
			// itself as cause, and its toString as the serialized string.
			throw new DeserializationException(e.getMessage(), e, e.toString());
		} catch (XMLStreamException e) {
			throw new DeserializationException(e.getMessage(), e, e.toString());
		}
	}
	
	/**
	 * Fetches the type map again on every call, so once per property. It returns null for an
	 * unknown type or a type that is not a ManagedObjectType, which makes the caller skip the
	 * element. Otherwise it returns whatever getManagedProperty yields for the name.
	 */
	private EvdatixField getEvdatixField(ManagedObjectReference moref, String propertyName) {
		EvdatixType type = EvdatixTypeMap.Factory.getTypeMap()
				.getEvdatixType(moref.getType());

		if (type == null){
			return null;
		}
		if (type instanceof ManagedObjectType) {
			ManagedObjectType mot = (ManagedObjectType) type;
			return mot.getManagedProperty(propertyName);
		}
		return null;
	}
}
