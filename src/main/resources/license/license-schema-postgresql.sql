-- Tables of the licence service (com.vmware.vim.license.dao.*) on PostgreSQL, in their plainest form.
-- The DAOs write snapshots into vpx_lic_snapshot and vpx_lic_snapshot_vc_group, then call
-- process_license_snapshot_proc(), which files them into assets, licences, contexts, VC groups and
-- usage samples and keeps the USAGE metadata row in step with the history.

CREATE TABLE vpx_lic_metadata (
   data_type VARCHAR(16) PRIMARY KEY,
   last_sample_id BIGINT NOT NULL,
   last_sample_timestamp TIMESTAMP NOT NULL,
   retained_sample_id BIGINT NOT NULL,
   retained_sample_timestamp TIMESTAMP NOT NULL,
   is_state_valid INTEGER NOT NULL,
   week_keep_count INTEGER NOT NULL,
   global_digest BYTEA
);

-- An empty history is valid: no samples, no digest yet.
INSERT INTO vpx_lic_metadata VALUES ('UHD', 0, '1900-12-31 00:00:00', 0, '1900-12-31 00:00:00', 1, 208, NULL);
INSERT INTO vpx_lic_metadata VALUES ('MAC', 0, '1900-12-31 00:00:00', 0, '1900-12-31 00:00:00', 1, -1, NULL);
INSERT INTO vpx_lic_metadata VALUES ('ABT', 0, '1900-12-31 00:00:00', 0, '1900-12-31 00:00:00', 1, -1, NULL);

CREATE TABLE vpx_lic_snapshot (
   asset_key VARCHAR(255) NOT NULL,
   asset_name VARCHAR(255),
   license_key VARCHAR(255) NOT NULL,
   edition_key VARCHAR(255),
   edition_name VARCHAR(255),
   product_name VARCHAR(255),
   product_version VARCHAR(255),
   expiration_date VARCHAR(32),
   expiration_ts BIGINT,
   cost_unit_num INTEGER,
   cost_unit VARCHAR(255),
   capacity BIGINT,
   usage BIGINT,
   usage_timestamp VARCHAR(32),
   usage_ts BIGINT NOT NULL,
   vc_scope VARCHAR(255),
   vc_name VARCHAR(255),
   last_sample_count BIGINT NOT NULL,
   sample_digest BYTEA
);

CREATE TABLE vpx_lic_snapshot_vc_group (
   vc_id VARCHAR(255) NOT NULL,
   vc_name VARCHAR(255)
);

CREATE TABLE vpx_lic_assets (
   asset_id SERIAL PRIMARY KEY,
   asset_key VARCHAR(255) NOT NULL UNIQUE,
   name VARCHAR(255)
);

CREATE TABLE vpx_lic_licenses (
   license_id SERIAL PRIMARY KEY,
   license_key VARCHAR(255) NOT NULL,
   edition_key VARCHAR(255),
   edition_name VARCHAR(255),
   product_name VARCHAR(255),
   product_version VARCHAR(255),
   cost_unit VARCHAR(255),
   cost_unit_num INTEGER,
   capacity BIGINT,
   expiration_ts BIGINT
);

CREATE TABLE vpx_lic_vc_group_members (
   vc_group_id BIGINT NOT NULL,
   vc_id VARCHAR(255) NOT NULL,
   vc_name VARCHAR(255),
   PRIMARY KEY (vc_group_id, vc_id)
);

CREATE TABLE vpx_lic_context (
   context_id SERIAL PRIMARY KEY,
   asset_id INTEGER NOT NULL REFERENCES vpx_lic_assets (asset_id),
   license_id INTEGER NOT NULL REFERENCES vpx_lic_licenses (license_id),
   vc_scope VARCHAR(255),
   vc_name VARCHAR(255),
   vc_group_id BIGINT
);

CREATE TABLE vpx_lic_usage (
   sample_id BIGINT PRIMARY KEY,
   context_id INTEGER NOT NULL REFERENCES vpx_lic_context (context_id),
   sample_ts BIGINT NOT NULL,
   sample_timestamp TIMESTAMP,
   usage BIGINT,
   last_sample_count BIGINT NOT NULL,
   sample_digest BYTEA
);

CREATE VIEW vpxv_lic_usage_history AS
   SELECT a.asset_key, a.name AS asset_name, l.license_key, l.edition_key, l.edition_name, l.product_name,
          l.product_version, l.expiration_ts, l.cost_unit, l.cost_unit_num, l.capacity, u.usage,
          u.sample_ts AS usage_ts, c.vc_scope, c.vc_name, c.vc_group_id, u.last_sample_count,
          u.sample_id, u.sample_digest
   FROM vpx_lic_usage u
   JOIN vpx_lic_context c ON c.context_id = u.context_id
   JOIN vpx_lic_assets a ON a.asset_id = c.asset_id
   JOIN vpx_lic_licenses l ON l.license_id = c.license_id;

CREATE VIEW vpxv_lic_vc_groups AS
   SELECT vc_group_id, vc_id, vc_name FROM vpx_lic_vc_group_members;

CREATE TABLE vpx_lic_asset_properties (
   property_id BIGINT NOT NULL,
   data_type VARCHAR(16) NOT NULL,
   asset_id INTEGER NOT NULL,
   value VARCHAR(1024),
   digest BYTEA,
   create_ts BIGINT,
   create_timestamp VARCHAR(32),
   is_active INTEGER NOT NULL,
   delete_ts BIGINT,
   delete_timestamp VARCHAR(32),
   PRIMARY KEY (property_id, data_type)
);

-- Named settings; the thresholds are stored here as userThreshold[edition][cost unit] = limit.
CREATE TABLE vpx_lic_settings (
   name VARCHAR(512) PRIMARY KEY,
   value VARCHAR(255)
);

-- Files the staged snapshots: each becomes a usage sample whose id follows the one its
-- last_sample_count names; the samples without a scope share the staged VC group.
CREATE FUNCTION process_license_snapshot_proc() RETURNS VOID AS $$
DECLARE
   s RECORD;
   members TEXT;
   group_id BIGINT;
   a_id INTEGER;
   l_id INTEGER;
   c_id INTEGER;
BEGIN
   SELECT string_agg(vc_id || '/' || coalesce(vc_name, ''), ',' ORDER BY vc_id) INTO members
      FROM vpx_lic_snapshot_vc_group;
   IF members IS NOT NULL THEN
      SELECT g.vc_group_id INTO group_id FROM (
            SELECT vc_group_id, string_agg(vc_id || '/' || coalesce(vc_name, ''), ',' ORDER BY vc_id) AS m
            FROM vpx_lic_vc_group_members GROUP BY vc_group_id) g
         WHERE g.m = members;
      IF group_id IS NULL THEN
         SELECT coalesce(max(vc_group_id), 0) + 1 INTO group_id FROM vpx_lic_vc_group_members;
         INSERT INTO vpx_lic_vc_group_members (vc_group_id, vc_id, vc_name)
            SELECT group_id, vc_id, vc_name FROM vpx_lic_snapshot_vc_group;
      END IF;
   END IF;

   FOR s IN SELECT * FROM vpx_lic_snapshot ORDER BY last_sample_count LOOP
      SELECT asset_id INTO a_id FROM vpx_lic_assets WHERE asset_key = s.asset_key;
      IF a_id IS NULL THEN
         INSERT INTO vpx_lic_assets (asset_key, name) VALUES (s.asset_key, s.asset_name) RETURNING asset_id INTO a_id;
      ELSE
         UPDATE vpx_lic_assets SET name = s.asset_name WHERE asset_id = a_id;
      END IF;

      SELECT license_id INTO l_id FROM vpx_lic_licenses
         WHERE license_key = s.license_key AND edition_key IS NOT DISTINCT FROM s.edition_key
           AND edition_name IS NOT DISTINCT FROM s.edition_name AND product_name IS NOT DISTINCT FROM s.product_name
           AND product_version IS NOT DISTINCT FROM s.product_version AND cost_unit IS NOT DISTINCT FROM s.cost_unit
           AND cost_unit_num IS NOT DISTINCT FROM s.cost_unit_num AND capacity IS NOT DISTINCT FROM s.capacity
           AND expiration_ts IS NOT DISTINCT FROM s.expiration_ts;
      IF l_id IS NULL THEN
         INSERT INTO vpx_lic_licenses (license_key, edition_key, edition_name, product_name, product_version,
               cost_unit, cost_unit_num, capacity, expiration_ts)
            VALUES (s.license_key, s.edition_key, s.edition_name, s.product_name, s.product_version,
               s.cost_unit, s.cost_unit_num, s.capacity, s.expiration_ts)
            RETURNING license_id INTO l_id;
      END IF;

      SELECT context_id INTO c_id FROM vpx_lic_context
         WHERE asset_id = a_id AND license_id = l_id AND vc_scope IS NOT DISTINCT FROM s.vc_scope
           AND vc_name IS NOT DISTINCT FROM s.vc_name
           AND vc_group_id IS NOT DISTINCT FROM (CASE WHEN coalesce(s.vc_scope, '') = '' THEN group_id END);
      IF c_id IS NULL THEN
         INSERT INTO vpx_lic_context (asset_id, license_id, vc_scope, vc_name, vc_group_id)
            VALUES (a_id, l_id, s.vc_scope, s.vc_name, CASE WHEN coalesce(s.vc_scope, '') = '' THEN group_id END)
            RETURNING context_id INTO c_id;
      END IF;

      INSERT INTO vpx_lic_usage (sample_id, context_id, sample_ts, sample_timestamp, usage, last_sample_count, sample_digest)
         VALUES (s.last_sample_count + 1, c_id, s.usage_ts, CAST(s.usage_timestamp AS TIMESTAMP), s.usage,
            s.last_sample_count, s.sample_digest);
   END LOOP;

   DELETE FROM vpx_lic_snapshot;
   DELETE FROM vpx_lic_snapshot_vc_group;

   UPDATE vpx_lic_metadata m SET
         last_sample_id = h.last_id,
         last_sample_timestamp = h.last_timestamp,
         retained_sample_id = h.first_id,
         retained_sample_timestamp = h.first_timestamp
      FROM (SELECT max(sample_id) AS last_id, max(sample_timestamp) AS last_timestamp, min(sample_id) AS first_id,
                   min(sample_timestamp) AS first_timestamp FROM vpx_lic_usage) h
      WHERE m.data_type = 'UHD' AND h.last_id IS NOT NULL;
END;
$$ LANGUAGE plpgsql;
