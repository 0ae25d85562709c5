package com.vmware.openstack.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ClusterConfigException;

/** The cluster specification check: names, the JSON schema, and the node attributes. */
class ClusterSpecValidatorTest {

   private static NodeGroupCreate group(String name, int instances) {
      NodeGroupCreate group = new NodeGroupCreate();
      group.setName(name);
      group.setInstanceNum(instances);
      return group;
   }

   private static ClusterCreate spec(String name, NodeGroupCreate... groups) {
      ClusterCreate spec = new ClusterCreate();
      spec.setName(name);
      spec.setNodeGroups(groups);
      return spec;
   }

   @Test
   void aGoodSpecPassesAndABadOneIsRefusedByTheSchema() throws Exception {
      ClusterCreate good = spec("vio1", group("controller", 2), group("compute", 1));
      assertSame(good, ClusterSpecValidator.validate(good));

      BddException empty = assertThrows(BddException.class,
            () -> ClusterSpecValidator.validate(spec("vio1")));
      assertEquals("INVALID_PARAMETER", empty.getErrorId());
      BddException noNodes = assertThrows(BddException.class,
            () -> ClusterSpecValidator.validate(spec("vio1", group("compute", 0))));
      assertTrue(noNodes.getMessage().contains("minimum"), noNodes.getMessage());
   }

   @Test
   void badNamesAndInconsistentNodeAttributesAreRefused() {
      assertThrows(BddException.class,
            () -> ClusterSpecValidator.validate(spec("1 bad name", group("compute", 1))));
      assertThrows(BddException.class,
            () -> ClusterSpecValidator.validate(spec("vio1", group("compute", 1), group("compute", 2))));

      NodeGroupCreate compute = group("compute", 2);
      Map<String, String> node = Collections.singletonMap("cluster_moid", "domain-c7");
      compute.setNodeAttributes(Arrays.asList(node));
      ClusterConfigException e = assertThrows(ClusterConfigException.class,
            () -> ClusterSpecValidator.validate(spec("vio1", compute)));
      assertEquals("INVALID_NODE_ATTRIBUTES", e.getErrorId());
   }
}
