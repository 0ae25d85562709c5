package com.vmware.vise.messaging.amf;

/**
 * The host's AMF message deserializer: the BlazeDS one, under the name the host's serialization
 * contexts are configured with.
 */
public class AmfMessageDeserializer extends flex.messaging.io.amf.AmfMessageDeserializer {
}
