package com.vmware.vim.query.server.provider;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.provider.exception.ResetRequiredException;
import com.vmware.vim.query.server.provider.impl.ResourceReader;
import com.vmware.vim.query.server.store.VmomiAtomFeed;
import com.vmware.vim.query.server.store.VmomiPullAtomFeed;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.AtomFeedParserException;
import com.vmware.vim.query.server.store.exception.ResourceRetrievalException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;
import com.vmware.vim.query.server.store.impl.StoreConstants;
import com.vmware.vim.query.server.store.impl.VmomiAtomFeedImpl;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.params.HttpParams;

/**
 * An implementation of VmomiAtomFeed for use on the pull side of the atom protocol.
 */
public class VmomiAtomPullFeedImpl extends VmomiAtomFeedImpl implements VmomiPullAtomFeed {

	private static final Log _log = LogFactory.getLog(VmomiAtomPullFeedImpl.class);

	private static final int DEFAULT_CONN_TIMEOUT = 60000;

	private static final long UNSET_FEED_GENERATION = -1;

	/*
	 * -generally, we are responsible for de-duping entries that come back in a feed
	 * -we do this by id value
	 * -if duplicates come back within a single feed, do what we can to greedily preserved the result
	 * -this will be kept here for the duration of the feed
	 */
	private Map<String, PullFeedEntryImpl> _dedupe = new HashMap<String, PullFeedEntryImpl>();

	/*
	 * HTTP parameters copied from the client, applied to resource requests.
	 */
	private HttpParams _httpParams;

	/*
	 * generation of the feed as reported by the provider
	 */
	private long _feedGeneration = UNSET_FEED_GENERATION;

	/*
	 * source of provider data
	 */
	private HttpClient _client;

	/*
	 * source of provider data; feed URL, etc.
	 */
	private ProviderConfiguration _config;

	/*
	 * specification for property set when provider creates a evdatix object
	 */
	Map<QName, List<QName>> _createProperty;

	/*
	 * whether this feed is a fake sync
	 */
	private boolean _isFakeSync;

	/**
	 * Default constructor.
	 */
	public VmomiAtomPullFeedImpl() {

	}

	public VmomiAtomPullFeedImpl(HttpClient client, ProviderConfiguration config, Map<QName, List<QName>> createProperty, boolean isFakeSync) {
		this._client = client;
		this._config = config;
		this._createProperty = createProperty;
		// The client's parameters are copied once at construction and applied to every resource
		// request. This constructor requires a non-null client.
		this._httpParams = this._client.getParams().copy();
		this._isFakeSync = isFakeSync;
	}

	public void setSource(ProviderConfiguration config) {
		this._config = config;
	}

	@Override
	public ProviderConfiguration getSource() {
		return _config;
	}

	/**
	 * Create the implementation that deals with pull-specific content, merging duplicate entries.
	 */
	@Override
	protected FeedEntryImpl createFeedEntry() throws AtomFeedParserException {

		PullFeedEntryImpl fe = new PullFeedEntryImpl();
		// Parsing first makes the id available for de-duping.
		fe.parse();

		/*
		 *  De-dupe by id.
		 *
		 *  TODO: Is it correct to return a simple null, meaning that the entry
		 *  is to be ignored?
		 */
		if(_dedupe.containsKey(fe.getId())) {
			// The first entry seen with this id keeps the merged state. The duplicate is returned
			// as null instead of as a second entry.
			_dedupe.get(fe.getId()).merge(fe);
			if (_log.isWarnEnabled()) {
				_log.warn(String.format("duplicate feed entry: %1$s", fe.getId()));
			}
			return null;
		}

		_dedupe.put(fe.getId(), fe);
		return fe;
	}

	/**
	* Called by user to get the pull feed.
	*
	* @param generation
	*            the generation to get a relative feed from
	*/
	@Override
	public void getFeed(long generation) throws AtomFeedException, ResetRequiredException {
		HttpGet request = new HttpGet(_config.getProviderFeed());
		request.setHeader("X-Vmomi-If-Modified-Since-Generation", Long.toString(generation));
		HttpResponse response;
		HttpEntity entity = null;
		try {
			response = _client.execute(request);
			entity = response.getEntity();
			switch (response.getStatusLine().getStatusCode()) {
			case HttpStatus.SC_OK:
			{
				if(entity != null) {
					// Cleared before and after each parse, so duplicates are matched only within
					// one feed response.
					_dedupe.clear();
					_feedGeneration = UNSET_FEED_GENERATION;
					parse(new BufferedInputStream(entity.getContent()));
					_dedupe.clear();
				}
			}
			break;
			case HttpStatus.SC_BAD_REQUEST:
				// A 400 reply means the provider cannot serve a delta from this generation, so the
				// caller must reset.
				throw new ResetRequiredException();
			case HttpStatus.SC_UNAUTHORIZED:
				throw new UnauthorizedException(response.getStatusLine().getReasonPhrase());
			case HttpStatus.SC_NOT_MODIFIED:
			{
				// On 304 the requested generation is kept unless the provider reports a newer
				// current generation in the header. A non-numeric header value throws
				// NumberFormatException.
				_feedGeneration = generation;
				Header[] gen = response.getHeaders("X-Vmomi-Current-Generation");
				if(gen != null && gen.length > 0) {
					_feedGeneration = Long.parseLong(gen[0].getValue());
				}
			}
			break;
			default:
				throw new ResourceRetrievalException(response.getStatusLine().getReasonPhrase());
			}
		}
		catch(IOException e) {
			throw new ResourceRetrievalException(e);
		}
		finally {
			if(entity != null) {
				try {
					// Runs for every status, including those that throw, so the connection is
					// released for reuse.
					entity.consumeContent();
				}
				catch (IOException e) {
					if (_log.isWarnEnabled()) {
						_log.warn(this, e);
					}
				}
			}
		}

	}

	@Override
	public boolean isFakeSync() {
		return _isFakeSync;
	}

	/**
	 * Deal with extra feed elements that might be inserted into the header of a pull feed.
	 */
	@Override
	protected void handleAdditionalFeedEntryNodes(StartElement nodeName,
			XMLEventReader feedStream) throws XMLStreamException {
		if(nodeName.getName().equals(StoreConstants.GEN_NAME)) {
			// The generation element in the feed header sets the generation reported for the whole
			// reply.
			_feedGeneration = Long.parseLong(feedStream.getElementText());
		}
	}

	/**
	 * @return the generation passed by the provider back to the client as part of the current
	 * reply.
	 */
	@Override
	public long getGeneration() {
		return _feedGeneration;
	}

	@Override
	protected void checkFeedPreambleValidity() throws AtomFeedParserException {
		super.checkFeedPreambleValidity();
		// -1 marks "not seen". A pull feed whose header has no generation element is rejected.
		if (_feedGeneration == UNSET_FEED_GENERATION) {
			throw new AtomFeedParserException("Feed generation not specified in pull feed");
		}
	}

	public class PullFeedEntryImpl extends FeedEntryImpl implements VmomiPullAtomFeed.VmomiPullFeedEntry{

		/*
		 * properties of the entry
		 */
		private Map<QName, Property> _property;

		/*
		 * entry generation
		 */
		private long _entryGeneration;

		/*
		 * the evdatix type name of the resource
		 */
		private QName _type;

		/*
		 * the link URI of the resource
		 */
		private URI _link;

		/*
		 * the buffered resource.  call bufferResource to initialize.
		 */
		private String _buffer;

		public PullFeedEntryImpl() {
			super();
		}

		@Override
		public void setType(QName type) {
			this._type = type;
		}

		@Override
		public QName getType() {
			return this._type;
		}

		/**
		 * Attempts to delicately merge consecutive values for the same resource in a pull feed.  In a pull
		 * protocol, a server would be free to send many operations on a single resource.  For our purposes,
		 * on the client side,  we treat all of these as a single operation that is either a create, edit, or
		 * delete.
		 *
		 * Merging happens *AFTER* the xml of the `this` parameter has been loaded.
		 *
		 * @param entry the later entry for the same resource
		 */
		public void merge(PullFeedEntryImpl entry) {
			// The generation is merged before any early return, so even an entry that is already a
			// delete still advances to the higher of the two generations.
			this._entryGeneration = Math.max(this._entryGeneration, entry.getGeneration());
			// A delete is final: once this entry is a delete, later entries for the same id change
			// nothing but the generation.
			if(this._kind == ChangeKind.delete) {
				return;
			}

			// A later delete overrides any earlier create or edit, and the property list is
			// dropped because a delete fetches nothing.
			if(entry.getChangeKind() == ChangeKind.delete) {
				if(this._property != null) {
					this._property.clear();
				}
				this._kind = ChangeKind.delete;
			}
			else if(this._kind == ChangeKind.create) {
				// An earlier create absorbs a later edit, because a create fetches every property
				// configured for the type anyway.
				return;
			}
			else if(entry.getChangeKind() == ChangeKind.create) {
				// An edit followed by a create becomes a create. The property list is cleared
				// because fetchResource rebuilds it from the create property specification, but
				// the requested metadata keys are kept and unioned.
				if(this._property != null) {
					this._property.clear();
				}
				if(this._metadata != null) {
					if (entry.getMetadataProperty() != null) {
						this._metadata.putAll(entry.getMetadataProperty());
					}
				} else {
					this._metadata = entry.getMetadataProperty();
				}
				this._kind = ChangeKind.create;
			}
			else {
				// Edit plus edit requests the union of property names. On a shared key the later
				// entry's Property replaces the earlier one. With no earlier map, the later
				// entry's map is adopted by reference.
				if(this._property != null) {
					if (entry.getProperty() != null) {
						this._property.putAll(entry.getProperty());
					}
				} else {
					this._property = entry.getProperty();
				}
				if(this._metadata != null) {
					if (entry.getMetadataProperty() != null) {
						this._metadata.putAll(entry.getMetadataProperty());
					}
				} else {
					this._metadata = entry.getMetadataProperty();
				}
			}
		}

		@Override
		/**
		 * For the pull feed implementation, the type, link and generation property are handled here.
		 */
		protected void handleAdditionalVmomiFeedEntryElements(StartElement se, XMLEventReader feedStream) throws XMLStreamException, AtomFeedParserException {
			QName name = se.getName();
			if(name.equals(StoreConstants.GEN_NAME)) {
				this._entryGeneration = Long.parseLong(feedStream.getElementText());
			}
			else if(name.equals(StoreConstants.LINK_NAME)) {
				try {
					_link = new URI( se.getAttributeByName(StoreConstants.LINK_ATTR).getValue());
				} catch(URISyntaxException ex) {
					throw new AtomFeedParserException(ex);
				}
			}
			else if(name.equals(PROPERTY_TYPE)) {
				_type = QName.valueOf(feedStream.getElementText());
			}
		}

		@Override
		protected void handleVmomiFeedEntryMetadataElements(StartElement element, XMLEventReader reader) throws XMLStreamException, AtomFeedParserException {
			Attribute metadataKeyAttr = element.getAttributeByName(METADATA_KEY);
			if (metadataKeyAttr == null) {
				throw new AtomFeedParserException("Required attribute not set: " + METADATA_KEY);
			}
			String metadataKey = metadataKeyAttr.getValue();
			MetadataPropertyImpl metadata = new MetadataPropertyImpl(metadataKey);
			// Only the key is known while parsing; the value is filled in by bufferResource.
			_metadata.put(metadataKey, metadata);
		}

		@Override
		protected void handleVmomiFeedEntryPropertyElements(StartElement se, XMLEventReader feedStream) throws XMLStreamException {
			if(this._property == null) {
				this._property = new HashMap<QName,Property>();
			}
			Long.valueOf(Long.parseLong(se.getAttributeByName(StoreConstants.GEN_NAME).getValue()));
			String propertyName = feedStream.getElementText();
			QName prop=QName.valueOf(propertyName);
			// The property carries only its name; it marks what to request in the X-Vmomi-Prop
			// header.
			this._property.put(prop, new PropertyImpl(prop)) ;
		}

		@Override
		public long getGeneration() {
			return this._entryGeneration;
		}

		@Override
		public URI getLink() {
			URI atomUri = VmomiAtomPullFeedImpl.this._config.getProviderFeed();
			try {
				if(_link.isAbsolute()) {
					return _link;
				} else {
					// The service sent us a relative URL.
					// Use the schema and hostname from the service's URL, port number if specified
					// and fill in the rest with what the service returned.
					int port = atomUri.getPort();
					// getPort returns -1 when the feed URI has no port, and the port is then left
					// out.
					if(port > 0) {
						return new URI(String.format("%1$s://%2$s:%3$s%4$s",
								atomUri.getScheme(), atomUri.getHost(), port, _link.toString()));
					}
					else {
						return new URI(String.format("%1$s://%2$s%3$s",
								atomUri.getScheme(), atomUri.getHost(), _link.toString()));
					}
				}
			}
			catch (URISyntaxException e) {
				if (_log.isErrorEnabled()) {
					_log.error(e);
				}
				return null;
			}
		}

		/**
		 * Retrieves the resource from the network. Returns null for entries that are neither
		 * creates nor edits, for missing resources and for responses without content.
		 */
		private ResourceReader fetchResource() throws ResourceRetrievalException, UnauthorizedException {
			URI resource = null;
			if(_link.isAbsolute()) {
				resource = _link;
			}
			else {
				// Convert relative URI to absolute
				try {
					URI atomUri = VmomiAtomPullFeedImpl.this._config.getProviderFeed();
					// A port of -1 leaves the port out of the URI, which gives the same result as
					// getLink for the same feed URI and link.
					resource = new URI(atomUri.getScheme(), null, atomUri.getHost(), atomUri.getPort(), null, null, null);
					resource = new URI(resource.toString() + _link.toString());
				}
				catch (URISyntaxException e) {
					throw new ResourceRetrievalException(e);
				}
			}

			if (_log.isTraceEnabled()) {
				_log.trace(String.format("Retrieving resource: %1$s", resource));
			}

			String propertyList = null;
			switch (this._kind) {
			/*
			 * it's a create; ensure the property list is set by using all properties
			 * specified for this type
			 */
			case create:
				// For a create, the entry's own property list is replaced by every property
				// configured for its type.
				setCreatePropertyList();
				break;
			/*
			 * it's an edit; just use the list of updated properties as is
			 */
			case edit:
				break;
			default:
				// Deletes and any other kind make no request and yield null.
				return null;
			}

			/*
			 * create the list of properties to be retrieved in the HTTP request header
			 */
			if(this._property != null) {
				Iterator<QName> property = this._property.keySet().iterator();
				// An empty property map leaves propertyList null, so no X-Vmomi-Prop header is
				// sent.
				if(property != null && property.hasNext()) {
					StringBuffer propListBuffer = new StringBuffer();
					while(property.hasNext()) {
						propListBuffer.append(property.next());
						if(property.hasNext()) {
							propListBuffer.append(',');
						}
					}
					propertyList = propListBuffer.toString();
				}
			}
			HttpGet request = new HttpGet(resource);

			/*
			 * apply the client's HTTP parameters
			 */
			if(VmomiAtomPullFeedImpl.this._httpParams != null) {
				request.setParams(VmomiAtomPullFeedImpl.this._httpParams);
			}

			/*
			 * set propert list to retrieve
			 */
			if(propertyList != null) {
				request.setHeader("X-Vmomi-Prop", propertyList);
			}


			/*
			 * set metadata list to retrieve
			 */
			if (!this._metadata.isEmpty()) {
				StringBuffer propListBuffer = new StringBuffer();
				Iterator<String> it = _metadata.keySet().iterator();
				while (it.hasNext()) {
					String metadataKey = it.next();
					propListBuffer.append(metadataKey);
					if (it.hasNext()) {
						propListBuffer.append(',');
					}
				}
				request.setHeader("X-QueryService-Metadata", propListBuffer.toString());
			}

			HttpResponse response;
			try {
				response = _client.execute(request);
				switch (response.getStatusLine().getStatusCode()) {
				case HttpStatus.SC_OK:
				{
					HttpEntity entity = response.getEntity();
					if (_log.isDebugEnabled()) {
						_log.debug(String.format("Retrieved resource: %1$s", resource));
					}
					// The returned reader holds the response entity open; the caller must close it
					// to release the connection, as bufferResource does.
					return entity == null ? null : new ResourceReader(response.getEntity(), response.getAllHeaders());
				}
				case HttpStatus.SC_NOT_FOUND:
					if(response.getEntity() != null) {
						// Each non-200 path drains the body before returning or throwing so the
						// connection can be reused.
						response.getEntity().consumeContent();
					}
					return null;
				case HttpStatus.SC_UNAUTHORIZED:
					if(response.getEntity() != null) {
						response.getEntity().consumeContent();
					}
					throw new UnauthorizedException(response.getStatusLine().getReasonPhrase());
				default:
					if(response.getEntity() != null) {
						response.getEntity().consumeContent();
					}
					throw new ResourceRetrievalException(response.getStatusLine().getReasonPhrase());
				}
			}
			catch(IOException e) {

				if (_log.isWarnEnabled()) {
					URI link = getLink();
					if(link != null) {
						_log.warn(String.format("IO error retrieving resource: %1$s, %2$s, %3$s", link.toString(), this._kind.name(), propertyList));
					}
				}
				// Aborting releases the connection when the body could not be read.
				request.abort();
				throw new ResourceRetrievalException(e);
			}
		}

		/**
		 * Set the property list to retrieve to the create properties configured for the entry's type.
		 */
		private void setCreatePropertyList() {
			if (this._property == null) {
				this._property = new HashMap<QName, Property>();
			}
			else {
				this._property.clear();
			}
			if(this._type == null) {
				return;
			}
			if(!VmomiAtomPullFeedImpl.this._createProperty.containsKey(this._type)) {
				return;
			}
			List<QName> props = VmomiAtomPullFeedImpl.this._createProperty.get(this._type);
			for(QName prop : props) {
				this._property.put(prop, new PropertyImpl(prop));
			}
		}

		@Override
		public Reader retrieveResource() throws ResourceRetrievalException, UnauthorizedException {
			// A null buffer means not yet buffered. An empty string means the fetch returned
			// nothing, which is reported as null, so an empty response body also reads as no
			// resource.
			if (this._buffer != null) {
				if (_buffer.length() == 0) {
					return null;
				}
				else {
					return new StringReader(_buffer);
				}
			}
			return fetchResource();
		}

		@Override
		public void bufferResource() throws ResourceRetrievalException, UnauthorizedException {
			// Buffering happens at most once; later calls keep the first result.
			if (_buffer != null) {
				return;
			}

			ResourceReader reader = null;
			try {
				StringBuilder builder = new StringBuilder(1024);
				char[] buffer = new char[1024];
				reader = fetchResource();
					// if reader is null here, we do an empty buffer
				if (reader == null) {
					_buffer = "";
					return;
				}
				for (int len = reader.read(buffer); len != -1; len = reader.read(buffer)) {
					builder.append(buffer, 0, len);
				}
				_buffer = builder.toString();

				// Remember the metadata entries
				for (Map.Entry<String,String> entry : reader.getMetadata().entrySet()) {
					// Metadata values come from the resource response. Keys the provider returns
					// that were not requested are still recorded.
					MetadataProperty mp = _metadata.get(entry.getKey());
					if (mp == null) {
						// Unexpected so create a new MetadataPropertyImpl anyway
						mp = new MetadataPropertyImpl(entry.getKey());
						_metadata.put(entry.getKey(), mp);
					}
					mp.setValue(entry.getValue());
				}
			}
			catch(IOException e) {
				if (_log.isWarnEnabled()) {
					URI link = getLink();
					if(link != null) {
						_log.warn(String.format("IO error retrieving resource: %1$s", link.toString()));
					}
				}
				throw new ResourceRetrievalException(e);
			}
			finally {
				if (reader != null) {
					try {
						reader.close();
					}
					catch (IOException e) {
						throw new ResourceRetrievalException(e);
					}
				}
			}
		}

		@Override
		public Map<QName, Property> getProperty() {
			return _property;
		}
	}

}
