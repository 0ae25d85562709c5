package com.vmware.appliance.techpreview.monitoring;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the Snmp service; SnmpStub calls it through an ApiProvider.
 */
public interface Snmp extends Service, SnmpTypes {

    void reset();

    void reset(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void reset(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void reset(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void enable();

    void enable(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void enable(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void enable(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults hash(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig config);

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults hash(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig config, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void hash(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig config, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults> callback);

    void hash(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig config, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits limits();

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits limits(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void limits(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits> callback);

    void limits(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly get();

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly get(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly> callback);

    void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void disable();

    void disable(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void disable(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void disable(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void set(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig config);

    void set(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig config, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void set(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig config, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void set(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig config, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults test();

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults test(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void test(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults> callback);

    void test(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats stats();

    com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats stats(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void stats(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats> callback);

    void stats(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
