-- The management server's cluster store (com.vmware.openstack.manager.ClusterEntityManager).
CREATE TABLE IF NOT EXISTS oms_cluster (
   id     BIGSERIAL PRIMARY KEY,
   name   VARCHAR(80) NOT NULL UNIQUE,
   status VARCHAR(32),
   active BOOLEAN NOT NULL DEFAULT TRUE,
   body   TEXT NOT NULL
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
