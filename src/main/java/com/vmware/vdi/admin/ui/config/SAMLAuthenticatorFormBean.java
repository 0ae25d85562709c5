/*
 * Carries SAML authenticator settings between the admin UI and the back-end SAMLAuthenticator
 * service, in both directions. The populate methods get a VDIContext and pass it to
 * populateAuthenticatorDataHelper. That helper fetches the authenticator by id, copies its fields
 * into this bean and uses the connection broker's SAML DN list to decide whether the authenticator
 * is disabled for that server. saveAuthenticatorData goes the other way:
 * saveAuthenticatorDataHelper builds a SAMLAuthenticatorSpec from the bean's fields, branching on
 * whether type is "DYNAMIC", then creates the authenticator and stores the returned internal id
 * back in id. Failures are logged and reported to the UI through FlexFaultHandler.
 */
package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.vlsi.binding.impl.vdi.entity.SAMLAuthenticatorIdImpl;
import com.vmware.vdi.adamwrapper.adam.AdamSAMLAuthenticatorManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.common.saml.MissingSamlMetadataException;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.vlsi.binding.vdi.entity.SAMLAuthenticatorId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator.SAMLAuthenticatorInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator.SAMLAuthenticatorSpec;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate.CertificateThumbprint;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.SAMLAuthenticatorClient.SAMLAuthenticatorSpecClient;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is use to carry the data from the front-end object to the
 * back-end bean. It also validates and convert the data into the back end
 * object
 */
@SuppressWarnings("serial")
public class SAMLAuthenticatorFormBean implements Serializable {

	//---------------------------------------------------------------------
	// Properties

	/** Connection Broker ID */
	private String selectedBrokerId;
	/** Optional text explanation of object */
	private String description;
	/** Required display name of object. */
	private String label;
	/** Computed id of object. */
	private String id;
	/** Required url for fetching saml metadata */
	private String samlMetadataUrl;
	/** optional url for saml administration node*/
	private String samlAdminUrl;
	/** saml timeout setting*/
	private int samlTimeout;
	/** ssl cert thumbprint */
	private String sslCertThumbprint;
	/** algorithm of the ssl cert thumbprint */
	private String sslCertThumbprintAlgorithm;
	/** the update of thumbprint is accepted  */
	private boolean sslCertThumbprintAccepted;
	/** Whether artifact resolution is required; false for static metadata. */
	private boolean artifactResolutionRequired = true;
	/** SAMLAuthenticator type (DYNAMIC or STATIC). */
	private String type;
	/** SAMLAuthenticatorKind static metadata (XML). */
	private String samlMetadataXml;

	/** Whether the authenticator is not enabled for the connection server. */
        private boolean disabledForConnectionServer;
        
	//---------------------------------------------------------------------
	// Fields

	/** Logger. */
	private static Logger logger = Logger.getLogger(SAMLAuthenticatorFormBean.class);

	/**
	 * Used by the populate and save wrappers; the save helper reports through
	 * FlexFaultHandler.instance() instead.
	 */
	private final FlexFaultHandler faultHandler = new FlexFaultHandler();
	
	/**
	 * The six message fields below are compared with equals against the exception message in
	 * saveAuthenticatorDataHelper, so each must match the back end's text exactly, case included,
	 * to select its localized UI string.
	 */
	private String invalidStaticMetadataMessage = "Invalid Static metadata";
	private String parsingExceptionMessage = "Exception while parsing staticMetadata";
	private String staticMetadataInUseMessage = "StaticMetadata already in use";
	private String entityIdChangedMessage = "EntityId of static metadata can't be changed";
	private String duplicateEntityIdMessage = "StaticMetadata with this entityID already in use";
	private String invalidThumbprintMessage = "Invalid certificate thumbprint";
	
	//---------------------------------------------------------------------
	// Public Methods

        public boolean isDisabledForConnectionServer() {
           return disabledForConnectionServer;
        }
        public void setDisabledForConnectionServer(boolean disabledForConnectionServer) {
           this.disabledForConnectionServer = disabledForConnectionServer;
        }
        
	/**
	 * Populates the form from the authenticator with the given id.
	 *
	 * @param samlId the authenticator id.
	 * @param connectionServerId the connection server id.
	 */
	public void populateAuthenticatorDataById(String samlId, String connectionServerId) {
		// Only ADAMServerException is caught here; other exceptions from the helper reach the
		// caller.
		try { 

			VDIContext vdiContext = Util.getVDIContext(); 

			populateAuthenticatorDataHelper(connectionServerId, vdiContext, samlId);	
						
		} catch (ADAMServerException ex) {
			logger.error(Util.getNonLocalizedString(
					"ErrorGettingAuthenticatorInfoForVDM", selectedBrokerId), ex);
			faultHandler.systemError(Util.getString("FailToGetInfo"));
		}

	}
	
	/**
	 * Same flow as populateAuthenticatorDataById, but passes a null samlId, so the id object sent
	 * to the service carries no id.
	 */
	public void populateAuthenticatorData(String connectionServerId) {
		try { 

			VDIContext vdiContext = Util.getVDIContext();

			populateAuthenticatorDataHelper(connectionServerId, vdiContext, null);
			
		} catch (ADAMServerException ex) {
			logger.error(Util.getNonLocalizedString(
					"ErrorGettingAuthenticatorInfoForVDM", selectedBrokerId), ex);
			faultHandler.systemError(Util.getString("FailToGetInfo"));
		}

	}
	
	/**
	 * Fetches the authenticator and then the connection server's broker record, both before any
	 * field is set. When the service returns null, no field is copied and the broker's DN list is
	 * read but not used. ADAMServerException propagates to the populate wrappers, which log and
	 * report it.
	 */
	public void populateAuthenticatorDataHelper(String connectionServerId, VDIContext vdiContext, String samlId) throws ADAMServerException {
		
		// Get the SAML authenticator service to populate from.
		SAMLAuthenticator samlClient = ConnectionUtil.getConnection()
				.get(SAMLAuthenticator.class);

		SAMLAuthenticatorId id = new SAMLAuthenticatorIdImpl();
		id.setId(samlId);
		SAMLAuthenticatorInfo samlInfo = samlClient.get(id);

		AdamSAMLAuthenticatorManager adamSamlMgr = AdamSAMLAuthenticatorManager.getInstance();
		ConfigurationManager configurationMgr = ConfigurationManager.Factory.getInstance();
               
                ConnectionBroker broker = configurationMgr.getConnectionBrokerByID(vdiContext, connectionServerId);
                // Read whether or not samlInfo turns out to be null.
                List<String> samlConfigdDNs = broker.getSamlConfigDNs();
		if (samlInfo != null) {
			// Must run before the DN lookup below, which reads the id back through getId().
			setId( ViewAPIHelper.extractInternalId(samlInfo.getId()));
			setDescription( samlInfo.general.getDescription());
			setLabel( samlInfo.general.getLabel());

			setSamlMetadataUrl( samlInfo.server.getMetadataURL());
			setSamlAdminUrl( samlInfo.server.getAdministratorURL());
			// Defaults for a dynamic authenticator: artifact resolution on, and the timeout
			// converted from the fixed LDAP value 3000 rather than read from samlInfo. The block
			// at the end overrides both when static metadata is present.
			setArtifactResolutionRequired(true);
			setSamlTimeout(com.vmware.vdi.admin.be.common.Util.fromLdapTimeoutValue(3000));
			setType( samlInfo.server.authenticatorType);
			setSamlMetadataXml( samlInfo.server.staticMetadata);

                        // The authenticator counts as enabled for the connection server only when its DN
                        // is listed in the server's samlConfigDNs
                        String ufSamlDN = adamSamlMgr.getDN(Util.getVDIContext(), getId());
                        setDisabledForConnectionServer(!samlConfigdDNs.contains(ufSamlDN)); 
                }
                              
                
		// Runs even when samlInfo is null, so it then tests whatever samlMetadataXml already held.
		// For example, an authenticator with static XML ends with artifactResolutionRequired false
		// and the timeout converted from 0.
		if ( !StringUtils.isEmpty(samlMetadataXml) ) {
		    setArtifactResolutionRequired(false);
		    setSamlTimeout( com.vmware.vdi.admin.be.common.Util.fromLdapTimeoutValue(0) );
		}
	}

	/**
	 * Saves this Authenticator object through the server connection.
	 */
	public void saveAuthenticatorData() {

		try 
		{

			VDIContext vdiContext = Util.getVDIContext();

			// Errors inside the helper's own try are handled there. This catch handles
			// ADAMServerException from getting the context or escaping the helper: it prints the
			// stack trace, logs, and shows OperationFail with the exception attached.
			saveAuthenticatorDataHelper(vdiContext);
		} 
		catch (ADAMServerException ex) {
			ex.printStackTrace();
			logger.error(Util.getNonLocalizedString(
					"ErrorSavingAuthenticatorInfoForVDM", selectedBrokerId), ex);
			faultHandler.systemError(Util.getString("OperationFail"), ex);
			return;
		}
	}

	/**
	 * Always calls create on the service, so each save produces a new authenticator whose internal
	 * id replaces id. Every exception inside the try, checked or not, is caught below and turned
	 * into a UI error message instead of being thrown to the caller.
	 */
	public void saveAuthenticatorDataHelper(VDIContext vdiContext) throws ADAMServerException
	{
	
		try {
			
			SAMLAuthenticatorSpec spec = SAMLAuthenticatorSpecClient.create();

			// Exact, case-sensitive match: any other value, null included, takes the
			// static-metadata branch.
			if("DYNAMIC".equals(type)) {
			    if(!StringUtils.isBlank(samlMetadataUrl)) {
			            // The returned URI is discarded; the call matters only for any exception
			            // it raises, which the catch below reports.
			            NetworkAddressUtil.getURIWithScheme(samlMetadataUrl);
			            spec.server.setMetadataURL(samlMetadataUrl);
			    }
			    if(!StringUtils.isBlank(samlAdminUrl)) {
			            NetworkAddressUtil.getURIWithScheme(samlAdminUrl);
			        spec.server.setAdministratorURL(samlAdminUrl);
			    }

			    // The thumbprint override is sent only for dynamic authenticators and only when a
			    // thumbprint was entered; the algorithm is passed as given.
			    if(!StringUtils.isBlank(sslCertThumbprint)) {
			        spec.setCertificateOverride(new CertificateThumbprint(sslCertThumbprint,sslCertThumbprintAlgorithm));
			    }
			} else {
				// A blank XML is logged and reported to the UI here.
				if(StringUtils.isBlank(samlMetadataXml)) {
					String detail = Util.getNonLocalizedString(
							"AddSAMLAuthenticatorFailed", "samlMetadataXml is blank");
					logger.error(detail);
					FlexFaultHandler.instance().systemError("samlMetadataXml is null");
				}

				spec.server.setStaticMetadata(samlMetadataXml);
			}

			spec.general.setLabel(label);

			// The label is always sent, the description only when non-empty, so an empty
			// description is left out of the spec.
			if (!StringUtils.isEmpty(description)) {
				spec.general.setDescription(description);
			}
			
			spec.server.setAuthenticatorType(type);
			
	        	SAMLAuthenticator samlClient = ConnectionUtil.getConnection()
				.get(SAMLAuthenticator.class);
		
		
			// create returns the new authenticator's id, which extractInternalId reduces to the
			// form the bean stores.
			String extractId   = ViewAPIHelper.extractInternalId(samlClient.create( spec));
			setId(extractId);
		}

		catch (Exception ex) {
			
			// Test for MissingSamlMetadataException
			String detail = "";
			// detail stays "" for any other exception type. The missing field's enum name selects
			// the message: for example, SIGNING_KEY maps to SAMLMetadataMissingSigningKeyError,
			// and any name not listed falls through to the entity ID message.
			if (ex instanceof MissingSamlMetadataException ) {
				String missingField = ((MissingSamlMetadataException)ex).getMissingField().name();
				if(missingField.compareTo("ARTIFACT_RESOLUTION_SERVICE") == 0)
					detail = Util.getString("SAMLMetadataMissingArtifactResolutionServiceError");
				else if(missingField.compareTo("ENCRYPTION_KEY") == 0)
					detail = Util.getString("SAMLMetadataMissingEncryptionKeyError");
				else if(missingField.compareTo("SIGNING_KEY") == 0)
					detail = Util.getString("SAMLMetadataMissingSigningKeyError");
				else 
					detail = Util.getString("SAMLMetadataMissingEntitiyIDError");
			} 
			
			// The non-localized text goes to the log; the localized text built next is shown in
			// the UI.
			String descString = Util.getNonLocalizedString("AddSAMLAuthenticatorFailed", detail);
			logger.error(descString);
			
			// The trailing space separates this prefix from the specific message appended below.
			String desc = new StringBuilder().append(Util.getString("AddSAMLAuthenticatorFailed", detail)).append(" ").toString();
			
			 StringBuilder sb = new StringBuilder(desc);
			 
			 String errorMessage = null;
			 String exceptionMsg = ex.getMessage();
			 // Known back-end messages are translated: for example, "Invalid certificate
			 // thumbprint" becomes the InvalidCertificateThumbprint string. An unmatched message
			 // is appended as it stands.
			 if (invalidStaticMetadataMessage.equals(exceptionMsg)) {
				 errorMessage = Util.getString("InvalidStaticMetadata");
			 } else if(parsingExceptionMessage.equals(exceptionMsg)) {
				 errorMessage = Util.getString("StaticMetadataParsingException");
			 } else if(staticMetadataInUseMessage.equals(exceptionMsg)) {
				 errorMessage = Util.getString("StaticMetadataAlreadyInUse");
			 } else if(entityIdChangedMessage.equals(exceptionMsg)) {
				 errorMessage = Util.getString("ErrorEntityIdEdit");
			 } else if(duplicateEntityIdMessage.equals(exceptionMsg)) {
				 errorMessage = Util.getString("DuplicateEntityIdForSAMLMetadata");
			 } else if(invalidThumbprintMessage.equals(exceptionMsg)) {
				 errorMessage = Util.getString("InvalidCertificateThumbprint");
			 } else {
				 //No better message to present, so sending it the same way
				 errorMessage =  ex.getMessage();
			 }
			 sb.append(errorMessage);
			 // Reported through the shared FlexFaultHandler instance; the method then returns
			 // normally.
			 FlexFaultHandler.instance().systemError(sb.toString());
		}	
		
	}

	//---------------------------------------------------------------------
	// Accessors

        public String getSelectedBrokerId() {
            return selectedBrokerId;
        }
        
        public void setSelectedBrokerId(String selectedBrokerId) {
            this.selectedBrokerId = selectedBrokerId;
        }
        
	/**
	 * Holds the internal id produced by extractInternalId, set during populate or after a
	 * successful create.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String displayName) {
		this.label = displayName;
	}

	public String getSamlMetadataUrl() {
		return samlMetadataUrl;
	}

	public void setSamlMetadataUrl(String samlMetadataUrl) {
		this.samlMetadataUrl = samlMetadataUrl;
	}

	public String getSamlAdminUrl() {
		return samlAdminUrl;
	}

	public void setSamlAdminUrl(String samlAdminUrl) {
		this.samlAdminUrl = samlAdminUrl;
	}

	/**
	 * Set during populate from fromLdapTimeoutValue; the save helper does not send it.
	 */
	public int getSamlTimeout() {
		return samlTimeout;
	}

	public void setSamlTimeout(int samlTimeout) {
		this.samlTimeout = samlTimeout;
	}

	/**
	 * Not read by saveAuthenticatorDataHelper, which sends the thumbprint whenever it is
	 * non-blank.
	 */
	public boolean isSslCertThumbprintAccepted() {
		return sslCertThumbprintAccepted;
	}

	public void setSslCertThumbprintAccepted(boolean sslCertThumbprintAccepted) {
		this.sslCertThumbprintAccepted = sslCertThumbprintAccepted;
	}

	public String getSslCertThumbprint() {
		return sslCertThumbprint;
	}

	public void setSslCertThumbprint(String sslCertThumbprint) {
		this.sslCertThumbprint = sslCertThumbprint;
	}
	
	public String getSslCertThumbprintAlgorithm() {
		return sslCertThumbprintAlgorithm;
	}

	public void setSslCertThumbprintAlgorithm(String sslCertThumbprintAlgorithm) {
		this.sslCertThumbprintAlgorithm = sslCertThumbprintAlgorithm;
	}


	/**
	 * Starts true; populate turns it off when static XML is present.
	 */
	public boolean isArtifactResolutionRequired() {
		return artifactResolutionRequired;
	}

	public void setArtifactResolutionRequired(boolean artifactResolutionRequired) {
		this.artifactResolutionRequired = artifactResolutionRequired;
	}

	public String getType() {
		return type;
	}

	/**
	 * The save helper compares this against "DYNAMIC" to choose between the URL fields and static
	 * XML.
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	public String getSamlMetadataXml() {
		return samlMetadataXml;
	}

	/**
	 * Non-blank XML makes populate turn off artifact resolution; the save helper sends it for
	 * every type other than "DYNAMIC".
	 */
	public void setSamlMetadataXml(String samlMetadataXml) {
		this.samlMetadataXml = samlMetadataXml;
	}
}
