/*
 * Builds a fixed set of dotted property paths for a config-option object from one prefix string,
 * each path formed as prefix, a dot and the property's exact name. Structured properties get two
 * fields: a String path and a child object constructed with that same path, which is how paths
 * nest across classes. Some properties also get two length paths, one ending "._length" and one
 * ending ".length". All instance fields are final and assigned in the constructor, so an instance
 * is complete as soon as it is built.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE;

public final class CONFIG_OPTION {

	/**
	 * Like every instance path here, this depends on the constructor's prefix; for example, "cfg"
	 * gives "cfg.dynamicType".
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Static and independent of any prefix: the type name qualified with the "vim25:" namespace,
	 * while TYPE_ holds the same name without it.
	 */
	public final static String NS_TYPE_ = "vim25:VirtualMachineConfigOption";
	public final static String TYPE_ = "VirtualMachineConfigOption";

	public final String VERSION;

	public final String DESCRIPTION;

	public final String GUEST_OSDESCRIPTOR;

	/**
	 * Length path with an underscore before "length". GUEST_OSDESCRIPTOR_LENGTH_PC holds the same
	 * path without the underscore, and both hang off the guestOSDescriptor path.
	 */
	public final String GUEST_OSDESCRIPTOR_LENGTH_;

	public final String GUEST_OSDESCRIPTOR_LENGTH_PC;

	/**
	 * Constructed with the same path that GUEST_OSDESCRIPTOR holds. This pairing of a plain path
	 * with a typed child repeats for each structured property below.
	 */
	public final GUEST_OS_DESCRIPTOR GUEST_OSDESCRIPTOR_;

	public final String GUEST_OSDEFAULT_INDEX;

	public final String HARDWARE_OPTIONS;

	public final VIRTUAL_HARDWARE_OPTION HARDWARE_OPTIONS_;

	public final String CAPABILITIES;

	public final CAPABILITY CAPABILITIES_;

	public final String DATASTORE;

	public final DATASTORE_OPTION DATASTORE_;

	public final String DEFAULT_DEVICE;

	public final String DEFAULT_DEVICE_LENGTH_;

	public final String DEFAULT_DEVICE_LENGTH_PC;

	/**
	 * This child's type comes from the device subpackage, unlike its siblings, but it is built the
	 * same way from the defaultDevice path.
	 */
	public final VIRTUAL_DEVICE DEFAULT_DEVICE_;

	public final String SUPPORTED_MONITOR_TYPE;

	public final String SUPPORTED_MONITOR_TYPE_LENGTH_;

	public final String SUPPORTED_MONITOR_TYPE_LENGTH_PC;

	public final String SUPPORTED_OVF_ENVIRONMENT_TRANSPORT;

	public final String SUPPORTED_OVF_ENVIRONMENT_TRANSPORT_LENGTH_;

	public final String SUPPORTED_OVF_ENVIRONMENT_TRANSPORT_LENGTH_PC;

	public final String SUPPORTED_OVF_INSTALL_TRANSPORT;

	public final String SUPPORTED_OVF_INSTALL_TRANSPORT_LENGTH_;

	public final String SUPPORTED_OVF_INSTALL_TRANSPORT_LENGTH_PC;

	public final String PROPERTY_RELATIONS;

	public final String PROPERTY_RELATIONS_LENGTH_;

	public final String PROPERTY_RELATIONS_LENGTH_PC;

	public final PROPERTY_RELATION PROPERTY_RELATIONS_;

	/**
	 * A null prefix does not throw, because Java string concatenation turns it into "null", so
	 * VERSION would become "null.version". For example, new CONFIG_OPTION("opt") sets
	 * DEFAULT_DEVICE_LENGTH_ to "opt.defaultDevice._length" and DEFAULT_DEVICE_LENGTH_PC to
	 * "opt.defaultDevice.length".
	 */
	public CONFIG_OPTION(String ASN) {
		this.DYNAMIC_TYPE = ASN + ".dynamicType";
		this.VERSION = ASN + ".version";
		this.DESCRIPTION = ASN + ".description";
		this.GUEST_OSDESCRIPTOR = ASN + ".guestOSDescriptor";
		this.GUEST_OSDESCRIPTOR_LENGTH_ = ASN + ".guestOSDescriptor._length";
		this.GUEST_OSDESCRIPTOR_LENGTH_PC = ASN + ".guestOSDescriptor.length";
		// Six child constructors run here, in textual order, during construction. An exception
		// from any of them aborts construction of this object.
		this.GUEST_OSDESCRIPTOR_ = new GUEST_OS_DESCRIPTOR(ASN + ".guestOSDescriptor");
		this.GUEST_OSDEFAULT_INDEX = ASN + ".guestOSDefaultIndex";
		this.HARDWARE_OPTIONS = ASN + ".hardwareOptions";
		this.HARDWARE_OPTIONS_ = new VIRTUAL_HARDWARE_OPTION(ASN + ".hardwareOptions");
		this.CAPABILITIES = ASN + ".capabilities";
		this.CAPABILITIES_ = new CAPABILITY(ASN + ".capabilities");
		this.DATASTORE = ASN + ".datastore";
		this.DATASTORE_ = new DATASTORE_OPTION(ASN + ".datastore");
		this.DEFAULT_DEVICE = ASN + ".defaultDevice";
		this.DEFAULT_DEVICE_LENGTH_ = ASN + ".defaultDevice._length";
		this.DEFAULT_DEVICE_LENGTH_PC = ASN + ".defaultDevice.length";
		this.DEFAULT_DEVICE_ = new VIRTUAL_DEVICE(ASN + ".defaultDevice");
		this.SUPPORTED_MONITOR_TYPE = ASN + ".supportedMonitorType";
		this.SUPPORTED_MONITOR_TYPE_LENGTH_ = ASN + ".supportedMonitorType._length";
		this.SUPPORTED_MONITOR_TYPE_LENGTH_PC = ASN + ".supportedMonitorType.length";
		this.SUPPORTED_OVF_ENVIRONMENT_TRANSPORT = ASN + ".supportedOvfEnvironmentTransport";
		this.SUPPORTED_OVF_ENVIRONMENT_TRANSPORT_LENGTH_ = ASN + ".supportedOvfEnvironmentTransport._length";
		this.SUPPORTED_OVF_ENVIRONMENT_TRANSPORT_LENGTH_PC = ASN + ".supportedOvfEnvironmentTransport.length";
		this.SUPPORTED_OVF_INSTALL_TRANSPORT = ASN + ".supportedOvfInstallTransport";
		this.SUPPORTED_OVF_INSTALL_TRANSPORT_LENGTH_ = ASN + ".supportedOvfInstallTransport._length";
		this.SUPPORTED_OVF_INSTALL_TRANSPORT_LENGTH_PC = ASN + ".supportedOvfInstallTransport.length";
		this.PROPERTY_RELATIONS = ASN + ".propertyRelations";
		this.PROPERTY_RELATIONS_LENGTH_ = ASN + ".propertyRelations._length";
		this.PROPERTY_RELATIONS_LENGTH_PC = ASN + ".propertyRelations.length";
		this.PROPERTY_RELATIONS_ = new PROPERTY_RELATION(ASN + ".propertyRelations");
	}

}
