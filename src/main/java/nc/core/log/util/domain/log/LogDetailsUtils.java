/*
 * Static factories for LogFilter; the shorter form fills in defaults for the regex flag and the
 * grouping.
 */
package nc.core.log.util.domain.log;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import nc.core.systemutil.enums.SortingOrderEnum;

public class LogDetailsUtils {

    public static LogFilter newFilter(Integer page, Integer pageSize, String orderBy, SortingOrderEnum sortingOrder,
                                      Timestamp dateFrom, Timestamp dateTo, Map<String, String> fields,
                                      Map<String, List<Object>> fieldsIn, boolean notUseRegex, String groupBy) {
        // Passes every argument straight through; the maps are stored as given, so a caller who
        // changes them later also changes the filter.
        return new LogFilter(page, pageSize, orderBy, sortingOrder, dateFrom, dateTo, fields, fieldsIn, notUseRegex, groupBy);
    }

    public static LogFilter newFilter(Integer page, Integer pageSize, String orderBy, SortingOrderEnum sortingOrder,
                                      Timestamp dateFrom, Timestamp dateTo, Map<String, String> fields,
                                      Map<String, List<Object>> fieldsIn) {
        // Defaults are notUseRegex false and groupBy null, so no grouping value is set.
        return newFilter(page, pageSize, orderBy, sortingOrder, dateFrom, dateTo, fields, fieldsIn, false, null);
    }
}
