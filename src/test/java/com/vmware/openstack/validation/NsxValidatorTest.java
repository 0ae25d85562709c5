package com.vmware.openstack.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vmware.openstack.apitypes.NsxValidatorResult;
import com.vmware.openstack.apitypes.NsxValidatorSpec;
import com.vmware.openstack.exception.ValidationException;

import local.stubs.nsx.NetworkManager;

/**
 * The network-manager check of a cluster against the network manager's stand-in: it trusts the
 * manager's certificate, logs in, and finds the specification's L3 gateway service and transport
 * zone; an unknown one, or a wrong account, fails the check.
 */
class NsxValidatorTest {
   private static NetworkManager nsx;

   @BeforeAll
   static void start() throws Exception {
      nsx = NetworkManager.start("admin", "nsx-secret");
      nsx.add("gateway-service", "gw-1", "edge-gateway", "L3GatewayServiceConfig");
      nsx.add("gateway-service", "gw-2", "l2-bridge", "L2GatewayServiceConfig");
      nsx.add("transport-zone", "tz-1", "overlay", null);
   }

   @AfterAll
   static void stop() {
      nsx.close();
   }

   private static NsxValidatorSpec spec(String password, String gateway, String zone) {
      NsxValidatorSpec spec = new NsxValidatorSpec();
      spec.setController1(nsx.address());
      spec.setUser("admin");
      spec.setPassword(password);
      spec.setDefaultL3GatewayUUID(gateway);
      spec.setDefaultTransportZoneUUID(zone);
      return spec;
   }

   @Test
   void findsTheGatewayServiceAndTransportZoneOfTheSpecification() throws Exception {
      NsxValidatorResult result = NsxValidator.validate(spec("nsx-secret", "gw-1", "tz-1"));
      assertEquals("edge-gateway", result.getGatewayServices().get(0).getDisplayName());
      assertEquals(1, result.getGatewayServices().size());
      assertEquals("overlay", result.getTransportZones().get(0).getDisplayName());
      assertEquals(nsx.address(), result.getControllers().get(0).getDisplayName());
      assertEquals("br-int", result.getDefaultInterfaceName());
   }

   @Test
   void aGatewayThatIsNoL3GatewayOrAnUnknownZoneOrAWrongAccountFailsTheCheck() {
      assertEquals("L3_GATEWAY_SERVICE_NOT_FOUND", assertThrows(ValidationException.class,
            () -> NsxValidator.validate(spec("nsx-secret", "gw-2", "tz-1"))).getErrorId());
      assertEquals("TRANSPORT_ZONE_NOT_FOUND", assertThrows(ValidationException.class,
            () -> NsxValidator.validate(spec("nsx-secret", "gw-1", "tz-9"))).getErrorId());
      assertEquals("INVALID_CREDENTIALS", assertThrows(ValidationException.class,
            () -> NsxValidator.validate(spec("wrong", "gw-1", "tz-1"))).getErrorId());
   }
}
