package com.vmware.openstack.apitypes;

/** A metadata proxy of the network manager. */
public class MetaDataProxy extends ValidatorEntityBase {
}
