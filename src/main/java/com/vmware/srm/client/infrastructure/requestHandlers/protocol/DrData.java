package com.vmware.srm.client.infrastructure.requestHandlers.protocol;

public interface DrData extends java.io.Serializable {}
