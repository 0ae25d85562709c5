-- The plainest management-server tables that the vimtool vcsupport dump of vcdbsupport.xml reads.
DROP TABLE IF EXISTS vpx_version, vpx_host;
CREATE TABLE vpx_version (
   ver_id        integer NOT NULL,
   version_value varchar(255) NOT NULL
);
CREATE TABLE vpx_host (
   id          bigint PRIMARY KEY,
   dns_name    varchar(255) NOT NULL,
   ip_address  varchar(255),
   cpu_count   integer,
   create_time timestamp
);
INSERT INTO vpx_version VALUES (1, 'VirtualCenter Database 5.0');
INSERT INTO vpx_host VALUES (1, 'esx1.example.test', '127.0.0.1', 8, TIMESTAMP '2024-01-02 03:04:05');
INSERT INTO vpx_host VALUES (2, 'esx2.example.test', NULL, NULL, NULL);
