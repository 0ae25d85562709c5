/*
 * Renders a table of vpxd cache counters, one row per cache ID, from the vpxdCache map in each
 * stats snapshot. show hands off to showCacheStats, which gets the row order from sortAndFilter2
 * and then prints a header and one showCounter row per ID. The inherited _sortColumn picks the
 * sort field through getSortOrder, and filterNames from the base screen is applied to the ordered
 * list.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.stats.CacheCounter;
import com.vmware.vctop.stats.VCTopStats;
import com.vmware.vctop.vlsi.VpxClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VpxdCacheScreen extends Screen
{
    public VpxdCacheScreen()
    {
        // Sets the ID column width that printName uses for both the header and the rows.
        setNameLength(28);
    }

    @Override
    public VpxClient.QueryType getQueryType()
    {
        return VpxClient.QueryType.NONE;
    }

    @Override
    public String getName()
    {
        return "cache";
    }

    protected void showCounter(String id, CacheCounter v)
    {
        // Each format width matches its header in showCacheStats so the columns line up. Size is
        // shown in MB and the average instance size in KB.
        printName(id);
        print("%8.2f ", byteToMB(v.size));
        print("%9d ", v.instances);
        print("%7.2f ", byteToKB(v.instanceSize));
        print("%5.1f%% ", v.missPct);
        print("%8.1f ", v.hitRate);
        print("%8.1f ", v.missRate);
        print("%8.1f ", v.evtRate);
    }

    protected int getSortOrder()
    {
        // With no sort column set, order 0 keeps the map's order.
        if (_sortColumn == null)
            return 0;

        // The tests run in this order and the first match wins. A column starting with size gives
        // 1, then one containing instance, avg, miss or hit gives 2 to 5. So avgmiss gives 3, and
        // misssize gives 4 because size must be a prefix.
        String column = _sortColumn.toLowerCase();
        if (column.startsWith("size"))
        {
            return 1;
        }
        else if(column.contains("instance"))
        {
            return 2;
        }
        else if(column.contains("avg"))
        {
            return 3;
        }
        else if(column.contains("miss"))
        {
            // miss sorts by miss percentage. missRate and evtRate cannot be picked as sort keys.
            return 4;
        }
        else if(column.contains("hit"))
        {
            return 5;
        }
        else
            return 0;
    }

    protected void sortAndFilter2(Map<String, ? extends CacheCounter> data, List<String> result)
    {
        int sortOrder = getSortOrder();

        if (sortOrder == 0)
        {
            for (String id : data.keySet())
            {
                result.add(id);
            }
        }
        else
        {
            List<SortItem> alist = new ArrayList<SortItem>();
            for (String id : data.keySet())
            {
                SortItem item = new SortItem();
                item.name = id;
                // Counts and byte sizes are stored as long values, and the percentage and hit rate
                // as float values.
                switch (sortOrder)
                {
                    case 1:
                        item.SetLongValue(data.get(id).size);
                        break;
                    case 2:
                        item.SetLongValue(data.get(id).instances);
                        break;
                    case 3:
                        item.SetLongValue(data.get(id).instanceSize);
                        break;
                    case 4:
                        item.SetFloatValue(data.get(id).missPct);
                        break;
                    case 5:
                        item.SetFloatValue(data.get(id).hitRate);
                        break;
                }

                alist.add(item);
            }

            // Direction and ties come from sortItemComparator. Only the names are copied back into
            // result.
            Collections.sort(alist, sortItemComparator);
            for (SortItem i : alist)
            {
                result.add(i.name);
            }
        }
        // Filtering runs on the already ordered list in both branches.
        filterNames(result);
    }

    protected void showCacheStats(VCTopStats stats)
    {
        List<String> names = new ArrayList<String>();
        sortAndFilter2(stats.vpxdCache.data, names);

        printName("ID");
        print("%-8s %-9s %-7s %-6s %-8s %-8s %-8s", "SIZE(MB)", "#INSTANCE", "AVG(KB)","MISS%", "HIT/min", "MISS/min", "EVT/min");
        println();

        for (String id : names)
        {
            showCounter(id, stats.vpxdCache.data.get(id));
            // Printing stops as soon as println returns false, so later IDs are not shown.
            if (!println())
                break;
        }
    }
    @Override
    public void show(VCTopStats stats)
    {
        showCacheStats(stats);
    }


}
