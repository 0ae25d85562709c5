-- Content-library data provider (version 6.1): the item-type key/value table and the views that
-- the data provider reads.
CREATE TABLE cl_item_type_adapter (
   id UUID PRIMARY KEY,
   versionId UUID NOT NULL REFERENCES cl_libraryItemVersion (id) ON DELETE CASCADE,
   key VARCHAR(255) NOT NULL,
   value VARCHAR(2048)
);

CREATE VIEW cl_item_ovftemplate_view AS
   SELECT item.id AS itemId, item.libraryId, item.name, version.id AS versionId,
          vapp.value AS isVappTemplate, os.value AS osDescription
   FROM cl_libraryItem item
   JOIN cl_libraryItemVersion version ON version.libraryItemId = item.id
   LEFT JOIN cl_item_type_adapter vapp ON vapp.versionId = version.id AND vapp.key = 'isVappTemplate'
   LEFT JOIN cl_item_type_adapter os ON os.versionId = version.id AND os.key = 'vmTemplate/osDescription'
   WHERE item.type = 'ovf';

CREATE VIEW cl_libraryItemVersionFile_view AS
   SELECT version.libraryItemId AS itemId, version.id AS versionId, file.id AS fileId, file.name,
          file.href, file.filesize, file.checksum, file.onDisk
   FROM cl_libraryItemVersion version
   JOIN cl_file_version fv ON fv.libraryItemVersionId = version.id
   JOIN cl_file file ON file.id = fv.fileId;

CREATE VIEW cl_libraryWithItems_view AS
   SELECT library.id AS libraryId, library.name AS libraryName, library.type AS libraryType,
          item.id AS itemId, item.name AS itemName, item.type AS itemType
   FROM cl_library library
   LEFT JOIN cl_libraryItem item ON item.libraryId = library.id;
