-- The management server's cluster store (com.vmware.openstack.manager.ClusterEntityManager).
CREATE TABLE IF NOT EXISTS oms_cluster (
   id     BIGSERIAL PRIMARY KEY,
   name   VARCHAR(80) NOT NULL UNIQUE,
   status VARCHAR(32),
   active BOOLEAN NOT NULL DEFAULT TRUE,
   body   TEXT NOT NULL
);

-- The specifications the clusters were created from (ClusterEntityManager.saveClusterProfile).
CREATE TABLE IF NOT EXISTS oms_cluster_profile (
   name VARCHAR(80) PRIMARY KEY,
   body TEXT NOT NULL
);

-- The management servers the clusters use (com.vmware.openstack.dal.VcDAO).
CREATE TABLE IF NOT EXISTS oms_vc (
   id         BIGSERIAL PRIMARY KEY,
   hostname   VARCHAR(255),
   port       INTEGER,
   username   VARCHAR(255),
   password   VARCHAR(255),
   thumbprint VARCHAR(128),
   uuid       VARCHAR(64),
   management BOOLEAN NOT NULL DEFAULT FALSE
);

-- The resource pools clusters are deployed to (com.vmware.openstack.service.resmgmt.impl.ResourcePoolService).
CREATE TABLE IF NOT EXISTS oms_resource_pool (
   name       VARCHAR(255) PRIMARY KEY,
   vc_id      VARCHAR(255),
   vc_cluster VARCHAR(255) NOT NULL,
   datacenter VARCHAR(255) NOT NULL
);

-- The networks given to clusters (com.vmware.openstack.service.resmgmt.impl.NetworkService).
CREATE TABLE IF NOT EXISTS oms_network (
   name       VARCHAR(255) PRIMARY KEY,
   port_group VARCHAR(255),
   alloc_type VARCHAR(16) NOT NULL,
   dns1       VARCHAR(64),
   dns2       VARCHAR(64),
   gateway    VARCHAR(64),
   netmask    VARCHAR(64)
);

-- The address blocks of the networks' pools: free (no cluster) or held by a cluster (NetworkService).
CREATE TABLE IF NOT EXISTS oms_ip_block (
   id         BIGSERIAL PRIMARY KEY,
   network    VARCHAR(255) NOT NULL,
   cluster_id BIGINT,
   begin_ip   VARCHAR(64) NOT NULL,
   end_ip     VARCHAR(64) NOT NULL
);
