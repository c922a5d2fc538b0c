/*
 * Query criteria for listing logs: the inherited page, page size and ordering, plus a time range,
 * two per-field match maps, a flag named notUseRegex and a group-by value. It is the request body
 * of LogService.list, built through LogDetailsUtils or set field by field.
 */
package nc.core.log.util.domain.log;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.core.systemutil.base.page.OrderedPageFilter;
import nc.core.systemutil.enums.SortingOrderEnum;

public class LogFilter extends OrderedPageFilter {

    private Timestamp dateFrom;
    private Timestamp dateTo;
    /**
     * fields maps a field name to a single string value, while fieldsIn maps a field name to a
     * list of values.
     */
    private Map<String, String> fields = new HashMap<>();
    private Map<String, List<Object>> fieldsIn = new HashMap<>();
    private boolean notUseRegex;

    private String groupBy;

    /**
     * Leaves both maps empty instead of null; the public constructor below overwrites them with
     * its arguments, so passing null there leaves them null.
     */
    private LogFilter() {
    }

    public LogFilter(Integer page, Integer pageSize, String orderBy, SortingOrderEnum sortingOrder,
                     Timestamp dateFrom, Timestamp dateTo, Map<String, String> fields,
                     Map<String, List<Object>> fieldsIn, boolean notUseRegex, String groupBy) {
        // Page, size and ordering are kept by OrderedPageFilter.
        super(page, pageSize, orderBy, sortingOrder);
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.fields = fields;
        this.fieldsIn = fieldsIn;
        this.notUseRegex = notUseRegex;
        this.groupBy = groupBy;
    }

    public Timestamp getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Timestamp dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Timestamp getDateTo() {
        return dateTo;
    }

    public void setDateTo(Timestamp dateTo) {
        this.dateTo = dateTo;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }

    public Map<String, List<Object>> getFieldsIn() {
        return fieldsIn;
    }

    public void setFieldsIn(Map<String, List<Object>> fieldsIn) {
        this.fieldsIn = fieldsIn;
    }

    public boolean isNotUseRegex() {
        return notUseRegex;
    }

    public void setNotUseRegex(boolean notUseRegex) {
        this.notUseRegex = notUseRegex;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }
}
