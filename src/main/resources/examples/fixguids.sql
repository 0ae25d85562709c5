-- Key/value rows for the FixGuids example: a permission key on the root folder and a tag association,
-- both naming the old server GUID OLD-GUID, and a row of another provider that stays as it is.
DROP SCHEMA IF EXISTS fixguids_example CASCADE;
CREATE SCHEMA fixguids_example;
CREATE TABLE fixguids_example.CIS_KV_KEYVALUE (KV_PROVIDER VARCHAR(255), KV_KEY TEXT, KV_VALUE TEXT, KV_GENERATION BIGINT);
INSERT INTO fixguids_example.CIS_KV_KEYVALUE VALUES
  ('ACL_DOCUMENT_LOCALKV_PERMISSIONS', 'ACL@vsphere.local%5Cadmin@urn%3Avmomi%3AFolder%3Agroup-d1%3AOLD-GUID', 'p', 1),
  ('tagging:TagAssociations:default-scope', 'urn:vmomi:VirtualMachine:vm-1:OLD-GUID', 't', 2),
  ('other', 'urn:vmomi:VirtualMachine:vm-1:OLD-GUID', 'o', 3);
