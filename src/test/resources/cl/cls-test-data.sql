-- A few libraries and items for the upgrade tools' tests (after cls-schema-postgresql.sql).
INSERT INTO cl_config (name, value) VALUES ('cl.version', '6.0');

INSERT INTO cl_storage (id, type, storageUri) VALUES
   ('a0000000-0000-0000-0000-000000000001', 'file', 'file:///var/lib/cl/lib1'),
   ('a0000000-0000-0000-0000-000000000002', 'file',
    'file:///etc/vmware-vdcs/nfsmounts/library-nfs-mount/lib2-ClsPathSeparator-nfs://nas/lib2'),
   ('a0000000-0000-0000-0000-000000000003', 'Datastore', 'Datastore:ds-1');

INSERT INTO cl_library (id, name, type, description, creationDate, lastModifiedDate, serverGuid,
      published, persistJsonEnabled, autoSyncEnabled, subscriptionOnDemand, subscriptionUrl,
      publishAuthMethod, subscriptionAuthMethod, version, contentVersion) VALUES
   ('10000000-0000-0000-0000-000000000001', 'local-lib', 'LOCAL', 'on the local disk', now(), now(),
    'c0000000-0000-0000-0000-000000000001', true, true, false, false, NULL, 'NONE', 'NONE', 1, 1),
   ('10000000-0000-0000-0000-000000000002', 'subscribed-lib', 'SUBSCRIBED', NULL, now(), now(),
    'c0000000-0000-0000-0000-000000000001', false, false, true, false,
    'file:///etc/vmware-vdcs/nfsmounts/library-nfs-mount/pub/lib.json', 'NONE', 'NONE', 1, 1),
   ('10000000-0000-0000-0000-000000000003', 'datastore-lib', 'LOCAL', NULL, now(), now(),
    'c0000000-0000-0000-0000-000000000001', false, false, false, false, NULL, 'NONE', 'NONE', 1, 1);

INSERT INTO cl_library_storage (library_id, storage_id) VALUES
   ('10000000-0000-0000-0000-000000000001', 'a0000000-0000-0000-0000-000000000001'),
   ('10000000-0000-0000-0000-000000000002', 'a0000000-0000-0000-0000-000000000002'),
   ('10000000-0000-0000-0000-000000000003', 'a0000000-0000-0000-0000-000000000003');

INSERT INTO cl_libraryItem (id, libraryId, name, type, creationDate, lastModifiedDate) VALUES
   ('20000000-0000-0000-0000-000000000001', '10000000-0000-0000-0000-000000000001', 'web-template', 'ovf', now(), now()),
   ('20000000-0000-0000-0000-000000000002', '10000000-0000-0000-0000-000000000001', 'notes', 'file', now(), now());

INSERT INTO cl_libraryItemVersion (id, libraryItemId, name, databaseVersion, contentVersion,
      metadataVersion, creationDate, lastModifiedDate, typeAdapterData, filesize) VALUES
   ('30000000-0000-0000-0000-000000000001', '20000000-0000-0000-0000-000000000001', 'web-template', 1, 1, 1, now(), now(),
    '{"id":"20000000-0000-0000-0000-000000000001","isVappTemplate":false,"vmTemplate":{"osDescription":"Debian GNU/Linux 12 (64-bit)"},"extra":1}', 30),
   ('30000000-0000-0000-0000-000000000002', '20000000-0000-0000-0000-000000000002', 'notes', 1, 1, 1, now(), now(), NULL, 5);

INSERT INTO cl_file (id, href, filesize, name, uniqueName, onDisk, checksum, version) VALUES
   ('40000000-0000-0000-0000-000000000001', 'file:///var/lib/cl/lib1/web-template/web.ovf', 10, 'web.ovf', 'web_1.ovf', true, NULL, 1),
   ('40000000-0000-0000-0000-000000000002', 'file:///var/lib/cl/lib1/web-template/disk.vmdk', 20, 'disk.vmdk', 'disk_1.vmdk', true, NULL, 1),
   ('40000000-0000-0000-0000-000000000003', 'file:///var/lib/cl/lib1/notes/notes.txt', 5, 'notes.txt', 'notes_1.txt', true, NULL, 1);

INSERT INTO cl_file_version (libraryItemVersionId, fileId) VALUES
   ('30000000-0000-0000-0000-000000000001', '40000000-0000-0000-0000-000000000001'),
   ('30000000-0000-0000-0000-000000000001', '40000000-0000-0000-0000-000000000002'),
   ('30000000-0000-0000-0000-000000000002', '40000000-0000-0000-0000-000000000003');
