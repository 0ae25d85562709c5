-- Content-library database, PostgreSQL: the tables of version 6.0 that the upgrade tools read and
-- change. Ids are uuid; a storage's or file's location is a URI in text.
CREATE TABLE cl_config (
   name VARCHAR(255) PRIMARY KEY,
   value VARCHAR(2048)
);

CREATE TABLE cl_dbversion (
   version VARCHAR(64) PRIMARY KEY,
   upgradeDate TIMESTAMP NOT NULL
);

CREATE TABLE cl_storage (
   id UUID PRIMARY KEY,
   type VARCHAR(64) NOT NULL,
   storageUri VARCHAR(2048) NOT NULL
);

CREATE TABLE cl_library (
   id UUID PRIMARY KEY,
   name VARCHAR(255) NOT NULL,
   type VARCHAR(32) NOT NULL,
   optimizedRemotePublish BOOLEAN,
   description VARCHAR(2048),
   creationDate TIMESTAMP NOT NULL,
   lastModifiedDate TIMESTAMP NOT NULL,
   lastSyncDate TIMESTAMP,
   serverGuid UUID NOT NULL,
   published BOOLEAN NOT NULL,
   publishAuthMethod VARCHAR(32),
   publishUrl VARCHAR(2048),
   publishUserName VARCHAR(255),
   publishPassword VARCHAR(255),
   persistJsonEnabled BOOLEAN NOT NULL,
   autoSyncEnabled BOOLEAN NOT NULL,
   subscriptionAuthMethod VARCHAR(32),
   subscriptionOnDemand BOOLEAN NOT NULL,
   subscriptionUrl VARCHAR(2048),
   subscriptionUserName VARCHAR(255),
   subscriptionPassword VARCHAR(255),
   subscriptionSslThumbprint VARCHAR(255),
   version BIGINT NOT NULL,
   contentVersion BIGINT NOT NULL
);

CREATE TABLE cl_library_storage (
   library_id UUID NOT NULL REFERENCES cl_library (id) ON DELETE CASCADE,
   storage_id UUID NOT NULL REFERENCES cl_storage (id),
   PRIMARY KEY (library_id, storage_id)
);

CREATE TABLE cl_libraryItem (
   id UUID PRIMARY KEY,
   libraryId UUID NOT NULL REFERENCES cl_library (id) ON DELETE CASCADE,
   name VARCHAR(255) NOT NULL,
   type VARCHAR(255) NOT NULL,
   itemPath VARCHAR(2048),
   creationDate TIMESTAMP NOT NULL,
   lastModifiedDate TIMESTAMP,
   lastSyncDate TIMESTAMP
);

CREATE TABLE cl_libraryItemVersion (
   id UUID PRIMARY KEY,
   libraryItemId UUID NOT NULL REFERENCES cl_libraryItem (id) ON DELETE CASCADE,
   description VARCHAR(2048),
   name VARCHAR(255) NOT NULL,
   databaseVersion BIGINT NOT NULL,
   contentVersion BIGINT NOT NULL,
   metadataVersion BIGINT NOT NULL,
   metadataGenerationNum BIGINT,
   backwardCompatibilityVersion VARCHAR(64),
   creationDate TIMESTAMP NOT NULL,
   lastModifiedDate TIMESTAMP,
   sourceId UUID,
   typeAdapterData TEXT,
   filesize BIGINT
);

CREATE TABLE cl_file (
   id UUID PRIMARY KEY,
   href VARCHAR(2048),
   filesize BIGINT NOT NULL,
   name VARCHAR(255),
   uniqueName VARCHAR(512),
   onDisk BOOLEAN NOT NULL,
   checksum VARCHAR(255),
   version BIGINT NOT NULL,
   generationNum BIGINT
);

CREATE TABLE cl_file_version (
   libraryItemVersionId UUID NOT NULL REFERENCES cl_libraryItemVersion (id) ON DELETE CASCADE,
   fileId UUID NOT NULL REFERENCES cl_file (id) ON DELETE CASCADE,
   PRIMARY KEY (libraryItemVersionId, fileId)
);
