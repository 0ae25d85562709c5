-- Drops the lookup service's tables (the undo of LS_PgSql_CreateSchema.sql).
DROP TABLE LS_SERVICE_ENDPOINT
;
DROP TABLE LS_SERVICE
;
DROP TABLE LS_CONFIGURATION
;
