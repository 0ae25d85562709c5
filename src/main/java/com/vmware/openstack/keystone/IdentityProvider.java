/*
 * Models federated identity provider settings as Jackson-mapped beans, and converts them to and
 * from a Keystone identity provider record by writing one side to JSON and reading it back as the
 * other. The abstract base holds settings shared by every kind. The "type" key in the JSON selects
 * one of four concrete subclasses: a generic SAML2 provider, a Keystone SAML2 provider, a vidm
 * provider that can also act for OpenID Connect, and a generic OpenID Connect client. Each
 * subclass builds its remote id and its reported protocol from its own fields instead of storing
 * them. Values cross the conversion only through matching JSON key names, so renaming a key
 * changes what survives it.
 */
package com.vmware.openstack.keystone;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.vmware.aurora.util.StringUtil;
import com.vmware.openstack.apitypes.KeystoneIdentityProviderRead;
import com.vmware.openstack.utils.CommonUtil;

import java.util.List;

/**
 * Base class for identity providers.
 * Certain attributes that are common to all protocols are defined here; for
 * protocol-specific attributes please refer to the concrete sub-classes.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type"
        )
@JsonSubTypes({
    // These names are the values of the "type" key that @JsonTypeInfo writes and reads, so
    // deserializing into IdentityProvider picks the subclass from it. AbstractSAML2IdP is abstract
    // and cannot be listed as a target. The "saml2" and "openid" names have the same text as the
    // protocol constants, but they are a separate setting.
    @JsonSubTypes.Type(value = IdentityProvider.KeystoneIdP.class, name = "keystone"),
    @JsonSubTypes.Type(value = IdentityProvider.GenericSAML2IdP.class, name = "saml2"),
    @JsonSubTypes.Type(value = IdentityProvider.GenericOpenIdProvider.class, name = "openid"),
    @JsonSubTypes.Type(value = IdentityProvider.VIDMIdP.class, name = "vidm"),
})
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class IdentityProvider {
    // These are the strings that getProtocol reports. VIDMIdP joins both with a comma, giving
    // "saml2,openid" when its OIDC support is on.
    public static final String SAML2_PROTOCOL = "saml2";
    public static final String OIDC_PROTOCOL = "openid";
    
    // This stays 0 when the JSON has no id key, because Jackson sets only the keys that are
    // present after it constructs the object.
    @JsonProperty
    private int id;
    @JsonProperty
    private String name;
    @JsonProperty("display_name")
    private String displayName;
    @JsonProperty
    private String description;
    @JsonProperty("domain")
    private String domain;
    
    // getGroups hands out this list itself rather than a copy, so a caller that edits the returned
    // list edits this provider.
    @JsonProperty("groups")
    private List<String> groups;
    // The mapping rules and their template are opaque strings here; nothing in this hierarchy
    // parses or fills them.
    @JsonProperty("mapping_rules")
    private String mappingRules;
    @JsonProperty("mapping_rules_template")
    private String mappingRulesTemplate;
    // VIDMIdP does not use this field, because it overrides isInsecure and setInsecure to work on
    // its own field of the same name.
    @JsonProperty
    private boolean insecure;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    // This getter is annotated but has no backing field or setter, so "protocol" is written on
    // serialization yet is always computed. It returns "saml2" here, which GenericSAML2IdP and
    // KeystoneIdP inherit. VIDMIdP and GenericOpenIdProvider override it.
    @JsonProperty
    public String getProtocol() {
        return SAML2_PROTOCOL;
    }
    
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getDomain() {
        return domain;
    }
    public void setDomain(String domain) {
        this.domain = domain;
    }
    public List<String> getGroups() {
        return groups;
    }
    public void setGroups(List<String> groups) {
        this.groups = groups;
    }
    public boolean isInsecure() {
        return insecure;
    }
    public void setInsecure(boolean insecure) {
        this.insecure = insecure;
    }

    public String getMappingRules() {
        return mappingRules;
    }

    public void setMappingRules(String mappingRules) {
        this.mappingRules = mappingRules;
    }

    public String getMappingRulesTemplate() {
        return mappingRulesTemplate;
    }

    public void setMappingRulesTemplate(String mappingRulesTemplate) {
        this.mappingRulesTemplate = mappingRulesTemplate;
    }

    /**
     * Gets the remoteId of this identity provider.
     */
    @JsonIgnore
    public abstract String getRemoteId();
    
    /**
     * Converts to an identity provider in Keystone.
     */
    public KeystoneIdentityProviderRead toKeystoneIdentityProviderRead() {
        // To convert, we dump this instance into JSON and re-create an instance of KeystoneIdentityProviderRead
        return CommonUtil.getObjectByJsonString(
                CommonUtil.getJsonStringByObject(this),
                KeystoneIdentityProviderRead.class);
    }
    
    /**
     * Converts from a Keystone identity provider instance.
     */
    public static <T extends IdentityProvider> T from(
            KeystoneIdentityProviderRead idpRead,
            Class<? extends T> providerClass) {
        // This is the reverse of toKeystoneIdentityProviderRead. The record is serialized to JSON
        // and read back as providerClass, so only keys whose names match this hierarchy's JSON
        // names fill fields, and ignoreUnknown drops the rest. The cast to T is unchecked, and the
        // caller's choice of providerClass (for example GenericOpenIdProvider.class) alone decides
        // which subclass is built.
        return (T) CommonUtil.getObjectByJsonString(
                CommonUtil.getJsonStringByObject(idpRead),
                providerClass);
    }
    
    /**
     * Common attributes of a SAML2 identity provider.
     */
    public static abstract class AbstractSAML2IdP extends IdentityProvider {
        /**
         * The SAML2 attribute mapping and its template exist only on SAML2 kinds.
         * GenericOpenIdProvider extends the base directly and has neither.
         */
        @JsonProperty("attribute_mapping")
        private String attributeMapping;
        @JsonProperty("attribute_mapping_template")
        private String attributeMappingTemplate;

        public String getAttributeMapping() {
            return attributeMapping;
        }

        public void setAttributeMapping(String attributeMapping) {
            this.attributeMapping = attributeMapping;
        }

        public String getAttributeMappingTemplate() {
            return attributeMappingTemplate;
        }

        public void setAttributeMappingTemplate(String attributeMappingTemplate) {
            this.attributeMappingTemplate = attributeMappingTemplate;
        }
    }
    
    /**
     * Generic SAML2 identity provider.
     */
    public static class GenericSAML2IdP extends AbstractSAML2IdP {
        /**
         * URL of the metadata of this identity provider; also used as its remote id.
         */
        @JsonProperty("idp_metadata_url")
        private String idpMetadataUrl;
        
        /**
         * Inline metadata of this identity provider.
         */
        @JsonProperty("idp_metadata")
        private String idpMetadata;

        /**
         * The metadata URL is also returned as the remote id by getRemoteId below.
         */
        public String getIdpMetadataUrl() {
            return idpMetadataUrl;
        }

        public void setIdpMetadataUrl(String idpMetadataUrl) {
            this.idpMetadataUrl = idpMetadataUrl;
        }

        public String getIdpMetadata() {
            return idpMetadata;
        }

        public void setIdpMetadata(String idpMetadata) {
            this.idpMetadata = idpMetadata;
        }
        
        @Override
        public String getRemoteId() {
            // The remote id is the metadata URL field itself, so it is null for a provider
            // configured with only inline idp_metadata.
            return idpMetadataUrl;
        }
    }
    
    /**
     * A SAML2 identity provider from Keystone.
     * Apart from its address it is handled like a normal SAML2 identity provider.
     */
    public static class KeystoneIdP extends GenericSAML2IdP {
        @JsonProperty("keystone_address")
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
        
        @Override
        public String getRemoteId() {
            // The remote id is derived from address rather than stored, and the inherited
            // idpMetadataUrl is not consulted. A null address is formatted as the text "null",
            // because String.format prints null that way.
            return String.format("https://%s/v3/OS-FEDERATION/saml2/idp",
                    address);
        }
    }
    
    /**
     * OpenIDConnect-compliant identity providers.
     */
    public interface OpenIDConnectProvider {
        /**
         * Gets the issuer of this OIDC provider.
         */
        public String getIssuer();
    }
    
    /**
     * A SAML2 identity provider from VMware Identity Manager.
     */
    public static class VIDMIdP extends GenericSAML2IdP
    implements OpenIDConnectProvider {
        /**
         * This field reuses the base "insecure" JSON key. The overrides below make isInsecure and
         * setInsecure on a VIDMIdP read and write this field instead of the base one.
         */
        @JsonProperty
        private boolean insecure;
        
        // Attributes used to configure the provider
        @JsonProperty("vidm_address")
        private String address;
        /**
         * The vidm user, password and tenant are carried as plain strings. Only tenant is used in
         * this class, where it selects the URL prefix in getIssuer and getRemoteId.
         */
        @JsonProperty("vidm_user")
        private String user;
        @JsonProperty("vidm_password")
        private String password;
        @JsonProperty("vidm_tenant")
        private String tenant;
        /**
         * This defaults to true, so a vidm JSON without vidm_oidc_enabled reports the protocol
         * "saml2,openid".
         */
        @JsonProperty("vidm_oidc_enabled")
        private boolean oidcEnabled = true;
        /**
         * The OIDC mapping rules and template are kept apart from the inherited SAML2
         * mappingRules, so each protocol can map users differently.
         */
        @JsonProperty("oidc_mapping_rules")
        private String oidcMappingRules;
        @JsonProperty("oidc_mapping_rules_template")
        private String oidcMappingRulesTemplate;
        /**
         * This defaults to true here but to false in GenericOpenIdProvider, even though both use
         * the same oidc_oauth_enabled key.
         */
        @JsonProperty("oidc_oauth_enabled")
        private boolean oauthEnabled = true;
        @JsonProperty("oidc_oauth_mapping_rules")
        private String oauthMappingRules;
        @JsonProperty("oidc_oauth_mapping_rules_template")
        private String oauthMappingRulesTemplate;

        @Override
        public boolean isInsecure() {
            return insecure;
        }

        @Override
        public void setInsecure(boolean insecure) {
            this.insecure = insecure;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getTenant() {
            return tenant;
        }

        public void setTenant(String tenant) {
            this.tenant = tenant;
        }

        public boolean isOidcEnabled() {
            return oidcEnabled;
        }

        public void setOidcEnabled(boolean oidcEnabled) {
            this.oidcEnabled = oidcEnabled;
        }

        public String getOidcMappingRules() {
            return oidcMappingRules;
        }

        public void setOidcMappingRules(String oidcMappingRules) {
            this.oidcMappingRules = oidcMappingRules;
        }

        public String getOidcMappingRulesTemplate() {
            return oidcMappingRulesTemplate;
        }

        public void setOidcMappingRulesTemplate(String oidcMappingRulesTemplate) {
            this.oidcMappingRulesTemplate = oidcMappingRulesTemplate;
        }

        public boolean isOauthEnabled() {
            return oauthEnabled;
        }

        public void setOauthEnabled(boolean oauthEnabled) {
            this.oauthEnabled = oauthEnabled;
        }

        public String getOauthMappingRules() {
            return oauthMappingRules;
        }

        public void setOauthMappingRules(String oauthMappingRules) {
            this.oauthMappingRules = oauthMappingRules;
        }

        public String getOauthMappingRulesTemplate() {
            return oauthMappingRulesTemplate;
        }

        public void setOauthMappingRulesTemplate(String oauthMappingRulesTemplate) {
            this.oauthMappingRulesTemplate = oauthMappingRulesTemplate;
        }

        @Override
        public String getProtocol() {
            // With oidcEnabled true the result is the joined "saml2,openid". With it false the
            // call falls back to the base "saml2".
            if (oidcEnabled) {
                return String.join(",", SAML2_PROTOCOL, OIDC_PROTOCOL);
            } else {
                return super.getProtocol();
            }
        }
        
        @Override
        public String getIssuer() {
            // When StringUtil.isNullOrWhitespace(tenant) holds, the tenant segment is left out and
            // the path is /SAAS/auth. With tenant "t1" the inner format yields "t/t1/", giving
            // /SAAS/t/t1/auth. The same address and tenant prefix are used in getRemoteId.
            return String.format("https://%s/SAAS/%sauth",
                    address,
                    StringUtil.isNullOrWhitespace(tenant) ? "" : String.format("t/%s/",
                            tenant));
        }
        
        @Override
        public String getRemoteId() {
            // This builds the SAML2 metadata location with the same host and tenant prefix as
            // getIssuer. A blank tenant gives /SAAS/API/1.0/GET/metadata/idp.xml, and tenant "t1"
            // gives /SAAS/t/t1/API/1.0/GET/metadata/idp.xml.
            return String.format("https://%s/SAAS/%sAPI/1.0/GET/metadata/idp.xml",
                    address,
                    StringUtil.isNullOrWhitespace(tenant) ? "" : String.format("t/%s/",
                            tenant));
        }
    }
    
    
    /**
     * A generic OpenID connect client.
     * Depending on the settings, it also acts as an OAuth2 resource.
     */
    public static class GenericOpenIdProvider extends IdentityProvider
    implements OpenIDConnectProvider {
        /**
         * The response type and scope pass through as raw strings; nothing here checks their
         * values.
         */
        @JsonProperty("oidc_response_type")
        private String responseType;
        @JsonProperty("oidc_scope")
        private String scope;
        
        /**
         * URL of the metadata of this OIDC provider.
         */
        @JsonProperty("oidc_provider_metadata_url")
        private String metadataURL;
        
        /**
         * Inline metadata of this OIDC provider
         */
        @JsonProperty("oidc_provider_metadata")
        private String metadata;
        
        /**
         * The issuer is returned by getIssuer and, through it, by getRemoteId, so this key decides
         * the provider's remote id.
         */
        @JsonProperty("oidc_issuer")
        private String issuer;
        @JsonProperty("oidc_authorization_endpoint")
        private String authorizationEndpoint;
        @JsonProperty("oidc_token_endpoint")
        private String tokenEndpoint;
        @JsonProperty("oidc_token_endpoint_auth")
        private String tokenEndpointAuth;
        @JsonProperty("oidc_userinfo_endpoint")
        private String userInfoEndpoint;
        @JsonProperty("oidc_jwks_uri")
        private String jwksUri;
        @JsonProperty("oidc_client_id")
        private String clientId;
        @JsonProperty("oidc_client_secret")
        private String clientSecret;
        /**
         * OAuth resource behaviour stays off unless oidc_oauth_enabled is true in the JSON. The
         * field initialisers below act as defaults that remain whenever their keys are absent.
         */
        @JsonProperty("oidc_oauth_enabled")
        private boolean oauthEnabled = false;
        @JsonProperty("oidc_oauth_configuration_profile")
        private String oauthConfigurationProfile;
        @JsonProperty("oidc_oauth_server_metadata_url")
        private String oauthServerMetadataUrl;
        @JsonProperty("oidc_oauth_introspection_endpoint")
        private String oauthIntrospectionEndpoint;
        @JsonProperty("oidc_oauth_introspection_endpoint_auth")
        private String oauthIntrospectionEndpointAuth;
        /**
         * The introspection method is "GET" unless the JSON gives another value.
         */
        @JsonProperty("oidc_oauth_introspection_endpoint_method")
        private String oauthIntrospectionEndpointMethod = "GET";
        /**
         * The introspection params default to an empty string rather than null, so readers get a
         * non-null value when the key is absent.
         */
        @JsonProperty("oidc_oauth_introspection_endpoint_params")
        private String oauthIntrospectionEndpointParams = "";
        @JsonProperty("oidc_oauth_token_expiry_claim_name")
        private String oauthTokenExpiryClaimName;
        @JsonProperty("oidc_oauth_token_expiry_claim_type")
        private String oauthTokenExpiryClaimType;
        /**
         * The token expiry claim counts as mandatory unless
         * oidc_oauth_token_expiry_claim_mandatory is false in the JSON.
         */
        @JsonProperty("oidc_oauth_token_expiry_claim_mandatory")
        private boolean oauthTokenExpiryClaimMandatory = true;
        @JsonProperty("oidc_oauth_remote_user_claim")
        private String oauthRemoteUserClaim;
        @JsonProperty("oidc_oauth_required_directive")
        private String oauthRequiredDirective;
        /**
         * These keys are the same oauth mapping keys that VIDMIdP declares, so both kinds read and
         * write them under one name.
         */
        @JsonProperty("oidc_oauth_mapping_rules")
        private String oauthMappingRules;
        @JsonProperty("oidc_oauth_mapping_rules_template")
        private String oauthMappingRulesTemplate;

        public String getResponseType() {
            return responseType;
        }

        public void setResponseType(String responseType) {
            this.responseType = responseType;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getMetadataURL() {
            return metadataURL;
        }

        public void setMetadataURL(String metadataURL) {
            this.metadataURL = metadataURL;
        }

        public String getMetadata() {
            return metadata;
        }

        public void setMetadata(String metadata) {
            this.metadata = metadata;
        }

        @Override
        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public String getAuthorizationEndpoint() {
            return authorizationEndpoint;
        }

        public void setAuthorizationEndpoint(String authorizationEndpoint) {
            this.authorizationEndpoint = authorizationEndpoint;
        }

        public String getTokenEndpoint() {
            return tokenEndpoint;
        }

        public void setTokenEndpoint(String tokenEndpoint) {
            this.tokenEndpoint = tokenEndpoint;
        }

        public String getTokenEndpointAuth() {
            return tokenEndpointAuth;
        }

        public void setTokenEndpointAuth(String tokenEndpointAuth) {
            this.tokenEndpointAuth = tokenEndpointAuth;
        }

        public String getUserInfoEndpoint() {
            return userInfoEndpoint;
        }

        public void setUserInfoEndpoint(String userInfoEndpoint) {
            this.userInfoEndpoint = userInfoEndpoint;
        }

        public String getJwksUri() {
            return jwksUri;
        }

        public void setJwksUri(String jwksUri) {
            this.jwksUri = jwksUri;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public boolean isOauthEnabled() {
            return oauthEnabled;
        }

        public void setOauthEnabled(boolean oauthEnabled) {
            this.oauthEnabled = oauthEnabled;
        }

        public String getOauthConfigurationProfile() {
            return oauthConfigurationProfile;
        }

        public void setOauthConfigurationProfile(String oauthConfigurationProfile) {
            this.oauthConfigurationProfile = oauthConfigurationProfile;
        }

        public String getOauthServerMetadataUrl() {
            return oauthServerMetadataUrl;
        }

        public void setOauthServerMetadataUrl(String oauthServerMetadataUrl) {
            this.oauthServerMetadataUrl = oauthServerMetadataUrl;
        }

        public String getOauthIntrospectionEndpoint() {
            return oauthIntrospectionEndpoint;
        }

        public void setOauthIntrospectionEndpoint(String oauthIntrospectionEndpoint) {
            this.oauthIntrospectionEndpoint = oauthIntrospectionEndpoint;
        }

        public String getOauthIntrospectionEndpointAuth() {
            return oauthIntrospectionEndpointAuth;
        }

        public void setOauthIntrospectionEndpointAuth(
                String oauthIntrospectionEndpointAuth) {
            this.oauthIntrospectionEndpointAuth = oauthIntrospectionEndpointAuth;
        }

        public String getOauthIntrospectionEndpointMethod() {
            return oauthIntrospectionEndpointMethod;
        }

        public void setOauthIntrospectionEndpointMethod(
                String oauthIntrospectionEndpointMethod) {
            this.oauthIntrospectionEndpointMethod = oauthIntrospectionEndpointMethod;
        }

        public String getOauthIntrospectionEndpointParams() {
            return oauthIntrospectionEndpointParams;
        }

        public void setOauthIntrospectionEndpointParams(
                String oauthIntrospectionEndpointParams) {
            this.oauthIntrospectionEndpointParams = oauthIntrospectionEndpointParams;
        }

        public String getOauthTokenExpiryClaimName() {
            return oauthTokenExpiryClaimName;
        }

        public void setOauthTokenExpiryClaimName(String oauthTokenExpiryClaimName) {
            this.oauthTokenExpiryClaimName = oauthTokenExpiryClaimName;
        }

        public String getOauthTokenExpiryClaimType() {
            return oauthTokenExpiryClaimType;
        }

        public void setOauthTokenExpiryClaimType(String oauthTokenExpiryClaimType) {
            this.oauthTokenExpiryClaimType = oauthTokenExpiryClaimType;
        }

        public boolean isOauthTokenExpiryClaimMandatory() {
            return oauthTokenExpiryClaimMandatory;
        }

        public void setOauthTokenExpiryClaimMandatory(
                boolean oauthTokenExpiryClaimMandatory) {
            this.oauthTokenExpiryClaimMandatory = oauthTokenExpiryClaimMandatory;
        }

        public String getOauthRemoteUserClaim() {
            return oauthRemoteUserClaim;
        }

        public void setOauthRemoteUserClaim(String oauthRemoteUserClaim) {
            this.oauthRemoteUserClaim = oauthRemoteUserClaim;
        }

        public String getOauthRequiredDirective() {
            return oauthRequiredDirective;
        }

        public void setOauthRequiredDirective(String oauthRequiredDirective) {
            this.oauthRequiredDirective = oauthRequiredDirective;
        }

        public String getOauthMappingRules() {
            return oauthMappingRules;
        }

        public void setOauthMappingRules(String oauthMappingRules) {
            this.oauthMappingRules = oauthMappingRules;
        }

        public String getOauthMappingRulesTemplate() {
            return oauthMappingRulesTemplate;
        }

        public void setOauthMappingRulesTemplate(String oauthMappingRulesTemplate) {
            this.oauthMappingRulesTemplate = oauthMappingRulesTemplate;
        }

        @Override
        public String getProtocol() {
            // This reports only "openid". Unlike VIDMIdP, this provider never adds "saml2".
            return OIDC_PROTOCOL;
        }
        
        @Override
        public String getRemoteId() {
            // The remote id goes through getIssuer rather than the field, so a subclass that
            // overrides getIssuer also changes the remote id. It is null when oidc_issuer was not
            // set.
            return getIssuer();
        }
    }
}
