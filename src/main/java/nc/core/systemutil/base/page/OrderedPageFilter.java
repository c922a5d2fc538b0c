/*
 * Holds the paging and ordering part of a filter: a page number, a page size, the name of the
 * field to order by and the direction, each stored as given.
 */
package nc.core.systemutil.base.page;

import nc.core.systemutil.enums.SortingOrderEnum;

public class OrderedPageFilter {

    private Integer page;
    private Integer pageSize;
    private String orderBy;
    private SortingOrderEnum sortingOrder;

    public OrderedPageFilter() {
    }

    /**
     * Any argument may be null; nothing is checked or defaulted here, so readers of these values
     * must handle them being unset.
     */
    public OrderedPageFilter(Integer page, Integer pageSize, String orderBy, SortingOrderEnum sortingOrder) {
        this.page = page;
        this.pageSize = pageSize;
        this.orderBy = orderBy;
        this.sortingOrder = sortingOrder;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public SortingOrderEnum getSortingOrder() {
        return sortingOrder;
    }

    public void setSortingOrder(SortingOrderEnum sortingOrder) {
        this.sortingOrder = sortingOrder;
    }
}
