-- The statistics store that the stats report service's database retriever reads (PostgreSQL):
-- the entities, devices and counters, one sample table, the four history views by sample interval
-- (past day 300 s, past week 1800 s, past month 7200 s, past year 86400 s) and the top-N views
-- (each sample's value times its interval).
CREATE TABLE vpx_stat_id (
   id INTEGER PRIMARY KEY,
   moid VARCHAR(255) NOT NULL UNIQUE
);

CREATE TABLE vpx_device (
   device_id INTEGER PRIMARY KEY,
   device_name VARCHAR(255) NOT NULL UNIQUE
);

CREATE TABLE vpx_stat_counter (
   counter_id INTEGER PRIMARY KEY,
   stat_id INTEGER NOT NULL,
   entity_id INTEGER NOT NULL REFERENCES vpx_stat_id (id),
   device_id INTEGER NOT NULL REFERENCES vpx_device (device_id),
   UNIQUE (stat_id, entity_id, device_id)
);

CREATE TABLE vpx_hist_stat (
   counter_id INTEGER NOT NULL REFERENCES vpx_stat_counter (counter_id),
   sample_time TIMESTAMP NOT NULL,
   sample_interval INTEGER NOT NULL,
   stat_value BIGINT NOT NULL,
   PRIMARY KEY (counter_id, sample_interval, sample_time)
);

CREATE VIEW vpxv_hist_stat AS
   SELECT c.stat_id, d.device_name, e.moid AS entity, h.sample_interval, h.sample_time, h.stat_value, h.counter_id
   FROM vpx_hist_stat h
   JOIN vpx_stat_counter c ON c.counter_id = h.counter_id
   JOIN vpx_stat_id e ON e.id = c.entity_id
   JOIN vpx_device d ON d.device_id = c.device_id;

CREATE VIEW vpxv_hist_stat_daily AS
   SELECT stat_id, device_name, entity, sample_interval, sample_time, stat_value FROM vpxv_hist_stat
   WHERE sample_interval = 300;

CREATE VIEW vpxv_hist_stat_weekly AS
   SELECT stat_id, device_name, entity, sample_interval, sample_time, stat_value FROM vpxv_hist_stat
   WHERE sample_interval = 1800;

CREATE VIEW vpxv_hist_stat_monthly AS
   SELECT stat_id, device_name, entity, sample_interval, sample_time, stat_value FROM vpxv_hist_stat
   WHERE sample_interval = 7200;

CREATE VIEW vpxv_hist_stat_yearly AS
   SELECT stat_id, device_name, entity, sample_interval, sample_time, stat_value FROM vpxv_hist_stat
   WHERE sample_interval = 86400;

CREATE VIEW vpx_topn_past_day AS
   SELECT counter_id, sample_time, stat_value * sample_interval AS integral_value FROM vpx_hist_stat
   WHERE sample_interval = 300;

CREATE VIEW vpx_topn_past_week AS
   SELECT counter_id, sample_time, stat_value * sample_interval AS integral_value FROM vpx_hist_stat
   WHERE sample_interval = 1800;

CREATE VIEW vpx_topn_past_month AS
   SELECT counter_id, sample_time, stat_value * sample_interval AS integral_value FROM vpx_hist_stat
   WHERE sample_interval IN (7200, 86400);
