/*
 * Declares a remote managed object for the service's SSL certificate and its list of CA
 * certificates. It covers probing a remote endpoint, generating a signing request, installing a
 * certificate from text, from a key and certificate pair, from a PKCS bundle or as self-signed,
 * and adding, removing, listing or clearing CA certificates. Each operation is declared twice
 * under one wire name: once taking a Future that receives the result, and once blocking and
 * returning it or throwing the listed faults. Most members are tagged version0, the install and
 * certificate-info operations version3, and removing or retrieving CA certificates version4.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.ConnectionRefusedFault;
import com.vmware.vim.binding.drConfig.fault.DnsLookupFault;
import com.vmware.vim.binding.drConfig.fault.HostUnreachableFault;
import com.vmware.vim.binding.drConfig.fault.PrivateKeyNotFound;
import com.vmware.vim.binding.drConfig.fault.SrmAlreadyRunning;
import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@wsdlName("DrConfigSslCertificateManager")
@fullyQualifiedEvdatixName("drConfig.SslCertificateManager")
@managed()
@versionClass(version0.class)
public interface SslCertificateManager
extends
	ManagedObject
{
	/**
	 * Read-only optional property caCertificates, marked deprecated; the array handed to _done is
	 * optional and so may be absent.
	 */
	@readonly
	@name("caCertificates")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@optional
	@map
	@versionClass(version0.class)
	@Deprecated
	void getCaCertificates(
		@optional Future<String[]> _done);
	@name("caCertificates")
	String[] getCaCertificates();
	/**
	 * Returns a CertificateInfo for uri and requires only System.View; the declared faults
	 * distinguish a refused connection, a failed DNS lookup and an unreachable host.
	 */
	@wsdlName("ProbeSsl")
	@privilege("System.View")
	@faults({"DrConfigFaultConnectionRefusedFault", "DrConfigFaultDnsLookupFault", "DrConfigFaultHostUnreachableFault"})
	@versionClass(version0.class)
	void probeSsl(
		@name("uri") @versionClass(version0.class) String uri,
		Future<CertificateInfo> _done);
	@wsdlName("ProbeSsl")
	CertificateInfo probeSsl(String uri)
		throws ConnectionRefusedFault, 
		DnsLookupFault, 
		HostUnreachableFault;
	/**
	 * requestData is optional; the only output is the String delivered to _done or returned by the
	 * blocking form.
	 */
	@wsdlName("DrConfigGenerateCSR")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@versionClass(version0.class)
	void generateCSR(
		@name("requestData") @versionClass(version0.class) @optional CsrData requestData,
		Future<String> _done);
	@wsdlName("DrConfigGenerateCSR")
	String generateCSR(
		CsrData requestData);
	/**
	 * Unlike setKeyCertificate it takes no key, and it declares PrivateKeyNotFound in addition to
	 * InvalidArgument and SrmAlreadyRunning; caChain is optional.
	 */
	@wsdlName("DrConfigSetCertificate")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@faults({"InvalidArgument", "DrConfigFaultSrmAlreadyRunning", "DrConfigFaultPrivateKeyNotFound"})
	@versionClass(version0.class)
	void setCertificate(
		@name("certificate") @versionClass(version0.class) String certificate,
		@name("caChain") @versionClass(version0.class) @optional @map String[] caChain,
		Future<Void> _done);
	@wsdlName("DrConfigSetCertificate")
	void setCertificate(String certificate, String[] caChain)
		throws InvalidArgument, 
		SrmAlreadyRunning, 
		PrivateKeyNotFound;
	/**
	 * Supplies the key together with the certificate and an optional caChain; its declared faults
	 * leave out PrivateKeyNotFound.
	 */
	@wsdlName("DrConfigSetCertificateKey")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@faults({"InvalidArgument", "DrConfigFaultSrmAlreadyRunning"})
	@versionClass(version0.class)
	void setKeyCertificate(
		@name("key") @versionClass(version0.class) String key,
		@name("certificate") @versionClass(version0.class) String certificate,
		@name("caChain") @versionClass(version0.class) @optional @map String[] caChain,
		Future<Void> _done);
	@wsdlName("DrConfigSetCertificateKey")
	void setKeyCertificate(String key, String certificate, String[] caChain)
		throws InvalidArgument, 
		SrmAlreadyRunning;
	/**
	 * certs is optional and no faults are declared, so the blocking form throws no checked
	 * exceptions.
	 */
	@wsdlName("AddCaCertificates")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@versionClass(version0.class)
	void addCaCertificates(
		@name("certs") @versionClass(version0.class) @optional @map String[] certs,
		Future<Void> _done);
	@wsdlName("AddCaCertificates")
	void addCaCertificates(String[] certs);
	/**
	 * Added in version4; InvalidArgument is its only declared fault.
	 */
	@wsdlName("RemoveCaCertificates")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@faults({"InvalidArgument"})
	@versionClass(version4.class)
	void removeCaCertificates(
		@name("certs") @versionClass(version4.class) @optional @map String[] certs,
		Future<Void> _done);
	@wsdlName("RemoveCaCertificates")
	void removeCaCertificates(String[] certs)
		throws InvalidArgument;
	/**
	 * Version4 listing of CA certificates; the result is marked optional, so the array may be
	 * absent.
	 */
	@wsdlName("RetrieveCaCertificates")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@map
	@versionClass(version4.class)
	void retrieveCaCertificates(
		@optional @map Future<String[]> _done);
	@wsdlName("RetrieveCaCertificates")
	@optional
	String[] retrieveCaCertificates();
	/**
	 * Takes no arguments and declares no faults; the Future only signals completion.
	 */
	@wsdlName("ClearCaCertificates")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@versionClass(version0.class)
	void clearCaCertificates(
		Future<Void> _done);
	@wsdlName("ClearCaCertificates")
	void clearCaCertificates();
	/**
	 * Takes the same CsrData type that generateCSR accepts, but here it is not optional;
	 * SrmAlreadyRunning is the only declared fault.
	 */
	@wsdlName("InstallSelfSignedCertificate")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@faults({"DrConfigFaultSrmAlreadyRunning"})
	@versionClass(version3.class)
	void installSelfSignedCertificate(
		@name("csrData") @versionClass(version3.class) CsrData csrData,
		Future<Void> _done);
	@wsdlName("InstallSelfSignedCertificate")
	void installSelfSignedCertificate(
		CsrData csrData)
		throws SrmAlreadyRunning;
	/**
	 * pkcs is required, while pkcsPassword is optional and marked secret.
	 */
	@wsdlName("InstallCertificate")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@faults({"DrConfigFaultSrmAlreadyRunning"})
	@versionClass(version3.class)
	void installCertificate(
		@name("pkcs") @versionClass(version3.class) String pkcs,
		@name("pkcsPassword") @versionClass(version3.class) @optional @secret String pkcsPassword,
		Future<Void> _done);
	@wsdlName("InstallCertificate")
	void installCertificate(String pkcs, String pkcsPassword)
		throws SrmAlreadyRunning;
	/**
	 * The only operation here declared with System.Anonymous; it takes no arguments.
	 */
	@wsdlName("GetCertificateInfo")
	@privilege("System.Anonymous")
	@versionClass(version3.class)
	void getCertificateInfo(
		Future<CertificateInfo> _done);
	@wsdlName("GetCertificateInfo")
	CertificateInfo getCertificateInfo();
}
