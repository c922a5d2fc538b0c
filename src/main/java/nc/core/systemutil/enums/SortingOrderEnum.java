/*
 * Direction for ordering results: ascending or descending.
 */
package nc.core.systemutil.enums;

public enum SortingOrderEnum {
    ASC,
    DESC
}
